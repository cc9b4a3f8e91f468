/*
 * Connects a ToolAdapter.HomeViewHolder to its row layout. The constructor fills the icon, name
 * and tip views from the inflated row, and unbind clears them and the holder reference.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class ToolAdapter$HomeViewHolder_ViewBinding implements Unbinder {
  private ToolAdapter.HomeViewHolder target;

  public ToolAdapter$HomeViewHolder_ViewBinding(ToolAdapter.HomeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another class, so a layout without
    // one of these views fails when the holder is built.
    target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'item_icon'", ImageView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_tip = Utils.findRequiredViewAsType(source, R.id.item_tip, "field 'item_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolAdapter.HomeViewHolder target = this.target;
    // A second unbind call reaches this check, because target was already set to null by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_icon = null;
    target.item_name = null;
    target.item_tip = null;
  }
}
