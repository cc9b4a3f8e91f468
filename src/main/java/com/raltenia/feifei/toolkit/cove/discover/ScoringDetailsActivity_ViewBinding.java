/*
 * Wires ScoringDetailsActivity's views for ButterKnife. The constructor looks up each required
 * view by id, stores it into the activity's annotated fields, and attaches a debouncing click
 * listener to the six clickable views. Every listener forwards to the single target.OnClick, which
 * switches on the view id. unbind reverses all of this: it nulls the activity's fields, removes
 * the listeners and drops its own references, and may run only once.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class ScoringDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ScoringDetailsActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; the field names are
   * used as they stand.
   */
  private View view7f080330;

  private View view7f08020f;

  private View view7f080210;

  private View view7f080212;

  private View view7f080213;

  private View view7f0800bb;

  public ScoringDetailsActivity_ViewBinding(ScoringDetailsActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be in the
    // window; a missing required view makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public ScoringDetailsActivity_ViewBinding(final ScoringDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    // time_state is both a field and a click target, so a single lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.time_state, "field 'time_state' and method 'OnClick'");
    target.time_state = Utils.castView(view, R.id.time_state, "field 'time_state'", ImageView.class);
    view7f080330 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // mOneNumber is bound to textView6 and mTwoNumber to textView4, following the activity's
    // annotations.
    target.mOneNumber = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mOneNumber'", TextView.class);
    target.mTwoNumber = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'mTwoNumber'", TextView.class);
    // Views that only carry a click handler are never stored on the activity; they are held here
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.name1_add, "method 'OnClick'");
    view7f08020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name1_subtract, "method 'OnClick'");
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name2_add, "method 'OnClick'");
    view7f080212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name2_subtract, "method 'OnClick'");
    view7f080213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    view7f0800bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoringDetailsActivity target = this.target;
    // Checking and clearing target first makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_time = null;
    target.time_state = null;
    target.textView2 = null;
    target.textView3 = null;
    target.mOneNumber = null;
    target.mTwoNumber = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    view7f080330.setOnClickListener(null);
    view7f080330 = null;
    view7f08020f.setOnClickListener(null);
    view7f08020f = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
    view7f080213.setOnClickListener(null);
    view7f080213 = null;
    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;
  }
}
