/*
 * Lets the user pick a background photo, lay either a text watermark drawn by a WaterMarkView or a
 * second draggable picture over it, tune that overlay, and then save or share the combined frame.
 * initData wires up the text fields, the three sliders, a colour strip and a drag handler. The
 * bottom tabs decide which slider panel shows. The text/image switch decides whether the sliders
 * act on the text view or on the overlay picture, and the callbacks tell which by checking which
 * of the two is visible. Picked images come back through onActivityResult and are loaded with
 * Glide, and saving renders the share frame to a bitmap, inserts it into the media store and
 * reports a statistics event, as opening the screen also does.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.TextColorAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.ColorBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.cove.ShareActivity;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ContentUriUtil;
import com.raltenia.feifei.toolkit.util.FileUtil;
import com.raltenia.feifei.toolkit.util.LogUtil;
import com.raltenia.feifei.toolkit.util.ToastUtil;
import com.raltenia.feifei.toolkit.view.WaterMarkView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Acts as its own TextWatcher and SeekBar listener, so one set of callbacks serves both edit
 * fields and all three sliders, which are told apart by view id.
 */
public class ImageWatermarkingActivity extends BaseActivity implements TextWatcher,SeekBar.OnSeekBarChangeListener{

    @BindView(R.id.image_warking_iv) ImageView image_warking_iv;
    @BindView(R.id.watermarking_iv) WaterMarkView watermarking_iv;
    @BindView(R.id.share_water_iv) ImageView share_water_iv;
    @BindView(R.id.share_layout) FrameLayout frameLayout;
    @BindView(R.id.top_text) EditText  top_text;
    @BindView(R.id.degree_tv) EditText  degree_tv;
    @BindView(R.id.delete_tv) TextView delete_tv;
    @BindView(R.id.iamge_tv) TextView iamge_tv;
    @BindView(R.id.text_tv) TextView  text_tv;
    @BindView(R.id.image_layout) RelativeLayout image_layout;
    @BindView(R.id.Number_timing_layout) RelativeLayout Number_timing_layout;
    @BindView(R.id.bg_color_recycler) RecyclerView bg_color_recycler;
    @BindView(R.id.Alpha_layout) LinearLayout Alpha_layout;
    @BindView(R.id.Alpha_seek) SeekBar  Alpha_seek;
    @BindView(R.id.full_screen) TextView full_screen;
    @BindView(R.id.title_tv_title) TextView title_tv_title;

    @BindView(R.id.file_details_seek) SeekBar  sb_play;
    @BindView(R.id.no_data_layout) LinearLayout no_data_layout;
    @BindView(R.id.operation_layout) LinearLayout operation_layout;
    @BindView(R.id.image_yes_layout) LinearLayout image_yes_layout;

    @BindView(R.id.color_layout) LinearLayout color_layout;
    @BindView(R.id.angle_layout) LinearLayout angle_layout;
    @BindView(R.id.angle_seek) SeekBar  angle_seek;

    @BindView(R.id.image_size_tv) TextView image_size;
    @BindView(R.id.image_size_iv) ImageView image_size_iv;
    @BindView(R.id.size_layout) LinearLayout size_layout_seek;


    @BindView(R.id.image_angle_tv) TextView image_angle_tv;
    @BindView(R.id.image_angle_iv) ImageView image_angle_iv;
    @BindView(R.id.image_angle_layout) LinearLayout image_angle_layout;

    @BindView(R.id.image_clarity_tv) TextView image_clarity_tv;
    @BindView(R.id.image_clarity_iv) ImageView image_clarity_iv;

    @BindView(R.id.image_colour_tv) TextView image_colour_tv;
    @BindView(R.id.image_colour_iv) ImageView image_colour_iv;
    @BindView(R.id.image_colour_layout) LinearLayout image_colour_layout;

    @BindView(R.id.image_size_layout) LinearLayout size_layout;

    /**
     * Drag state for the overlay picture. maxRight and maxBottom stay 0 until the first touch,
     * then hold the share frame's right and bottom edges as clamp limits. lastX and lastY hold the
     * previous raw pointer position, so each move applies only the delta since the last event.
     */
    private int maxRight,maxBottom,lastY,lastX;
    private Bitmap mBitmap;
    /**
     * Request code for picking the background photo; SELECT_PICK_PHOTO below is for the overlay
     * picture, and onActivityResult branches on the two.
     */
    public static final int PICK_PHOTO = 102 ;

