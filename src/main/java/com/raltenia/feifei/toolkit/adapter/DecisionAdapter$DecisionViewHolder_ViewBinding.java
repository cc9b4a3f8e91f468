/*
 * Binds the item_name TextView of a decision row holder from its item view, and clears that field
 * again in unbind.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class DecisionAdapter$DecisionViewHolder_ViewBinding implements Unbinder {
  private DecisionAdapter.DecisionViewHolder target;

  @UiThread
  public DecisionAdapter$DecisionViewHolder_ViewBinding(DecisionAdapter.DecisionViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout has no view with this id.
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecisionAdapter.DecisionViewHolder target = this.target;
    // A second unbind call finds target null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name = null;
  }
}
