/*
 * Binds FeedBackActivity's eight view fields by id through ButterKnife. It routes clicks on the
 * right icon, the submit button and the back layout to target.OnClick. unbind clears all of it and
 * throws if called twice.
 */
package com.raltenia.feifei.toolkit.cove.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;
    private View view7f0802f2;
    private View view7f080339;
    private View view7f08033b;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Uses the window's decor view as the root, so the layout must be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required and type-checked. A missing id or a wrong view class throws
        // IllegalStateException, so layout and field types must change together.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.re_title, "field 'relativeLayout'", RelativeLayout.class);
        target.mInputEt = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mInputEt'", EditText.class);
        target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv2, "field 'mCountTv'", TextView.class);
        // mobile_et is bound as a TextView, so an EditText there also passes the cast.
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mPhone'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
        target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_layout_right, "field 'mTitleRight'", RelativeLayout.class);
        // mRightIv and submit_feed are both fields and click sources. Each view is looked up once,
        // cast for the field, and kept here for unbind.
        view = Utils.findRequiredView(source, R.id.title_iv_right, "field 'mRightIv' and method 'OnClick'");
        target.mRightIv = Utils.castView(view, R.id.title_iv_right, "field 'mRightIv'", ImageView.class);
        view7f080339 = view;
        // Debouncing drops a repeat click that arrives before the posted re-enable, so a double
        // tap on submit reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_feed, "field 'submit_feed' and method 'OnClick'");
        target.submit_feed = Utils.castView(view, R.id.submit_feed, "field 'submit_feed'", TextView.class);
        view7f0802f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The back layout has no field; only its listener is bound and the view kept.
        view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
        view7f08033b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.relativeLayout = null;
        target.mInputEt = null;
        target.mCountTv = null;
        target.mPhone = null;
        target.mTitle = null;
        target.mTitleRight = null;
        target.mRightIv = null;
        target.submit_feed = null;

        view7f080339.setOnClickListener(null);
        view7f080339 = null;
        view7f0802f2.setOnClickListener(null);
        view7f0802f2 = null;
        view7f08033b.setOnClickListener(null);
        view7f08033b = null;
    }
}
