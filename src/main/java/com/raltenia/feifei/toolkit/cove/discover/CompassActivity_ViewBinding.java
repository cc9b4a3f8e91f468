/*
 * Connects a CompassActivity to its views. Four views, including a CompassView, are stored as
 * typed fields. The back view gets a debounced listener that calls target.OnClick with no
 * argument. unbind clears the fields and that listener, and throws if it is called twice.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.view.CompassView;

public class CompassActivity_ViewBinding implements Unbinder {
  private CompassActivity target;

  private View view7f08033b;

  public CompassActivity_ViewBinding(CompassActivity target) {
    // Looks up views from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompassActivity_ViewBinding(final CompassActivity target, View source) {
    this.target = target;

    View view;
    target.mPointer = Utils.findRequiredViewAsType(source, R.id.compass_pointer, "field 'mPointer'", CompassView.class);
    target.mDirectionLayout = Utils.findRequiredViewAsType(source, R.id.layout_direction, "field 'mDirectionLayout'", LinearLayout.class);
    target.mAngleLayout = Utils.findRequiredViewAsType(source, R.id.layout_angle, "field 'mAngleLayout'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    // The activity has no field for this view, so it is kept here for unbind to remove its
    // listener.
    view7f08033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than repeat the clearing.
    this.target = null;

    target.mPointer = null;
    target.mDirectionLayout = null;
    target.mAngleLayout = null;
    target.locationTv = null;

    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
  }
}
