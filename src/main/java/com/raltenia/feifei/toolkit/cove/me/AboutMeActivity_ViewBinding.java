/*
 * Wires AboutMeActivity's three TextView fields and its back click through ButterKnife, and clears
 * them again in unbind, which throws if called a second time.
 */
package com.raltenia.feifei.toolkit.cove.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
    private AboutMeActivity target;
    private View view7f08033b;

    public AboutMeActivity_ViewBinding(AboutMeActivity target) {
        // Binds against the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required. A missing id or a view of another type throws
        // IllegalStateException at bind time, so layout and field types must change together.
        target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
        target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'mCheckTv'", TextView.class);
        target.mAppName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'mAppName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
        view7f08033b = view;
        // The click reaches target.OnClick with the clicked view, which switches on its id. Rapid
        // repeat clicks are debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AboutMeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv_title = null;
        target.mCheckTv = null;
        target.mAppName = null;

        // Detaching the listener stops the back view from holding the listener that captures the
        // activity.
        view7f08033b.setOnClickListener(null);
        view7f08033b = null;
    }
}
