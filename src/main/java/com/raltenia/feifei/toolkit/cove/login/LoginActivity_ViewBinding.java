/*
 * Binds LoginActivity's views and click handling through ButterKnife. The constructor looks up
 * each view by id in the given root and stores it either in the activity's fields or in this
 * object. It gives each of the seven clickable views a debouncing listener that forwards the click
 * to target.OnClick. unbind reverses this and may run only once; a second call throws.
 */
package com.raltenia.feifei.toolkit.cove.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    /**
     * Each of these seven fields keeps one clicked view so unbind can detach its listener; the
     * activity never sees them.
     */
    private View view7f08005c;
    private View view7f0801d2;
    private View view7f08047a;
    private View view7f0802c1;
    private View view7f0801d5;
    private View view7f08027f;
    private View view7f08005d;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set,
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The view with id mobile_et goes into login_name and code_et into login_pass. Both are
        // required, so a missing id or a view that is not an EditText throws at bind time.
        target.login_name = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'login_name'", EditText.class);
        target.login_pass = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'login_pass'", EditText.class);
        // The send-verify view is both a field and a click source: it is found once, cast to
        // TextView for the field, and kept so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.send_verify_tv, "field 'mSendVerifyTv' and method 'OnClick'");
        target.mSendVerifyTv = Utils.castView(view, R.id.send_verify_tv, "field 'mSendVerifyTv'", TextView.class);
        view7f0802c1 = view;
        // DebouncingOnClickListener drops a further click that arrives before its posted re-enable
        // runs, so a rapid double tap reaches OnClick once. OnClick must tell the seven sources
        // apart by the passed view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_t_iv, "field 'agree_t_iv' and method 'OnClick'");
        target.agree_t_iv = Utils.castView(view, R.id.agree_t_iv, "field 'agree_t_iv'", ImageView.class);
        view7f08005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The login_close, login_tv, qq_login_layout, wx_login_rl and agree_tv views have no
        // field; only their listener is bound and the view kept.
        view = Utils.findRequiredView(source, R.id.login_close, "method 'OnClick'");
        view7f0801d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv, "method 'OnClick'");
        view7f0801d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_login_layout, "method 'OnClick'");
        view7f08027f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_login_rl, "method 'OnClick'");
        view7f08047a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_tv, "method 'OnClick'");
        view7f08005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target before the rest makes any later call fail at this check instead of
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.login_name = null;
        target.login_pass = null;
        target.mSendVerifyTv = null;
        target.agree_t_iv = null;

        // Removing each listener drops the view's reference to the anonymous listener, which
        // captures the activity.
        view7f0802c1.setOnClickListener(null);
        view7f0802c1 = null;
        view7f08005c.setOnClickListener(null);
        view7f08005c = null;
        view7f0801d2.setOnClickListener(null);
        view7f0801d2 = null;
        view7f0801d5.setOnClickListener(null);
        view7f0801d5 = null;
        view7f08027f.setOnClickListener(null);
        view7f08027f = null;
        view7f08047a.setOnClickListener(null);
        view7f08047a = null;
        view7f08005d.setOnClickListener(null);
        view7f08005d = null;
    }
}
