/*
 * Looks up InterpretActivity's views in a source view by resource id, stores five of them in the
 * activity's fields, and routes clicks on seven views to the activity's single OnClick method,
 * which must tell them apart by the view it receives. Each view that gets a listener is also kept
 * in a field of this binding, so unbind can detach exactly those listeners later. All binding
 * happens in the constructor; unbind undoes it by nulling the activity fields and clearing every
 * listener.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

/**
 * Binds InterpretActivity's views and wires every clickable one to OnClick; unbind must be called
 * once, and a second call throws.
 */
public class InterpretActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; becoming null is how a repeated unbind is detected.
   */
  private InterpretActivity target;

  /**
   * Holds the translation_tv view only so unbind can remove its listener; the other view fields
   * below do the same for their views.
   */
  private View view7f080353;

  private View view7f080305;

  private View view7f0800d5;

  private View view7f080111;

  private View view7f080351;

  private View view7f0800d7;

  private View view7f08033b;

  public InterpretActivity_ViewBinding(InterpretActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // layout, which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InterpretActivity_ViewBinding(final InterpretActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText, so a layout change fails here
    // instead of leaving a null field.
    target.interpret_et = Utils.findRequiredViewAsType(source, R.id.interpret_et, "field 'interpret_et'", EditText.class);
    // translation_tv is both a bound field and a click source, so it is found once, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.translation_tv, "field 'translation_tv' and method 'OnClick'");
    target.translation_tv = Utils.castView(view, R.id.translation_tv, "field 'translation_tv'", TextView.class);
    view7f080353 = view;
    // Repeat taps are dropped until the listener's posted reset runs, so a quick double tap
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_tv, "field 'target_tv' and method 'OnClick'");
    target.target_tv = Utils.castView(view, R.id.target_tv, "field 'target_tv'", TextView.class);
    view7f080305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.translate_text = Utils.findRequiredViewAsType(source, R.id.translate_text, "field 'translate_text'", TextView.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    // The views from here on are click-only: no activity field is set, and only this binding keeps
    // a reference to them.
    view = Utils.findRequiredView(source, R.id.conversion_translation, "method 'OnClick'");
    view7f0800d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty, "method 'OnClick'");
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.translate_submit, "method 'OnClick'");
    view7f080351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'OnClick'");
    view7f0800d7 = view;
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
  public void unbind() {
    // Copied to a local before the field is nulled so the activity's fields can still be cleared
    // below.
    InterpretActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to the views once unbound.
    target.interpret_et = null;
    target.translation_tv = null;
    target.target_tv = null;
    target.translate_text = null;
    target.title_tv_title = null;

    // Each listener refers to target, so it is removed before the field is nulled; the null check
    // above ensures these fields are still set here.
    view7f080353.setOnClickListener(null);
    view7f080353 = null;
    view7f080305.setOnClickListener(null);
    view7f080305 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f080351.setOnClickListener(null);
    view7f080351 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
  }
}
