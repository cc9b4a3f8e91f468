/*
 * Butter Knife view binding for VipMoneyRecyclerAdapter.MyViewHolder. Its constructor looks up six
 * views by id in the source view and stores them in the holder's fields; Utils.findRequiredView
 * throws if an id is missing. unbind nulls those fields, and a second call throws because the
 * target is already cleared.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class VipMoneyRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VipMoneyRecyclerAdapter.MyViewHolder target;

  public VipMoneyRecyclerAdapter$MyViewHolder_ViewBinding(VipMoneyRecyclerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // mContentLl and month_layout are bound as plain Views; the four text fields are cast to
    // TextView.
    target.mContentLl = Utils.findRequiredView(source, R.id.content_ll, "field 'mContentLl'");
    target.month_layout = Utils.findRequiredView(source, R.id.month_layout, "field 'month_layout'");
    target.year_money = Utils.findRequiredViewAsType(source, R.id.year_money, "field 'year_money'", TextView.class);
    target.year_title = Utils.findRequiredViewAsType(source, R.id.year_title, "field 'year_title'", TextView.class);
    target.month_money = Utils.findRequiredViewAsType(source, R.id.month_money, "field 'month_money'", TextView.class);
    target.month_title = Utils.findRequiredViewAsType(source, R.id.month_title, "field 'month_title'", TextView.class);
  }

  @Override
  public void unbind() {
    VipMoneyRecyclerAdapter.MyViewHolder target = this.target;
    // The target reference is cleared before the fields, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLl = null;
    target.month_layout = null;
    target.year_money = null;
    target.year_title = null;
    target.month_money = null;
    target.month_title = null;
  }
}
