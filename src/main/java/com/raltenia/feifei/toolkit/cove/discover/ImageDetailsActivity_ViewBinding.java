/*
 * Connects ImageDetailsActivity's three display fields and four clickable views to the views under
 * a source view, and reverses this in unbind. Every click listener calls the activity's single
 * OnClick, which branches on the view id, so adding a button here also needs a matching case
 * there.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class ImageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a second call is detected.
   */
  private ImageDetailsActivity target;

  /**
   * The four view fields exist only so that unbind can remove the listeners attached to them.
   */
  private View view2131231147;

  private View view2131230867;

  private View view2131230868;

  private View view2131230823;

  public ImageDetailsActivity_ViewBinding(ImageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageDetailsActivity_ViewBinding(final ImageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so layout mismatches
    // surface as soon as binding runs.
    target.preview_iv = Utils.findRequiredViewAsType(source, R.id.preview_iv, "field 'preview_iv'", ImageView.class);
    target.voice_text = Utils.findRequiredViewAsType(source, R.id.voice_text, "field 'voice_text'", TextView.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_iv_back, "method 'OnClick'");
    view2131231147 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // on any of these views is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_shoot, "method 'OnClick'");
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_shoot1, "method 'OnClick'");
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_text, "method 'OnClick'");
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageDetailsActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview_iv = null;
    target.voice_text = null;
    target.title_tv_title = null;

    // Detaching the listeners stops these views from calling OnClick on the released activity.
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
  }
}
