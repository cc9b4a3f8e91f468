/*
 * Wires DecisionDetailsActivity's seven view fields and its OnClick handler to the inflated
 * layout, and undoes that wiring on unbind. The one-argument constructor looks views up under the
 * activity's decor view, so the content view must already be set. full_screen is both a field and
 * a click target, so it is found once, cast to TextView and then given its listener. Three views
 * share the same OnClick handler, which tells them apart by id.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class DecisionDetailsActivity_ViewBinding implements Unbinder {
  private DecisionDetailsActivity target;

  /**
   * The click views are kept so unbind can clear their listeners.
   */
  private View view7f080134;

  private View view7f08033c;

  private View view7f08033b;

  @UiThread
  public DecisionDetailsActivity_ViewBinding(DecisionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecisionDetailsActivity_ViewBinding(final DecisionDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.decision_details_list = Utils.findRequiredViewAsType(source, R.id.decision_details_list, "field 'decision_details_list'", RecyclerView.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.random_bg, "field 'constraintLayout'", ConstraintLayout.class);
    // The description names both the field and the method, so an error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.full_screen, "field 'full_screen' and method 'OnClick'");
    // castView throws with the field description if the found view is not a TextView.
    target.full_screen = Utils.castView(view, R.id.full_screen, "field 'full_screen'", TextView.class);
    view7f080134 = view;
    // The debouncing wrapper drops further clicks until the first has been handled. Together with
    // isAnimation, this keeps fast taps from starting overlapping spins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.random_details_bg = Utils.findRequiredViewAsType(source, R.id.random_details_bg, "field 'random_details_bg'", ImageView.class);
    target.details_tv = Utils.findRequiredViewAsType(source, R.id.details_tv, "field 'details_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_right, "method 'OnClick'");
    view7f08033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view7f08033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecisionDetailsActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners removed, so the views and the activity no longer hold each
    // other after unbinding.
    target.decision_details_list = null;
    target.title_tv_title = null;
    target.title_tv_right = null;
    target.constraintLayout = null;
    target.full_screen = null;
    target.random_details_bg = null;
    target.details_tv = null;

    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f08033c.setOnClickListener(null);
    view7f08033c = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
  }
}
