/*
 * Abstract base for the app's activities. onCreate sets the subclass's layout from getLayoutId,
 * binds Butter Knife fields, applies ImmersionBar styling, then calls the initData, initView and
 * setListener hooks in that order. It also provides dp/sp/px conversion helpers and a full-screen
 * loading dialog. getDialogLoading creates and shows that dialog; setText and stopAnimation use
 * the views it stores, so they need it to have run first.
 */
package com.raltenia.feifei.toolkit.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.raltenia.feifei.toolkit.R;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * The simple class name of the concrete subclass, not of BaseActivity.
     */
    protected String mTag = getClass().getSimpleName();
    protected Activity mActivity;
    /**
     * These three fields stay null until getDialogLoading runs, and each call replaces them.
     */
    Dialog loadingDialog;
    ImageView progressImageView;
    TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView so the annotated views exist in the hierarchy.
        ButterKnife.bind(this);
        initImmersionBar();
        // Data setup runs before view setup, so initView can rely on whatever initData prepared.
        initData();
        initView();
        setListener();
    }


    /**
     * Supplies the layout resource that onCreate inflates before binding.
     */
    protected abstract int getLayoutId();

    protected void initImmersionBar() {
        //不指定titlebar，避免状态栏字体显示在titlebar上
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init(); //所有子类都将继承这些相同的属性
    }



    protected void initView() {
    }

    protected void setListener() {
    }

    protected void initData() {
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at density
     * 2.0 gives 20.5, which becomes 20.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Unlike the other helpers it returns an unrounded float, using scaledDensity so the user's
     * font scale is included.
     */
    public static float sp2px(Context context, float spVal) {
        return spVal * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 将px值转换为dip或dp值，保证尺寸大小不变
     */
    public static int px2dp(Context context, float pxValue) {
        // Example: 45px at density 3.0 gives 15 + 0.5 = 15.5, which truncates to 15.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }



    public static int px2dip(Context context, float pxValue) {
        // Same calculation as px2dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    protected void onDestroy() {
        super.onDestroy();

    }


    public void showLoadingDialog() {
    }

    public void dismissLoadingDialog() {
    }

    /**
     * 直接调用父类的finish()结束页面
     */
    public final void clear() {
        // Calls the superclass finish directly, so any finish override in a subclass is skipped.
        super.finish();
    }

    public void getDialogLoading(String title) {
        // Every call builds a new dialog, so a second call without dismissing leaves the earlier
        // one showing.
        loadingDialog = new Dialog(mActivity, R.style.HelpDialog);
        LinearLayout inflate = (LinearLayout) ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_progress_loading, null);
        loadingDialog.setContentView(inflate);
        progressImageView = loadingDialog.findViewById(R.id.iv_image);
        textView = loadingDialog.findViewById(R.id.progress_txt);
        textView.setText(title);
        // Rotates about the image's centre; with 2000 ms per turn and 50 repeats it runs 51 turns,
        // about 102 seconds.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //旋转动画
        rotate.setDuration(2000);//设置动画的循环周期
        rotate.setRepeatCount(50);//设置动画的重复次数
        // Keeps the last rotation frame after the animation ends instead of snapping back.
        rotate.setFillAfter(true);
        progressImageView.startAnimation(rotate);//给imageview控件添加动画
        Window win = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The dialog window fills the screen and gets a transparent background, so only the
        // inflated layout is visible over the activity.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The user cannot dismiss it by back or outside touch; it closes only through code such as
        // stopAnimation.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void setText(String s) {
       // Needs getDialogLoading to have run first, since textView is only assigned there.
       textView.setText(s);
    }

    public void stopAnimation() {
        // Posted to the UI thread so it can be called from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText("已完成");
                progressImageView.clearAnimation();
                progressImageView.setBackgroundResource(R.mipmap.loading_background);
                // The Handler is created inside the UI-thread runnable, so it binds to the main
                // looper and the dismissal runs there one second after the done text and image
                // appear.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                    }

                }, 1000);
            }
        });

    }
}
