/*
 * Connects GenerateCodeActivity to its layout. The constructor looks up five views into the
 * activity's fields and gives five other views a click listener that forwards to target.OnClick;
 * unbind undoes both. Clickable views are kept in fields so that unbind can detach their listeners
 * afterwards.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class GenerateCodeActivity_ViewBinding implements Unbinder {
  private GenerateCodeActivity target;

  private View view7f0802cb;

  private View view7f080116;

  private View view7f0800c1;

  private View view7f08033b;

  private View view7f0802e8;

  @UiThread
  public GenerateCodeActivity_ViewBinding(GenerateCodeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateCodeActivity_ViewBinding(final GenerateCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The string names the member for that error.
    target.color_iv = Utils.findRequiredViewAsType(source, R.id.color_iv, "field 'color_iv'", ImageView.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    target.size_tv = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'size_tv'", TextView.class);
    target.code_iv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'code_iv'", ImageView.class);
    target.error_count = Utils.findRequiredViewAsType(source, R.id.error_count, "field 'error_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.size_layout, "method 'OnClick'");
    view7f0802cb = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, which keeps a
    // double tap from opening two dialogs or saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_layout, "method 'OnClick'");
    view7f080116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_layout, "method 'OnClick'");
    view7f0800c1 = view;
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
    view = Utils.findRequiredView(source, R.id.start_time, "method 'OnClick'");
    view7f0802e8 = view;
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
    GenerateCodeActivity target = this.target;
    // A second unbind call throws instead of failing on the cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets a NullPointerException, so the
    // bindings must only be cleared once the views are no longer used.
    target.color_iv = null;
    target.title_tv_title = null;
    target.size_tv = null;
    target.code_iv = null;
    target.error_count = null;

    view7f0802cb.setOnClickListener(null);
    view7f0802cb = null;
    view7f080116.setOnClickListener(null);
    view7f080116 = null;
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
    view7f0802e8.setOnClickListener(null);
    view7f0802e8 = null;
  }
}
