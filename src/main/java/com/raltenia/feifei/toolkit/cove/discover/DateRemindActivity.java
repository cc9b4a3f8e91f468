/*
 * Lists the user's date reminders, deletes one when its row is swiped and the red delete item
 * tapped, and opens RemindAddActivity from the full_screen button. The list is fetched in
 * initData, again in every onResume and after each confirmed delete, so returning from the add
 * screen shows new entries. The activity hands its own list object to DateRemindAdapter, so swipe
 * menu positions index straight into what is displayed. Page visits are reported through
 * getStatistics.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.RemindBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ToastUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class DateRemindActivity extends BaseActivity {

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    @BindView(R.id.decision_list)
    SwipeRecyclerView decision_list;
    DateRemindAdapter adapter;
    /**
     * Shared with the adapter after the first non-empty load; positions from the swipe menu index
     * into it.
     */
    List<RemindBean.RemindsBean> list;

    // 创建菜单：
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = dp2px(mActivity,70);

            SwipeMenuItem deleteItem = new SwipeMenuItem(DateRemindActivity.this)
                    .setBackgroundColor(Color.parseColor("#FF5454"))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Deletes the reminder at the tapped row by its remindId; the list is reloaded only once the
     * server confirms.
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 先关闭菜单
            menuBridge.closeMenu();

            getDeleteRemind(list.get(position).getRemindId());
        }
    };

    /**
     * Sets up the swipe list, then starts the list request and a page-open statistics event with
     * type 1.
     */
    @Override
    protected void initData() {
        title_tv_title.setText("日期提醒");
        list = new ArrayList<>();
        adapter = new DateRemindAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //添加侧滑删除
        decision_list.setSwipeMenuCreator(mSwipeMenuCreator);// 只在右侧菜单：
        // 菜单点击监听。
        decision_list.setOnItemMenuClickListener(mItemMenuClickListener);
        decision_list.setAdapter(adapter);
        decision_list.setLayoutManager(layoutManager);

        getRemindList();
        getStatistics(1);
    }

    //日期提醒删除
    private void getDeleteRemind(int remindId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        // The key is plural but each request sends a single id, one request per menu tap.
        map.put("remindIds", remindId);
        HttpData.getInstance().getDeleteRemind(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("删除失败，请重试");
            }

            @Override
            public void onNext(BaseBean bean) {
                // Refreshes from the server instead of removing the row locally, so the display
                // matches what the server holds.
                getRemindList();
            }
        });

    }

    /**
     * Usage report for this tool with classify 8; type 1 marks a page open. Responses and errors
     * are ignored.
     */
    private void getStatistics(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        //类型(0功能1页面2账号保险-支付宝3账号保险-微信4账号保险-组织机构5健康测试6健康食谱7个人短信8日期提醒9习惯记录10汇率转换11人员信息12政务)
        map.put("classify", 8);
        map.put("type", type);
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

    //日期提醒列表
    private void getRemindList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getRemindList(ParamUtil.getParam(map), new Observer<RemindBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("获取提醒失败");
            }

            @Override
            public void onNext(RemindBean remindBean) {
                // A non-empty result replaces the list contents and shows the list; an empty
                // result only swaps in the no-data view and leaves list and the adapter unchanged.
                if (remindBean.getReminds().size() > 0) {
                    no_data_layout.setVisibility(View.GONE);
                    decision_list.setVisibility(View.VISIBLE);
                    // Clearing and refilling the same list object keeps the adapter in step, since
                    // notifyAdapter with false stores this exact list.
                    list.clear();
                    list.addAll(remindBean.getReminds());
                    adapter.notifyAdapter(list, false);
                } else {
                    decision_list.setVisibility(View.GONE);
                    no_data_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.title_layout_back, R.id.full_screen})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            // Opens the add screen; the new reminder appears through the onResume refresh when
            // this activity returns.
            case R.id.full_screen:
                Intent intent = new Intent();
                intent.setClass(this, RemindAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Reloads whenever the activity comes back to the foreground, for example after adding a
     * reminder.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getRemindList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_remind;
    }
}
