/*
 * Fills a RemindViewHolder's three text fields from the row view passed in, looking each up by id
 * and failing if one is missing or has the wrong type. unbind nulls them and throws if called a
 * second time. No listeners are bound, so rows get no click handling here.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class DateRemindAdapter$RemindViewHolder_ViewBinding implements Unbinder {
  private DateRemindAdapter.RemindViewHolder target;

  public DateRemindAdapter$RemindViewHolder_ViewBinding(DateRemindAdapter.RemindViewHolder target,
      View source) {
    this.target = target;

    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_days = Utils.findRequiredViewAsType(source, R.id.item_days, "field 'item_days'", TextView.class);
  }

  @Override
  public void unbind() {
    DateRemindAdapter.RemindViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name = null;
    target.item_time = null;
    target.item_days = null;
  }
}
