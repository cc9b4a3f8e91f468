/*
 * Binds a CameraActivity to its layout by looking up five view fields under a root view. The back,
 * retake and OK views each get a debouncing listener that passes the clicked view to the
 * activity's OnClick, which switches on the id. unbind clears the fields and removes the three
 * listeners.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  private View titleBackView;

  private View rephotographView;

  private View okView;

  public CameraActivity_ViewBinding(CameraActivity target) {
    // The decor view is the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    target.mPreviewLayout = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'mPreviewLayout'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.preview_iv, "field 'ivPhoto'", ImageView.class);
    // This lookup serves both the title_iv_back field and its click listener; it throws if the id
    // is missing or the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_iv_back, "field 'title_iv_back' and method 'OnClick'");
    target.title_iv_back = Utils.castView(view, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    // Retake and OK are bound for clicks only, so the activity keeps no field for them and unbind
    // just detaches their listeners.
    view = Utils.findRequiredView(source, R.id.rephotograph_tv, "method 'OnClick'");
    rephotographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'OnClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewLayout = null;
    target.ivPhoto = null;
    target.title_iv_back = null;
    target.title_layout = null;
    target.mTitle = null;

    // Detaching the listeners releases the views' hold on the activity through the anonymous
    // classes.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    rephotographView.setOnClickListener(null);
    rephotographView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
