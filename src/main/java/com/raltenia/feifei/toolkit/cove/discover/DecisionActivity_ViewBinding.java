/*
 * Connects DecisionActivity's annotated fields and click handler to its inflated views, and tears
 * that wiring down again. The one-argument constructor uses the window's decor view as the lookup
 * root, so it must run after the layout has been set. Each required lookup throws with the given
 * field or method description when the id is missing. Both clickable views share one handler,
 * OnClick, which switches on the view id.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class DecisionActivity_ViewBinding implements Unbinder {
  private DecisionActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view.
   */
  private View view7f080134;

  private View view7f08033b;

  @UiThread
  public DecisionActivity_ViewBinding(DecisionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecisionActivity_ViewBinding(final DecisionActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    target.decision_list = Utils.findRequiredViewAsType(source, R.id.decision_list, "field 'decision_list'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.full_screen, "method 'OnClick'");
    view7f080134 = view;
    // The debouncing wrapper ignores further clicks until the first has been handled, so a double
    // tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
  @CallSuper
  public void unbind() {
    DecisionActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners removes the references between the views and the activity
    // once unbinding is done.
    target.title_tv_title = null;
    target.decision_list = null;
    target.no_data_layout = null;

    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
  }
}
