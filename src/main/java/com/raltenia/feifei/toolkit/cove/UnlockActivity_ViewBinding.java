/*
 * Connects UnlockActivity to its layout. The constructor looks up the title text and the three
 * tappable views by id and routes every tap to the activity's OnClick, and unbind undoes all of
 * it.
 */
package com.raltenia.feifei.toolkit.cove;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class UnlockActivity_ViewBinding implements Unbinder {
  private UnlockActivity target;

  private View viewTitleLayoutBack;

  private View viewUnlockTv;

  private View viewOpenVipTv;

  @UiThread
  public UnlockActivity_ViewBinding(UnlockActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnlockActivity_ViewBinding(final UnlockActivity target, View source) {
    this.target = target;

    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent, naming this method in the message. The
    // debouncing listener drops a second tap that lands before the first one is handled.
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    viewTitleLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unlock_tv, "method 'OnClick'");
    viewUnlockTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_vip_tv, "method 'OnClick'");
    viewOpenVipTv = view;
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
    UnlockActivity target = this.target;
    // A second unbind fails here instead of clearing twice. The target is nulled first so the
    // activity can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_title = null;

    viewTitleLayoutBack.setOnClickListener(null);
    viewTitleLayoutBack = null;
    viewUnlockTv.setOnClickListener(null);
    viewUnlockTv = null;
    viewOpenVipTv.setOnClickListener(null);
    viewOpenVipTv = null;
  }
}
