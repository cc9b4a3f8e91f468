/*
 * Binds a BestFsClockActivity to its layout by looking up its eight view fields under a root view.
 * The close, switchover and hide-date views each get a click listener that passes the clicked view
 * to the single OnClick, which branches on the view id. unbind clears the fields and the three
 * listeners.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class BestFsClockActivity_ViewBinding implements Unbinder {
  private BestFsClockActivity target;

  private View closeView;

  private View switchoverView;

  private View hideDateView;

  public BestFsClockActivity_ViewBinding(BestFsClockActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BestFsClockActivity_ViewBinding(final BestFsClockActivity target, View source) {
    this.target = target;

    View view;
    target.mTime = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTime'", TextClock.class);
    target.textView_12 = Utils.findRequiredViewAsType(source, R.id.textView_12, "field 'textView_12'", TextClock.class);
    // findRequiredView throws when the id is missing, and castView throws when the view is not an
    // ImageView; both messages name the field.
    view = Utils.findRequiredView(source, R.id.close, "field 'mButton' and method 'OnClick'");
    target.mButton = Utils.castView(view, R.id.close, "field 'mButton'", ImageView.class);
    closeView = view;
    // The debouncing listener drops clicks that arrive before the current one has been processed,
    // so one quick double tap cannot finish or toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchover_iv, "field 'switchover_iv' and method 'OnClick'");
    target.switchover_iv = Utils.castView(view, R.id.switchover_iv, "field 'switchover_iv'", ImageView.class);
    switchoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.time_type = Utils.findRequiredViewAsType(source, R.id.time_type, "field 'time_type'", TextView.class);
    target.time_day = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'time_day'", TextClock.class);
    target.time_week = Utils.findRequiredViewAsType(source, R.id.time_week, "field 'time_week'", TextClock.class);
    view = Utils.findRequiredView(source, R.id.hide_date, "field 'hide_date' and method 'OnClick'");
    target.hide_date = Utils.castView(view, R.id.hide_date, "field 'hide_date'", TextView.class);
    hideDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BestFsClockActivity target = this.target;
    // A second unbind throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.textView_12 = null;
    target.mButton = null;
    target.switchover_iv = null;
    target.time_type = null;
    target.time_day = null;
    target.time_week = null;
    target.hide_date = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes.
    closeView.setOnClickListener(null);
    closeView = null;
    switchoverView.setOnClickListener(null);
    switchoverView = null;
    hideDateView.setOnClickListener(null);
    hideDateView = null;
  }
}
