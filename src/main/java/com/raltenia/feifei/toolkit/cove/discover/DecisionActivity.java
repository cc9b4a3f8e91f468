/*
 * Shows the user's list of decisions and lets them create a new one by name. initData sets up a
 * vertical RecyclerView, then requests the list and sends a statistics call with type 1. Adding
 * goes through a full-screen name dialog whose confirm button posts the title to the server. A
 * successful add response triggers a fresh list request, so the screen always redraws from server
 * data instead of inserting rows locally. After each list response exactly one of the list and the
 * empty-state layout is visible.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.DecisionAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.DecisionListBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class DecisionActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    @BindView(R.id.decision_list)
    RecyclerView decision_list;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    DecisionAdapter adapter;
    /**
     * Working copy of the server's decisions; it is cleared and refilled on every list response
     * and then handed to the adapter.
     */
    List<DecisionListBean.DecisionsBean> list;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_decision;
    }

    @Override
    protected void initData() {
        title_tv_title.setText("随机决定");

        list=new ArrayList<>();
        adapter=new DecisionAdapter(this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adapter and layout manager are attached before any request goes out, so the first
        // response finds a ready list to fill.
        decision_list.setAdapter(adapter);
        decision_list.setLayoutManager(manager);

        // Both requests run side by side; the statistics response is never used on screen.
        getDecisionList();
        getStatistics(1);
    }

    private void getDecisionList() {
        Map<String, Object> map = new HashMap<>();
        // The request carries only the stored user id.
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getDecisionList(ParamUtil.getParam(map), new Observer<DecisionListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("获取决定失败");
            }

            @Override
            public void onNext(DecisionListBean bean) {
                // A non-empty result shows the list and hides the empty view, while zero decisions
                // hide the list instead. The list is cleared before refilling so a repeated load
                // does not duplicate rows.
                if (bean.getDecisions().size()>0){
                    decision_list.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(bean.getDecisions());
                    adapter.notifyAdapter(list,false);
                    no_data_layout.setVisibility(View.GONE);
                }else {
                    decision_list.setVisibility(View.GONE);
                    no_data_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Both the back button and the add button reach this method through the binding class, which
     * gives each a debouncing listener.
     */
    @OnClick({R.id.title_layout_back,R.id.full_screen})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.full_screen:
                //添加决定
                showAddDecisionDialog();
                break;
        }
    }

    /**
     * Posts a new decision title for the current user. Only onNext reloads the list; a failed add
     * shows a tip.
     */
    private void getDecisionAdd(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("title",title);
        HttpData.getInstance().getDecisionAdd(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("添加失败，请重试");
            }

            @Override
            public void onNext(BaseBean bean) {
                // Reloads the whole list so the new entry appears exactly as the server returns
                // it.
                getDecisionList();
            }
        });
    }

    /**
     * Builds a full-screen dialog from pop_renamer holding one text field plus cancel and confirm
     * buttons.
     */
    private void showAddDecisionDialog() {//输入决定名的Dialog
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        FrameLayout dialogView = (FrameLayout) ((LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_renamer, null);
        final EditText file_search_et=dialogView.findViewById(R.id.file_search_et);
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
                // Empty input shows a tip and keeps the dialog open. TextUtils.isEmpty tests only
                // length, so text made of spaces passes.
                if (TextUtils.isEmpty(file_search_et.getText().toString())){
                    ToastUtil.showTip("请输入决定名");
                    return;
                }
                getDecisionAdd(file_search_et.getText().toString());
                dialog.dismiss();
            }
        });
        // The window attributes are edited in place and then passed back through setAttributes,
        // which is what applies them; the dialog fills the screen.
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(dialog
                .getWindow().getAttributes());
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither back press nor an outside tap dismisses the dialog, so only the two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Reports a statistics event with the caller's type and a fixed classify of 5. Every callback
     * is empty, so the outcome never affects the UI.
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
}
