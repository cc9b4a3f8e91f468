/*
 * Builds a QR code image on a server, either from plain text or from contact-card fields passed in
 * the Intent, and shows it in code_iv. The user can change its size, error-correction level and
 * color, and can save it. initData reads the "type" extra and picks getCodeText or getColorCard.
 * Every dialog that commits a setting calls that same method again, so the fields size,
 * errorCorrect and Colors hold the request state that all requests share. Each response's file
 * path is appended to the user's base URL and loaded into code_iv with Glide. Saving reads that
 * bitmap back out of code_iv, inserts it into the media store and opens ShareActivity with its
 * file path.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.raltenia.feifei.toolkit.MyApplication;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.TextColorAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.CodeBean;
import com.raltenia.feifei.toolkit.bean.ColorBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.cove.ShareActivity;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ContentUriUtil;
import com.raltenia.feifei.toolkit.util.FileUtil;
import com.raltenia.feifei.toolkit.util.LogUtil;
import com.raltenia.feifei.toolkit.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import rx.Observer;

public class GenerateCodeActivity extends BaseActivity {
    @BindView(R.id.color_iv)
    ImageView color_iv;
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    @BindView(R.id.size_tv)
    TextView size_tv;
    @BindView(R.id.code_iv)
    ImageView code_iv;
    @BindView(R.id.error_count)
    TextView error_count;
    /**
     * Holds only the number, without the "px" suffix (picking "150px" stores "150"). It is sent
     * unchanged as the size parameter. The defaults for size and errorCorrect match the first
     * entries of the two wheel lists.
     */
    private String size="100";
    private String errorCorrect="7%";
    /**
     * Sent as the "hex" parameter. Only the color dialog changes it, either to a palette entry or
     * to typed text that passed isColorNum, so it always has the #RRGGBB form.
     */
    private String Colors="#010101";
    /**
     * The background of color_iv, fetched once in initData. The color dialog recolors it so that
     * the swatch matches Colors.
     */
    GradientDrawable gradientDrawable;
    private String type;
    private String name,phone,company,position,mailbox,content;
    private static ExecutorService singleExecutor;
    List<String> mOptionsItems = new ArrayList<>();
    List<String> mOptionsItems1 = new ArrayList<>();
    /**
     * Nine palette entries, filled by getColorList. The same list instance is handed to
     * TextColorAdapter, so the checked flags toggled in the color dialog are seen by the adapter.
     */
    List<ColorBean> mBglist;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_generate_code;
    }

    @Override
    protected void initData() {
        title_tv_title.setText("二维码生成");
        // "text" means only content is used. Any other value selects the contact-card request. The
        // same test is repeated in every dialog that regenerates the code.
        type=getIntent().getStringExtra("type");
        if (type.equals("text")){
            content=getIntent().getStringExtra("content");
            // This first request runs with the default size, errorCorrect and Colors, before the
            // option lists below are filled.
            getCodeText();
        }else {
            name=getIntent().getStringExtra("name");
            phone=getIntent().getStringExtra("phone");
            company=getIntent().getStringExtra("company");
            position=getIntent().getStringExtra("position");
            mailbox=getIntent().getStringExtra("mailbox");
            getColorCard();
        }
        // The cast requires color_iv's background to be a GradientDrawable; any other drawable
        // type throws ClassCastException here.
        gradientDrawable= (GradientDrawable) color_iv.getBackground();
        mOptionsItems.add("100px");
        mOptionsItems.add("150px");
        mOptionsItems.add("200px");
        mOptionsItems.add("250px");
        mOptionsItems.add("300px");
        mOptionsItems1.add("7%");
        mOptionsItems1.add("15%");
        mOptionsItems1.add("25%");
        mOptionsItems1.add("30%");
        mBglist=new ArrayList<>();
        // getStatistics runs after the code request has been sent; the two calls do not depend on
        // each other.
        getColorList();
        getStatistics(2);
    }

    /**
     * Reports the user id, event type i and classify 2. All three callbacks are empty, so neither
     * the result nor a failure has any visible effect.
     */
    private void getStatistics(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type",i);
        map.put("classify",2);
        HttpData.getInstance().getStatistics(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean data) {

            }
        });
    }

    @OnClick({R.id.size_layout, R.id.error_layout, R.id.title_layout_back,R.id.color_layout,R.id.start_time})
    void OnClick(View view) {
        // The ids here match the five views that GenerateCodeActivity_ViewBinding wires to this
        // method. start_time is the save action.
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.error_layout:
                showErrorCorrectDialog();
                break;
            case R.id.size_layout:
                showSizeDialog();
                break;
            case R.id.start_time:
                SaveImageToSysAlbum();
                break;
            case R.id.color_layout:
                showColorDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Each call starts an independent request. A response is not tied to the settings that were
     * current when it was sent, so several quick changes can each reload code_iv.
     */
    private void getCodeText() {
        Map<String, Object> map = new HashMap<>();
        map.put("content",content);
        map.put("size",size);
        map.put("errorCorrect", errorCorrect);
        map.put("hex",Colors);
        map.put("userId",SharedPreferenceHelper.getUerID(this) );
        HttpData.getInstance().getCodeText(ParamUtil.getParam(map), new Observer<CodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("二维码生成失败");
            }

            @Override
            public void onNext(CodeBean data) {
                    // The image URL is the base URL with filePath appended, so
                    // MyApplication.userBean must already be set when a response arrives.
                    Glide.with(GenerateCodeActivity.this).load(MyApplication.userBean.getBaseurl()+data.getFilePath()).into(code_iv);
            }
        });
    }
    /**
     * Order matters: the media-store insert returns a content Uri string, which is turned into a
     * file path for ShareActivity and then used for the media rescan. Any exception in these steps
     * only shows the failure toast.
     */
    private void SaveImageToSysAlbum() {
        // Before the code image has loaded, code_iv holds no BitmapDrawable and there is nothing
        // to save.
        if (!(code_iv.getDrawable() instanceof BitmapDrawable)) {
            ToastUtil.showTip("二维码尚未生成");
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) code_iv.getDrawable()).getBitmap();
        if (bitmap != null) {
            try {
                // The title is the current time in milliseconds and the description is empty.
                String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), "");
                String path =ContentUriUtil.getFileAbsolutePath( this,Uri.parse(uri));
                LogUtil.d("==--", uri+"name"+path+"uri"+Uri.parse(uri));
                Intent intent=new Intent();
                intent.setClass(this, ShareActivity.class);
                intent.putExtra("path",path );
                startActivity(intent);
                FileUtil.updatePhotoMedia(new File(FileUtil.getRealPathFromURI(Uri.parse(uri),this)), this);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showTip("保存失败");
            }
        }

    }
    /**
     * Sends the same size, errorCorrect, hex and userId as getCodeText, plus the five card fields.
     * The phone extra goes out under the key "telephone".
     */
    private void getColorCard() {
        Map<String, Object> map = new HashMap<>();
        map.put("company",company);
        map.put("size",size);
        map.put("errorCorrect", errorCorrect);
        map.put("hex",Colors);
        map.put("userId",SharedPreferenceHelper.getUerID(this) );
        map.put("mailbox",mailbox);
        map.put("name", name);
        map.put("position",position);
        map.put("telephone", phone);
        HttpData.getInstance().getCodeCard(ParamUtil.getParam(map), new Observer<CodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("二维码生成失败");
            }

            @Override
            public void onNext(CodeBean data) {
                Glide.with(GenerateCodeActivity.this).load(MyApplication.userBean.getBaseurl()+data.getFilePath()).into(code_iv);
            }
        });
    }
    /**
     * Offers two ways to set Colors: tapping a palette entry, or typing a hex value and pressing
     * tv_ok. With cancel and outside-touch turned off, the dialog closes only after a palette tap
     * or an accepted value.
     */
    private void showColorDialog() {
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        final LinearLayout dialogView = (LinearLayout) ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_color_layout, null);
        dialog.setContentView(dialogView);
        RecyclerView color_recycler=dialog.findViewById(R.id.bg_color_recycler);
        final EditText top_text=dialog.findViewById(R.id.top_text);
        final TextColorAdapter textColorAdapter=new TextColorAdapter(this,mBglist,1);
        final LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        color_recycler.setLayoutManager(linearLayoutManager);
        color_recycler.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(new TextColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Flips only the tapped entry's flag; the other entries' flags are left as they
                // are. setDefSelect below is what tells the adapter which entry is selected.
                if (mBglist.get(i).isChecked()){
                    mBglist.get(i).setChecked(false);
                }else {
                    mBglist.get(i).setChecked(true);
                }
                // Every palette string has the #RRGGBB form, so Color.parseColor does not throw
                // for these entries.
                gradientDrawable.setColor(Color.parseColor(mBglist.get(i).getColor()));
                gradientDrawable.setStroke(1,Color.parseColor(mBglist.get(i).getColor()));
                Colors=mBglist.get(i).getColor();
                top_text.setText(Colors);
                textColorAdapter.setDefSelect(i);
                if (type.equals("text")){
                    getCodeText();
                }else {
                    getColorCard();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only text that passes isColorNum reaches Color.parseColor. For example "#1c1c1c"
                // is accepted, while "#FFF" and "1C1C1C" are refused with a toast.
                if (isColorNum(top_text.getText().toString())){
                    LogUtil.d("==--",top_text.getText().toString()+"颜色" );
                    // The update is posted to color_iv's message queue, so it runs after this
                    // click handler has returned.
                    color_iv.post(new Runnable() {
                        @Override
                        public void run() {
                            gradientDrawable.setColor(Color.parseColor(top_text.getText().toString()));
                            gradientDrawable.setStroke(1,Color.parseColor(top_text.getText().toString()));
                            Colors=top_text.getText().toString();
                            if (type.equals("text")){
                                getCodeText();
                            }else {
                                getColorCard();
                            }
                            dialog.dismiss();
                        }
                    });
                }else {
                    ToastUtil.showTip("请输入正确颜色值");
                }

            }
        });
        // Full-width, full-height window, anchored at the bottom with a transparent background, so
        // the layout itself draws the visible sheet.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Error-correction picker. errorCorrect changes as soon as the wheel moves; closing the dialog
     * with tv_finish puts the earlier value back.
     */
    private void showErrorCorrectDialog() {
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        final LinearLayout dialogView = (LinearLayout) ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pickerview_custom_options, null);
        dialog.setContentView(dialogView);
        // A snapshot taken before the wheel can change errorCorrect. It is restored by tv_finish.
        final String shownErrorCorrect = errorCorrect;
        WheelView wheelView = dialog.findViewById(R.id.options1);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter(mOptionsItems1));
        wheelView.invalidate();
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel index maps directly into mOptionsItems1, so index 2 stores "25%". The
                // value is live at once, before tv_ok is pressed.
                errorCorrect = mOptionsItems1.get(index);
            }
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes only on confirmation. If the wheel was never moved,
                // errorCorrect is unchanged and the same request is simply sent again.
                error_count.setText(errorCorrect);
                if (type.equals("text")){
                    getCodeText();
                }else {
                    getColorCard();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this restore, a cancelled choice would stay in errorCorrect and be sent
                // by the next request from any dialog.
                errorCorrect = shownErrorCorrect;
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Size picker. Like the error-correction picker, size is updated while scrolling and put back
     * by tv_finish.
     */
    private void showSizeDialog() {
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        final LinearLayout dialogView = (LinearLayout) ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pickerview_custom_options, null);
        dialog.setContentView(dialogView);
        final String shownSize = size;
        WheelView wheelView = dialog.findViewById(R.id.options1);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        wheelView.invalidate();
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Strips the suffix for the request: "250px" becomes "250".
                size = mOptionsItems.get(index).replace("px","");
            }
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // size holds only digits, so the suffix is added back for display.
                size_tv.setText(size+"px");
                if (type.equals("text")){
                    getCodeText();
                }else {
                    getColorCard();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts back the value from before the dialog opened, so a later request from
                // another dialog does not pick up an uncommitted size.
                size = shownSize;
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * The order of the add calls sets both the order on screen and the indices that the palette
     * click handler receives. Entries start unchecked.
     */
    private void getColorList() {
        ColorBean yellow=new ColorBean("#FDCD00",false);
        ColorBean red=new ColorBean("#FF5144",false);
        ColorBean blue=new ColorBean("#44A9FF",false);
        ColorBean purple=new ColorBean("#D179FF",false);
        ColorBean peach=new ColorBean("#FF9140",false);
        ColorBean green=new ColorBean("#11BB91",false);
        ColorBean sky_blue=new ColorBean("#00F6FF",false);
        ColorBean black=new ColorBean("#1C1C1C",false);
        ColorBean white=new ColorBean("#ffffff",false);
        mBglist.add(yellow);
        mBglist.add(red);
        mBglist.add(blue);
        mBglist.add(purple);
        mBglist.add(peach);
        mBglist.add(green);
        mBglist.add(sky_blue);
        mBglist.add(black);
        mBglist.add(white);
    }
    /**
     * Null or empty input returns false without running the regex. Otherwise the text must be "#"
     * followed by exactly six hex digits, in either case: "#FF5144" passes, while "#FF514" and
     * "#FFFF5144" fail.
     */
    public static boolean isColorNum(String str){
        if(TextUtils.isEmpty(str)){
            return false;
        }else{
            String regex = "^#[0-9a-fA-F]{6}$";
            return Pattern.compile(regex).matcher(str).matches();
        }
    }
}
