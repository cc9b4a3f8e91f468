/*
 * Connects a TextColorAdapter.MyViewHolder to its row layout. The constructor fills the holder's
 * three view fields from the inflated row, and unbind later drops those references along with the
 * holder.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.view.CircleRelativeLayout;

public class TextColorAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TextColorAdapter.MyViewHolder target;

  public TextColorAdapter$MyViewHolder_ViewBinding(TextColorAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view is not of the stated class,
    // so a layout lacking one of these views fails when the holder is built.
    target.item_iv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'item_iv'", ImageView.class);
    target.item_white_iv = Utils.findRequiredViewAsType(source, R.id.item_white_iv, "field 'item_white_iv'", ImageView.class);
    target.circleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.crlayout, "field 'circleRelativeLayout'", CircleRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextColorAdapter.MyViewHolder target = this.target;
    // unbind works only once, because target is cleared before the fields and a second call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_iv = null;
    target.item_white_iv = null;
    target.circleRelativeLayout = null;
  }
}
