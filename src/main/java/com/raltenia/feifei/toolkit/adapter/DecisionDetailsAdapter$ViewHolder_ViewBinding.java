/*
 * Binds the image, text and close views of a DecisionDetailsAdapter tile holder from its item
 * view, and clears all three in unbind. Each id must exist in the item layout, or binding throws.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class DecisionDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DecisionDetailsAdapter.ViewHolder target;

  @UiThread
  public DecisionDetailsAdapter$ViewHolder_ViewBinding(DecisionDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Binding order does not matter, but a missing id stops binding at that line and leaves the
    // later fields unset.
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.item_type_name = Utils.findRequiredViewAsType(source, R.id.item_type_name, "field 'item_type_name'", TextView.class);
    target.item_close = Utils.findRequiredViewAsType(source, R.id.item_close, "field 'item_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecisionDetailsAdapter.ViewHolder target = this.target;
    // Once target has been cleared, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView5 = null;
    target.item_type_name = null;
    target.item_close = null;
  }
}
