/*
 * Binds ScheduleActivity's five view fields by id and makes a long press on start_time call its
 * OnLongClick, returning that method's result to the view; unbind clears the fields and the
 * listener.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.view.CircleProgressBarView;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  private View view7f0802e8;

  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.clock_bg = Utils.findRequiredViewAsType(source, R.id.clock_bg, "field 'clock_bg'", ImageView.class);
    target.text_time_title = Utils.findRequiredViewAsType(source, R.id.text_time_title, "field 'text_time_title'", TextView.class);
    target.clockProgressBar = Utils.findRequiredViewAsType(source, R.id.tick_progress_bar, "field 'clockProgressBar'", CircleProgressBarView.class);
    target.text_count_down = Utils.findRequiredViewAsType(source, R.id.text_count_down, "field 'text_count_down'", TextView.class);
    // start_time is both a field and a long-click target, so the view is found once and then
    // checked as a TextView by castView, which throws on another type.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'start_time' and method 'OnLongClick'");
    target.start_time = Utils.castView(view, R.id.start_time, "field 'start_time'", TextView.class);
    view7f0802e8 = view;
    // This long-click listener is a plain one, with no debouncing.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.OnLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    // unbind may run only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clock_bg = null;
    target.text_time_title = null;
    target.clockProgressBar = null;
    target.text_count_down = null;
    target.start_time = null;

    // Detaching the listener drops the view's reference to the activity.
    view7f0802e8.setOnLongClickListener(null);
    view7f0802e8 = null;
  }
}
