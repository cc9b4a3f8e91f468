/*
 * Binds PomodroidoActivity's view fields and click handler to views found under a root view, and
 * clears them again in unbind. The constructor looks up seven views by id and casts each one to
 * its field type. Clicks on four more views are routed through DebouncingOnClickListener to the
 * activity's OnClick. Those four views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.view.LocateCenterHorizontalView;

public class PomodroidoActivity_ViewBinding implements Unbinder {
  private PomodroidoActivity target;

  private View numberTimingLayoutView;
  private View relativeLayoutView;
  private View startTimeView;
  private View titleLayoutBackView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, or the
   * required lookups fail.
   */
  public PomodroidoActivity_ViewBinding(PomodroidoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PomodroidoActivity_ViewBinding(final PomodroidoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the type does not match; the
    // quoted text names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ruler_recycler, "field 'recyclerView'", LocateCenterHorizontalView.class);
    target.pomodroido_time = Utils.findRequiredViewAsType(source, R.id.pomodroido_time, "field 'pomodroido_time'", TextView.class);
    target.bg_color_recycler = Utils.findRequiredViewAsType(source, R.id.bg_color_recycler, "field 'bg_color_recycler'", RecyclerView.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", EditText.class);
    target.degree_tv = Utils.findRequiredViewAsType(source, R.id.degree_tv, "field 'degree_tv'", TextView.class);
    target.break_tv = Utils.findRequiredViewAsType(source, R.id.break_tv, "field 'break_tv'", TextView.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Number_timing_layout, "method 'OnClick'");
    numberTimingLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout, "method 'OnClick'");
    relativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "method 'OnClick'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PomodroidoActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pomodroido_time = null;
    target.bg_color_recycler = null;
    target.top_text = null;
    target.degree_tv = null;
    target.break_tv = null;
    target.title_tv_title = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the activity
    // through target.
    numberTimingLayoutView.setOnClickListener(null);
    numberTimingLayoutView = null;
    relativeLayoutView.setOnClickListener(null);
    relativeLayoutView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
  }
}
