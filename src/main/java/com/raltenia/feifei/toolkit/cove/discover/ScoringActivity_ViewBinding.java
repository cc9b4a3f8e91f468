/*
 * Binds ScoringActivity's title and two name fields by id and sends clicks on start_time and
 * title_layout_back to its OnClick, which tells them apart by id; unbind clears the fields and
 * listeners.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class ScoringActivity_ViewBinding implements Unbinder {
  private ScoringActivity target;

  private View view7f0802e8;

  private View view7f08033b;

  public ScoringActivity_ViewBinding(ScoringActivity target) {
    // Uses the decor view as the root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ScoringActivity_ViewBinding(final ScoringActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, so a layout mismatch
    // fails at bind time.
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    target.name_1 = Utils.findRequiredViewAsType(source, R.id.name_1, "field 'name_1'", EditText.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_time, "method 'OnClick'");
    view7f0802e8 = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled.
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
    ScoringActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_title = null;
    target.name_1 = null;
    target.name2 = null;

    view7f0802e8.setOnClickListener(null);
    view7f0802e8 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
  }
}