    public static final int SELECT_PICK_PHOTO = 105 ;
    TextColorAdapter mBgadapter;
    /**
     * Backing list for the colour strip; getColor fills it before the adapter is built, so the
     * adapter starts with all nine entries.
     */
    List<ColorBean> mBglist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_watermarking;
    }
    @Override
    protected void initData() {
        title_tv_title.setText("图片水印");
        watermarking_iv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
       // Opens on the size tab, so the size slider panel is the one visible at start.
       tabSelected(image_size,image_size_iv,size_layout_seek);
        mBglist = new ArrayList<ColorBean>();

        getColor();
        // Initial watermark text shown before the user types; typing replaces it through
        // onTextChanged.
        watermarking_iv.setParams("水印");
        degree_tv.addTextChangedListener(this);
        top_text.addTextChangedListener(this);
        sb_play.setOnSeekBarChangeListener(this);
        // The angle slider reaches 365 and the opacity slider 255; onProgressChanged turns opacity
        // progress p into 255 - p, so the right end passes 0.
        angle_seek.setMax(365);
        Alpha_seek.setMax(255);
        Alpha_seek.setOnSeekBarChangeListener(this);
        angle_seek.setOnSeekBarChangeListener(this);
        mBgadapter  = new TextColorAdapter(this,mBglist,1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bg_color_recycler.setLayoutManager(manager);
        bg_color_recycler.setAdapter(mBgadapter);
        mBgadapter.setOnItemClickListener(new TextColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Toggles the tapped entry's checked flag, sends its colour string to the
                // watermark and tells the adapter which position is selected; other entries' flags
                // are not touched here.
                if (mBglist.get(position).isChecked()){
                    mBglist.get(position).setChecked(false);
                }else {
                    mBglist.get(position).setChecked(true);
                }
                watermarking_iv.setParamss(mBglist.get(position).getColor());
                mBgadapter.setDefSelect(position);
            }
        });

        image_warking_iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                int ea = action & MotionEvent.ACTION_MASK;//获取触摸动作
                switch (ea)
                {
                    case MotionEvent.ACTION_DOWN:
                        // The frame limits are read on the first press rather than in initData, by
                        // which time the frame has been laid out; they are not re-read while
                        // maxRight is non-zero.
                        if (maxRight == 0)
                        {
                            maxRight = frameLayout.getRight();
                            maxBottom = frameLayout.getBottom();
                        }
                        int rawX = (int)ev.getRawX();
                        int rawY = (int)ev.getRawY();
                        lastX = rawX;
                        lastY = rawY;
                        break;

                    case MotionEvent.ACTION_MOVE:

                        int rawX1 = (int)ev.getRawX();
                        int rawY1 = (int)ev.getRawY();
                        // Moves the picture by the raw-coordinate delta since the previous event,
                        // then clamps each edge while keeping its width and height.
                        int dx = rawX1 - lastX;
                        int dy = rawY1 - lastY;
                        int left = image_warking_iv.getLeft() + dx;
                        int top = image_warking_iv.getTop() + dy;
                        int right = image_warking_iv.getRight() + dx;
                        int bottom = image_warking_iv.getBottom() + dy;
                        // Example: with width 100 and maxRight 500, a drag to left 450 and right
                        // 550 clamps right to 500 and sets left to 400; a negative left becomes 0
                        // with right equal to the width.
                        if (left<0)
                        {
                            left = 0;
                            right = left + image_warking_iv.getWidth();
                        }
                        if (right > maxRight)
                        {
                            right = maxRight;
                            left = right-image_warking_iv.getWidth();
                        }
                        if (top < 0)
                        {
                            top = 0;
                            bottom = top + image_warking_iv.getHeight();
                        }
                        if (bottom > maxBottom)
                        {
                            bottom = maxBottom;
                            top = bottom - image_warking_iv.getHeight();
                        }
                        image_warking_iv.layout(left, top, right, bottom);
                        // The new raw position is stored only after it is applied, so the next
                        // move measures from here.
                        lastX = rawX1;
                        lastY = rawY1;
                        break;
                }
                // Returning true consumes the press, which is what lets this listener receive the
                // move events that follow.
                return true;
            }
        });

        ImageViewpara = (FrameLayout.LayoutParams)image_warking_iv.getLayoutParams();
        // Type 1 is reported on opening; a successful save or share reports type 2.
        getStatistics(1);
    }

    @OnClick({R.id.title_layout_back,R.id.image_select_tv,R.id.full_screen,
    R.id.reselect_tv,R.id.save_tv,R.id.share_tv,R.id.text_tv,R.id.iamge_tv,R.id.delete_tv,
            R.id.image_size_layout,R.id.image_angle_layout,R.id.image_clarity_layout,R.id.image_colour_layout})
    void OnClick(View v){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        switch (v.getId()){
            case  R.id.title_layout_back:
                finish();
                break;
            case  R.id.image_size_layout:
                tabSelected(image_size,image_size_iv,size_layout_seek);
                break;
            case R.id.image_angle_layout:
                tabSelected(image_angle_tv,image_angle_iv,angle_layout);
                break;
            case R.id.image_clarity_layout:
                tabSelected(image_clarity_tv,image_clarity_iv,Alpha_layout);
                break;
            case R.id.image_colour_layout:
                tabSelected(image_colour_tv,image_colour_iv,color_layout);
                break;
            case R.id.full_screen:
            // The full-screen prompt and the reselect button both replace the background photo.
            case R.id.reselect_tv:
                intent.setType("image/*");
                startActivityForResult(intent,PICK_PHOTO);
                break;
            case R.id.image_select_tv:
                intent.setType("image/*");
                startActivityForResult(intent,SELECT_PICK_PHOTO);
                break;
            case R.id.text_tv:
                // Text mode: the size slider runs from 0 to 100 and feeds the watermark view; the
                // overlay picture and its panel are hidden, and the colour tab appears.
                sb_play.setMax(100);
                text_tv.setBackgroundResource(R.drawable.shape_yellow);
                iamge_tv.setBackgroundResource(0);
                image_layout.setVisibility(View.GONE);
                image_warking_iv.setVisibility(View.GONE);
                Number_timing_layout.setVisibility(View.VISIBLE);
                image_colour_layout.setVisibility(View.VISIBLE);
                watermarking_iv.setVisibility(View.VISIBLE);
                break;
            case R.id.iamge_tv:
                // Image mode: the slider maximum equals the frame width in pixels, so the slider
                // value becomes the overlay's width directly; for example, a 1080-pixel frame
                // allows widths up to 1080.
                sb_play.setMax(frameLayout.getWidth());
                iamge_tv.setBackgroundResource(R.drawable.shape_yellow);
                text_tv.setBackgroundResource(0);
                image_layout.setVisibility(View.VISIBLE);
                image_warking_iv.setVisibility(View.VISIBLE);
                Number_timing_layout.setVisibility(View.GONE);
                image_colour_layout.setVisibility(View.GONE);
                watermarking_iv.setVisibility(View.GONE);
                break;
            case R.id.delete_tv:
                // Removes the overlay by clearing its background and hiding it; the delete button
                // stays hidden until another overlay is picked.
                image_warking_iv.setBackgroundResource(0);
                delete_tv.setVisibility(View.GONE);
                image_warking_iv.setVisibility(View.GONE);
                break;
            case R.id.share_tv:
                // Tag 1 means share and tag 2 means save; both render the same frame.
                SaveImageToSysAlbum(1);
                break;
            case R.id.save_tv:
                SaveImageToSysAlbum(2);
                break;

        }
    }
    /**
     * Renders the share frame, meaning the photo plus the visible watermark, into a bitmap through
     * the drawing cache and inserts it into the system image store. A failure is printed and
     * shown as a tip.
     */
    private void SaveImageToSysAlbum(int tag) {
        View view = frameLayout;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        // If no drawing cache could be made, nothing is saved and no message is shown, but the
        // cache is still released below.
        if (bitmap != null) {
            try {
                //将Bitmap保存为照片
                String name = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()),"");
                // The returned content URI is resolved to a file path, which the share screen
                // receives as the "path" extra.
                String path = ContentUriUtil.getFileAbsolutePath(this,Uri.parse(name));
                LogUtil.d("==--",name+"name"+path+"uri"+Uri.parse(name));
                if (tag == 1){
                    Intent intent = new Intent();
                    intent.setClass(this, ShareActivity.class);
                    intent.putExtra("path",path);
                    startActivity(intent);
                }else {
                    ToastUtil.showTip("保存成功");
                }
                // Passes the inserted image's file, found from its URI, to
                // FileUtil.updatePhotoMedia, then reports type 2; both steps run after the share
                // screen has started or the tip has shown.
                FileUtil.updatePhotoMedia(new File(FileUtil.getRealPathFromURI(Uri.parse(name), this)),this);
                getStatistics(2);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showTip("保存失败");
            }
        }
        // Runs on every path (success, failure or null bitmap), so the next save builds a fresh
        // cache.
        view.destroyDrawingCache();
    }

    /**
     * 底部图片/相册 选中
     * @param textView 背景文字变色
     * @param imageView 顶部提示 显示不显示
     * @param lay 弹出框显示不显示
     */
    private void tabSelected(View textView, View imageView, View lay ) {
        // Every tab is cleared and every panel hidden first, so exactly one tab ends up selected
        // and one panel visible.
        image_size.setSelected(false);
        image_colour_tv.setSelected(false);
        image_angle_tv.setSelected(false);
        image_clarity_tv.setSelected(false);
        image_size_iv.setVisibility(View.GONE);
        image_colour_iv.setVisibility(View.GONE);
        image_angle_iv.setVisibility(View.GONE);
        image_clarity_iv.setVisibility(View.GONE);
        size_layout_seek.setVisibility(View.GONE);
        color_layout.setVisibility(View.GONE);
        angle_layout.setVisibility(View.GONE);
        Alpha_layout.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        textView.setSelected(true);
        lay.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shared by the text field and the degree field; an empty field is ignored, so clearing it
        // leaves the last non-empty text on the watermark.
        if (s.toString().length() > 0){
            watermarking_iv.setParams(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onProgressChanged(SeekBar view, int progress, boolean fromUser) {
   if (view.getId() == R.id.file_details_seek){
       if (watermarking_iv.getVisibility() == View.GONE){
           // Image mode sizes the overlay to progress wide and three quarters of that tall, using
           // integer division; for example, 201 gives 201 by 150.
           int h = (progress * 3) / 4;

           image_warking_iv.layout(image_warking_iv.getLeft(),image_warking_iv.getTop(),image_warking_iv.getRight(),image_warking_iv.getBottom());
           image_warking_iv.setLayoutParams(new FrameLayout.LayoutParams(progress,h));
       }else {
           // Text-mode size changes are posted to the watermark view's queue, so they run on a
           // later pass of the UI thread rather than inside this callback.
           watermarking_iv.post(new Runnable() {
               @Override
               public void run() {
                   watermarking_iv.setParams(progress);
               }
           });
       }
   }else if (view.getId() == R.id.angle_seek){
       // Angle goes to whichever overlay is showing: the text watermark when it is visible,
       // otherwise the picture's rotation in degrees.
       if (watermarking_iv.getVisibility() == View.VISIBLE){
           watermarking_iv.setParamsAngle(progress);
       }else {
           image_warking_iv.setRotation(progress);
       }
   }else {
       if (watermarking_iv.getVisibility() == View.VISIBLE){
           // Opacity is inverted on both paths: progress 0 passes 255, and progress 255 passes 0.
           watermarking_iv.setParamsAlpha(255 - progress);
       }else {
           image_warking_iv.setAlpha(255- progress);
       }
   }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case PICK_PHOTO:
                // A cancelled pick leaves the screen unchanged.
                if (resultCode == RESULT_OK) {
                    // A missing intent or data URI leaves the screen unchanged; otherwise the
                    // empty-state views are hidden and the editing panels are shown.
                    if (data == null) return;
                    Uri uri = data.getData();
                    String photoPath = "";
                    if(uri!=null){
                        photoPath = ContentUriUtil.getFileAbsolutePath(this,uri);
                        no_data_layout.setVisibility(View.GONE);
                        full_screen.setVisibility(View.GONE);
                        image_yes_layout.setVisibility(View.VISIBLE);
                        operation_layout.setVisibility(View.VISIBLE);
                        // The corner radius is 10 dp converted to pixels, for example 30 at a
                        // density of 3; the overlay picture below gets the same transform.
                        Glide.with(this)
                                .load(photoPath)
                                .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())))
                                .into(share_water_iv);//设置图片
                    }
                }
                break;

            case SELECT_PICK_PHOTO:
                // This branch does not check the result code. It returns when no intent came back,
                // and only when a data URI is present does it load the overlay and show the
                // overlay with its delete button.
                if (data == null) return;
                Uri uris = data.getData();
                String photoPaths = "";
                if(uris!=null){
                    photoPaths = ContentUriUtil.getFileAbsolutePath(this,uris);
                    delete_tv.setVisibility(View.VISIBLE);
                    image_warking_iv.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(photoPaths)
                            .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())))
                            .into(image_warking_iv);//设置图片
                }
                break;
        }
    }

    private void getColor() {

        // Nine fixed swatches, all unchecked, in the order they appear in the strip; adapter
        // positions index this list.
        ColorBean colorBean= new ColorBean("#FDCD00",false);
        ColorBean colorBean1= new ColorBean("#FF5144",false);
        ColorBean colorBean2= new ColorBean("#44A9FF",false);
        ColorBean colorBean3= new ColorBean("#D179FF",false);
        ColorBean colorBean4= new ColorBean("#FF9140",false);
        ColorBean colorBean5= new ColorBean("#11BB91",false);
        ColorBean colorBean6= new ColorBean("#00F6FF",false);
        ColorBean colorBean7= new ColorBean("#1C1C1C",false);
        ColorBean colorBean8= new ColorBean("#ffffff",false);
        mBglist.add(colorBean);
        mBglist.add(colorBean1);
        mBglist.add(colorBean2);
        mBglist.add(colorBean3);
        mBglist.add(colorBean4);
        mBglist.add(colorBean5);
        mBglist.add(colorBean6);
        mBglist.add(colorBean7);
        mBglist.add(colorBean8);

    }

    private int minWidth = 80;

    FrameLayout.LayoutParams ImageViewpara;

    /**
     * Distance between the first two pointers, so the event must carry at least two; for example,
     * (0,0) and (3,4) give 5.
     */
    private static float distance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Midpoint of the first two pointers; for example, (2,4) and (6,8) give (4,6).
     */
    private static PointF mid(MotionEvent event) {
        float x = event.getX(1) + event.getX(0);
        float y = event.getY(1) + event.getY(0);
        return new PointF(x / 2, y / 2);
    }
    /**
     * Matrix-based drag for the picture's content. On press it copies the current image matrix, on
     * each drag move it rebuilds matrix as that copy shifted by the offset from the press point,
     * and it applies matrix after every event.
     */
    private class TounchListener implements View.OnTouchListener{
        private Matrix matrix = new Matrix();//用来记录图片要进行拖拉和翻转时的矩阵
        private Matrix currentMaritx = new Matrix();//用来记录拖拉图片之前的矩阵
        private PointF startPoint = new PointF();//用来记录控制点的起始位置
        private PointF midPoint;//双指中心点起始位置

        private static final int DRAG = 1;  // 拖拉照片模式

        private int mode = 0;//用于标记模式
        private float startDis = 0; //两个手指开始距离

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {//与运算，是为了返回低八位的值
                //在图片上按下，才开始移动图片
                case MotionEvent.ACTION_DOWN:
                    mode = DRAG;
                    currentMaritx.set(image_warking_iv.getImageMatrix());//记录ImageView当前的移动位置
                    startPoint.set(event.getX(), event.getY());//开始点
                    break;
                case MotionEvent.ACTION_UP:
                    mode = 0;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    mode = 0;
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    startDis = distance(event);
                    // Two-finger data is recorded only when the fingers are more than 10 pixels
                    // apart; mode is left as it is, so moves still act only in DRAG.
                    if (startDis > 10f) {
                        midPoint = mid(event);
                        currentMaritx.set(image_warking_iv.getImageMatrix());//记录当前的矩阵
                    }


                    break;
                case MotionEvent.ACTION_MOVE:
                    // Offsets are measured from the press point each time rather than accumulated,
                    // so matrix always equals the starting matrix plus the total offset.
                    if (mode == DRAG) {
                        float dx = event.getX() - startPoint.x;
                        float dy = event.getY() - startPoint.y;
                        matrix.set(currentMaritx);//在没有进行移动之前的位置基础上进行移动
                        matrix.postTranslate(dx, dy);


                    }
                    break;
            }
            // Applied on every event, including up events, with whatever matrix the last drag move
            // left.
            image_warking_iv.setImageMatrix(matrix);
            return true;
        }
    }

    //上报统计数据
    private void getStatistics(int type) {
        // The request carries the user id from preferences, the event type and classify 6; it is
        // sent through ParamUtil.getParam, and every response, completion and error is ignored.
        Map map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        map.put("classify", 6);
        HttpData.getInstance().getStatistics(ParamUtil.getParam(map), new Observer<BaseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseBean response) {

                    }
                });
    }
}
