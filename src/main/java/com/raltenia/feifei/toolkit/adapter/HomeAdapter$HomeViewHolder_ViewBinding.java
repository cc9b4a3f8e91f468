/*
 * Binds and releases the two views of a home list row: the constructor looks them up in the row's
 * root view and stores them on the holder, and unbind clears them so the holder stops referencing
 * those views.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class HomeAdapter$HomeViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeViewHolder target;

  @UiThread
  public HomeAdapter$HomeViewHolder_ViewBinding(HomeAdapter.HomeViewHolder target, View source) {
    this.target = target;

    target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'item_icon'", ImageView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.HomeViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_icon = null;
    target.item_name = null;
  }
}
