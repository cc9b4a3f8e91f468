/*
 * Shows the options of one decision in a two-column grid and picks one of them at random. The
 * decision id and title arrive as intent extras. Every add, edit or delete is followed by a full
 * reload, and each reload appends a placeholder item after the server's options. Pressing start
 * hides the grid, spins an image and lets MyHandler flash random option texts every 100 ms. When
 * the start response arrives and a further 5 s have passed, the server's chosen text replaces the
 * flicker. The title-bar button toggles the adapter between view and edit mode.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.DecisionDetailsAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.DecisionContentBean;
import com.raltenia.feifei.toolkit.bean.DecisionDeailsStartBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.Observer;

public class DecisionDetailsActivity extends BaseActivity {
    @BindView(R.id.decision_details_list)
    RecyclerView decision_details_list;
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    @BindView(R.id.title_tv_right)
    TextView title_tv_right;
    @BindView(R.id.random_bg)
    ConstraintLayout constraintLayout;
    @BindView(R.id.full_screen)
    TextView full_screen;
    @BindView(R.id.random_details_bg)
    ImageView random_details_bg;
    @BindView(R.id.details_tv)
    TextView details_tv;
    /**
     * Mode values passed to the adapter by updataEditMode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;//编辑模式
    List<DecisionContentBean.ContentsBean> list;
    DecisionDetailsAdapter decisionDetailsAdapter;
    /**
     * Id from the "id" extra, 0 when absent. It is sent with every load, add and start request.
     */
    private Integer DecisionId;

    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * True while the title button offers cancel; it also gates the tap-to-edit callback.
     */
    private boolean editorStatus = false;
    private MyHandler handler;
    /**
     * Set while a spin runs, so repeated start presses cannot begin a second animation or ticker.
     */
    private boolean isAnimation = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decision_details;
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        decisionDetailsAdapter = new DecisionDetailsAdapter(this);
        // Two columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        decision_details_list.setLayoutManager(manager);
        decision_details_list.setAdapter(decisionDetailsAdapter);
        title_tv_title.setText(getIntent().getStringExtra("title"));
        title_tv_right.setText("编辑");
        DecisionId= getIntent().getIntExtra("id",0);

        getDecisionContent();
        decisionDetailsAdapter.setOnItemClickListener(new DecisionDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                //删除
                getDecisionContentDelete(list.get(position).getContentId() + "");
            }

            @Override
            public void onItemClickCompile() {
                // The placeholder's callback opens the dialog in add mode (type 1); the second
                // argument is unused there.
                showContentDialog(1, 0);
            }

            @Override
            public void onItemClickUpdateListener(int position) {
                // Outside edit mode, tapping an option does nothing. In edit mode the dialog opens
                // in update mode with that option's content id.
                if (editorStatus) {
                    showContentDialog(2, list.get(position).getContentId());
                }
            }
        });
        // Created on the main thread in initData, so the runnables it posts run there and may
        // touch views.
        handler=new MyHandler();
    }

    @OnClick({R.id.title_layout_back, R.id.full_screen,R.id.title_layout_right})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.title_layout_right:
                updataEditMode();
                break;
            case R.id.full_screen:
                // The edit button is hidden and the type 2 statistics call goes out on every
                // press, including presses ignored below while a spin is running.
                title_tv_right.setVisibility(View.GONE);
                getStatistics(2);
                if (isAnimation){
                    return;
                }
                // The flag is set before anything starts; the delayed runnable in
                // getDecisionContentStart, or a failed start request, clears it.
                isAnimation=true;
                full_screen.setText("再来一次");
                decision_details_list.setVisibility(View.GONE);
                constraintLayout.setVisibility(View.VISIBLE);
                Animation animation= AnimationUtils.loadAnimation(this,R.anim.rotate_anim);
                // A linear interpolator keeps the rotation speed constant instead of easing in and
                // out.
                LinearInterpolator lin=new LinearInterpolator();
                animation.setInterpolator(lin);
                random_details_bg.startAnimation(animation);
                // The local ticker starts at once and the server request runs alongside it. The
                // final text comes from the server, not from getRandomString.
                handler.start();
                getDecisionContentStart();
                break;
        }
    }

    /**
     * Changes the title button text and the adapter mode together, so the two always agree.
     */
    private void updataEditMode() {
        if (editorStatus == false) {
            title_tv_right.setText("取消");
            editorStatus = true;
            decisionDetailsAdapter.setEditMode(MYLIVE_MODE_EDIT);
        } else {
            title_tv_right.setText("编辑");
            editorStatus = false;
            decisionDetailsAdapter.setEditMode(MYLIVE_MODE_CHECK);
        }
    }

    private void getDecisionContent() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("decisionId", DecisionId);
        HttpData.getInstance().getDecisionContent(ParamUtil.getParam(map), new Observer<DecisionContentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("加载选项失败");
            }

            @Override
            public void onNext(DecisionContentBean bean) {
                list.clear();
                list.addAll(bean.getContents());
                // The server's options are followed by a placeholder with id -1 and empty text, so
                // the grid always ends with the add cell. With no options, it holds only that
                // cell.
                list.add(new DecisionContentBean.ContentsBean(-1, "", false));
                decisionDetailsAdapter.notifyAdapter(list, false);
            }
        });
    }

    /**
     * Adds one option text to the current decision; a successful response reloads the grid.
     */
    private void getDecisionContentAdd(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("decisionId", DecisionId);
        map.put("content", content);
        HttpData.getInstance().getDecisionContentAdd(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean bean) {
                getDecisionContent();
            }
        });
    }

    /**
     * Shared dialog for add and edit: type 1 adds and any other type updates. The second argument,
     * which callers pass as a content id, is used only when updating.
     */
    private void showContentDialog(int type, int contentId) {//添加或修改内容的Dialog
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        FrameLayout dialogView = (FrameLayout) ((LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_renamer, null);
        final EditText file_search_et = dialogView.findViewById(R.id.file_search_et);
        dialog.setContentView(dialogView);
        dialog.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text keeps the dialog open and shows a tip.
                if (TextUtils.isEmpty(file_search_et.getText().toString())) {
                    ToastUtil.showTip("请输入决定名");
                    return;
                }
                if (type == 1) {
                    getDecisionContentAdd(file_search_et.getText().toString());
                } else {
                    // The id is converted to a string before sending, the same way delete sends
                    // its id.
                    getDecisionContentUpdate(contentId + "", file_search_et.getText().toString());
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(dialog
                .getWindow().getAttributes());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Although named contentIds, the parameter carries the single id built by the item callback.
     */
    private void getDecisionContentDelete(String contentIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("contentIds", contentIds);
        HttpData.getInstance().getDecisionContentDelete(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean bean) {
                getDecisionContent();
            }
        });
    }

    private void getDecisionContentUpdate(String contentId, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("contentId", contentId);
        map.put("content", content);
        HttpData.getInstance().getDecisionContentUpdate(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean bean) {
                getDecisionContent();
            }
        });
    }

    /**
     * Collects the text of every adapter item except the last, then draws random indexes. Each
     * pass overwrites random_content, so the result is the text at one random index. Example:
     * three options plus the placeholder give a list of size 4, content gets 3 slots, and
     * nextInt(3) picks 0, 1 or 2. With only the placeholder, or with nothing loaded, content is
     * empty, the loop never runs and null is returned.
     */
    public String getRandomString() {
        Random random=new Random();
        // the last item is the "add" placeholder and is skipped
        String[] content=new String[Math.max(decisionDetailsAdapter.getMyLiveList().size()-1, 0)];
        for (int i=0;i<decisionDetailsAdapter.getMyLiveList().size()-1;i++){
            content[i]=decisionDetailsAdapter.getMyLiveList().get(i).getContent();
        }
        String random_content=null;
        for (int j=0;j<content.length;j++){
            random_content=content[random.nextInt(content.length)];
        }
        return random_content;
    }
    /**
     * Asks the server to pick an option for this decision. On success the spin keeps going for
     * another 5 s from the response. Then the ticker is stopped, the server's text is shown and
     * the animation is cleared. Stopping the ticker first means it cannot overwrite the server's
     * text afterwards. A failed request stops the spin at once and shows a tip.
     */
    private void getDecisionContentStart() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("decisionId", DecisionId);
        HttpData.getInstance().getDecisionContentStart(ParamUtil.getParam(map), new Observer<DecisionDeailsStartBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isAnimation=false;
                handler.stop();
                random_details_bg.clearAnimation();
                ToastUtil.showTip("抽取失败，请重试");
            }

            @Override
            public void onNext(DecisionDeailsStartBean decisionDeailsStartBean) {
                // Posting on the decor view runs the runnable on the main thread.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    public void run() {
                        isAnimation=false;
                        handler.stop();
                        details_tv.setText(decisionDeailsStartBean.getContent());
                        random_details_bg.clearAnimation();
                    }
                }, 5000);

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.stop();
    }

    /**
     * Same statistics call as in DecisionActivity, with the type chosen by the caller; the
     * response is ignored.
     */
    private void getStatistics(int type){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        map.put("classify", 5);
        HttpData.getInstance().getStatistics(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseBean bean) {
            }
        });
    }

    /**
     * Main-thread Handler that is also its own Runnable. start schedules the first tick, and each
     * run sets a random option text and reschedules itself 100 ms later. stop removes the pending
     * tick, which ends the chain.
     */
    class MyHandler extends Handler implements Runnable{

        @Override
        public void run() {
            details_tv.setText(getRandomString());
            postDelayed(this,100);
        }
        /**
         * Calling start twice would queue two chains; the isAnimation check in OnClick only lets
         * it be called when no spin is running.
         */
        public void start(){
            postDelayed(this,100);
        }
        public void stop(){
            // removeCallbacks drops every queued post of this runnable, so one call ends the
            // chain.
            removeCallbacks(this);
        }
    }

}
