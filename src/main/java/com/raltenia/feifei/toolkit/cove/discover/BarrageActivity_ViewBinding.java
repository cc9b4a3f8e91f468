/*
 * Wires a BarrageActivity to its layout. The constructor finds the close button and the marquee
 * view under a root view and stores them in the activity's fields. It also routes close clicks to
 * the activity's no-argument OnClick, and unbind reverses all of this.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.view.MarqueeView;

public class BarrageActivity_ViewBinding implements Unbinder {
  private BarrageActivity target;

  private View closeView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * the lookups fail.
   */
  public BarrageActivity_ViewBinding(BarrageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarrageActivity_ViewBinding(final BarrageActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.close, "field 'mButton' and method 'OnClick'");
    target.mButton = Utils.castView(view, R.id.close, "field 'mButton'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.mMarqueeView, "field 'mMarqueeView'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    BarrageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mMarqueeView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
