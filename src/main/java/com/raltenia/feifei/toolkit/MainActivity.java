/*
 * Hosts a three-tab screen: initData builds the home, discover and "me" fragments into a pager,
 * and the three bottom LinearLayouts each switch the pager page and which tab shows as selected.
 * Before building pages it requests any of a fixed set of runtime permissions not yet granted.
 * When a user object is present, it registers that user's id as the push alias. Tab indexes in
 * OnClick and the order of fragments in the list must stay in step.
 */
package com.raltenia.feifei.toolkit;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.raltenia.feifei.toolkit.adapter.TFragmentPagerAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.cove.DiscoverFragment;
import com.raltenia.feifei.toolkit.cove.HomeFragment;
import com.raltenia.feifei.toolkit.cove.MeFramgnet;
import com.raltenia.feifei.toolkit.view.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    @BindView(R.id.viewPagerSlide)
    ViewPagerSlide viewPager;

    @BindView(R.id.ll_home)
    LinearLayout llHome;

    @BindView(R.id.ll_category)
    LinearLayout llCategory;

    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    /**
     * Order fixes each page index: 0 is HomeFragment, 1 DiscoverFragment and 2 MeFramgnet,
     * matching the three cases in OnClick.
     */
    List<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        initPermission();
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new DiscoverFragment());
        mFragments.add(new MeFramgnet());
        TFragmentPagerAdapter adapter = new TFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // The limit of 3 matches the three pages added to mFragments.
        viewPager.setOffscreenPageLimit(3);
        llHome.setSelected(true);//默认首页被选中
        //极光推送
        if (MyApplication.userBean != null) {
            // The numeric user id is turned into a String by concatenation so it can serve as the
            // alias; the 1 is the call's sequence argument.
            JPushInterface.setAlias(getApplicationContext(), 1, MyApplication.userBean.getUserId() + "");
        }
    }

    @OnClick({R.id.ll_home, R.id.ll_category, R.id.ll_mine})
    void OnClick(View view) {
        // Clicking the category tab, for example, shows page 1 and marks llCategory selected while
        // clearing the other two tabs.
        switch (view.getId()) {
            case R.id.ll_home:
                viewPager.setCurrentItem(0);
                tabSelected(llHome);
                break;
            case R.id.ll_category:
                viewPager.setCurrentItem(1);
                tabSelected(llCategory);
                break;

            case R.id.ll_mine:
                viewPager.setCurrentItem(2);
                tabSelected(llMine);
                break;

        }
    }

    /**
     * Clearing all three first and then selecting the given one leaves exactly one tab selected.
     * Selecting before clearing would leave no tab marked.
     */
    private void tabSelected(LinearLayout linearLayout) {
        llHome.setSelected(false);
        llCategory.setSelected(false);
        llMine.setSelected(false);
        linearLayout.setSelected(true);
    }


    //权限管理
    private void initPermission() {
        String[] permissions = {//权限列表
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA};

        ArrayList<String> mPermissionList = new ArrayList<>();//未被允许的权限列表
        // Only permissions not yet granted are collected, so a launch where all are granted makes
        // no request.
        for (int i = 0; i < permissions.length; i++) {
            //添加进未被允许列表
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        // The array is sized to the list so toArray fills it in place rather than allocating
        // another.
        String[] strings = new String[mPermissionList.size()];
        //申请权限
        if (!mPermissionList.isEmpty()) {
            // The request is asynchronous and initData carries on building pages without waiting;
            // 123 is the request code handed back to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(strings), 123);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
