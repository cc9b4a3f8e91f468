/*
 * Wires DateRemindActivity's fields to its title, list and empty-state views and routes clicks on
 * the back and add buttons to its OnClick. Each lookup fails at once if a required view is missing
 * or has the wrong type. unbind nulls the fields and detaches both listeners, and may run only
 * once.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DateRemindActivity_ViewBinding implements Unbinder {
  private DateRemindActivity target;

  /**
   * Held only so unbind can detach the full_screen listener.
   */
  private View view2131231028;

  private View view2131231547;

  public DateRemindActivity_ViewBinding(DateRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateRemindActivity_ViewBinding(final DateRemindActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    target.decision_list = Utils.findRequiredViewAsType(source, R.id.decision_list, "field 'decision_list'", SwipeRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.full_screen, "method 'OnClick'");
    view2131231028 = view;
    // Debounced so a quick double tap on the add button calls OnClick once and opens a single
    // RemindAddActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view2131231547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DateRemindActivity target = this.target;
    // Guards against a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_title = null;
    target.decision_list = null;
    target.no_data_layout = null;

    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231547.setOnClickListener(null);
    view2131231547 = null;
  }
}
