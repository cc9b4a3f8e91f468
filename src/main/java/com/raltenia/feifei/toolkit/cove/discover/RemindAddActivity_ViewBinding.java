/*
 * Binds RemindAddActivity's three view fields by id and sends clicks on target_layout, full_screen
 * and title_layout_back to its single OnClick method, which switches on the view id; unbind undoes
 * both.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class RemindAddActivity_ViewBinding implements Unbinder {
  private RemindAddActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f080304;

  private View view7f080134;

  private View view7f08033b;

  public RemindAddActivity_ViewBinding(RemindAddActivity target) {
    // Looks up views in the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RemindAddActivity_ViewBinding(final RemindAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here at bind time.
    target.target_day = Utils.findRequiredViewAsType(source, R.id.target_day, "field 'target_day'", TextView.class);
    target.event_name = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'event_name'", EditText.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.target_layout, "method 'OnClick'");
    view7f080304 = view;
    // The debouncing listener ignores a click that arrives while the previous click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen, "method 'OnClick'");
    view7f080134 = view;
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
  public void unbind() {
    RemindAddActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.target_day = null;
    target.event_name = null;
    target.title_tv_title = null;

    // Listeners are removed so the views stop referring to the activity.
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
  }
}
