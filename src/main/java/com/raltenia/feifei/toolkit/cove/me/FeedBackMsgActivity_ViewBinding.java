/*
 * Binds FeedBackMsgActivity's RecyclerView and title fields and its back click through
 * ButterKnife. unbind clears them and throws if called again.
 */
package com.raltenia.feifei.toolkit.cove.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class FeedBackMsgActivity_ViewBinding implements Unbinder {
    private FeedBackMsgActivity target;
    private View view7f08033b;

    public FeedBackMsgActivity_ViewBinding(FeedBackMsgActivity target) {
        // The decor-view root means the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackMsgActivity_ViewBinding(final FeedBackMsgActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups are required; a missing id or a wrong type throws at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feed_back_msg_recycler, "field 'recyclerView'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
        view7f08033b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // OnClick takes no argument, so the clicked view is not passed on. Rapid repeat
                // clicks are debounced.
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mTitle = null;

        // Removing the listener stops the back view from holding the listener that captures the
        // activity.
        view7f08033b.setOnClickListener(null);
        view7f08033b = null;
    }
}
