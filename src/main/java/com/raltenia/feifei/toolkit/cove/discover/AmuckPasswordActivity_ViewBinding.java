/*
 * Connects AmuckPasswordActivity to its layout. The four toggle buttons are stored in the
 * activity's fields and also given click listeners. The key, size, custom character and title
 * views are only stored, while the start, copy and back views only get listeners. Every listener
 * forwards to the activity's single OnClick, and unbind clears the stored views and the listeners
 * in turn.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class AmuckPasswordActivity_ViewBinding implements Unbinder {
  private AmuckPasswordActivity target;

  /**
   * The views that received listeners, kept so unbind can detach them. The activity's field
   * references are cleared separately.
   */
  private View viewNumber;

  private View viewLower;

  private View viewCapital;

  private View viewChar;

  private View viewStart;

  private View viewCopy;

  private View viewTitleLayoutBack;

  @UiThread
  public AmuckPasswordActivity_ViewBinding(AmuckPasswordActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmuckPasswordActivity_ViewBinding(final AmuckPasswordActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView throws if the view is not an
    // ImageView, and the message names both uses so a missing id is easy to trace.
    view = Utils.findRequiredView(source, R.id.activity_main_btn_number, "field 'number' and method 'OnClick'");
    target.number = Utils.castView(view, R.id.activity_main_btn_number, "field 'number'", ImageView.class);
    viewNumber = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a fast double tap on a toggle flips it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_btn_lower, "field 'lower' and method 'OnClick'");
    target.lower = Utils.castView(view, R.id.activity_main_btn_lower, "field 'lower'", ImageView.class);
    viewLower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_btn_capital, "field 'capital' and method 'OnClick'");
    target.capital = Utils.castView(view, R.id.activity_main_btn_capital, "field 'capital'", ImageView.class);
    viewCapital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_btn_char, "field 'chars' and method 'OnClick'");
    target.chars = Utils.castView(view, R.id.activity_main_btn_char, "field 'chars'", ImageView.class);
    viewChar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are read or written by the activity but never clicked, so they are only looked
    // up and type checked.
    target.activity_main_key = Utils.findRequiredViewAsType(source, R.id.activity_main_key, "field 'activity_main_key'", TextView.class);
    target.activity_main_size = Utils.findRequiredViewAsType(source, R.id.activity_main_size, "field 'activity_main_size'", EditText.class);
    target.char_et = Utils.findRequiredViewAsType(source, R.id.char_et, "field 'char_et'", EditText.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_main_start, "method 'OnClick'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'OnClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    viewTitleLayoutBack = view;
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
    AmuckPasswordActivity target = this.target;
    // Bindings can be cleared only once. A repeat call throws instead of dereferencing the nulled
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.lower = null;
    target.capital = null;
    target.chars = null;
    target.activity_main_key = null;
    target.activity_main_size = null;
    target.char_et = null;
    target.title_tv_title = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that point back to the activity.
    viewNumber.setOnClickListener(null);
    viewNumber = null;
    viewLower.setOnClickListener(null);
    viewLower = null;
    viewCapital.setOnClickListener(null);
    viewCapital = null;
    viewChar.setOnClickListener(null);
    viewChar = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewTitleLayoutBack.setOnClickListener(null);
    viewTitleLayoutBack = null;
  }
}
