/*
 * Wires SplashActivity's views. The constructor finds the retry button and splash container under
 * the given root (the activity's decor view by default), stores them in the activity's fields, and
 * routes debounced button clicks to OnClick. unbind clears those fields and the click listener. It
 * works only once: a second call throws IllegalStateException.
 */
package com.raltenia.feifei.toolkit.cove;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's button field has been cleared.
   */
  private View tautologyView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tautology, "field 'tautology' and method 'OnClick'");
    target.tautology = Utils.castView(view, R.id.tautology, "field 'tautology'", Button.class);
    tautologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mSplashContainer= Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tautology = null;
    target.mSplashContainer= null;

    tautologyView.setOnClickListener(null);
    tautologyView = null;
  }
}
