/*
 * Connects a CodeActivity to its views. The constructor looks up each required view under the
 * source view and stores it in the activity's fields. It also attaches debounced click listeners
 * to the title text, the back view and add_code, each calling target.OnClick with the clicked
 * view. Those three views are kept in fields so that unbind can detach their listeners. unbind
 * clears everything and may run only once, because a second call throws.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  private View view7f08033b;

  private View view7f080340;

  private View view7f080059;

  public CodeActivity_ViewBinding(CodeActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_tv_title, "field 'title_tv_title' and method 'OnClick'");
    target.title_tv_title = Utils.castView(view, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    // title_tv_title is both a field and a click target, so it is found untyped, cast, and then
    // kept here for unbind.
    view7f080340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.text_et = Utils.findRequiredViewAsType(source, R.id.text_et, "field 'text_et'", EditText.class);
    target.business_card_layout = Utils.findRequiredViewAsType(source, R.id.business_card_layout, "field 'business_card_layout'", LinearLayout.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.company_et = Utils.findRequiredViewAsType(source, R.id.company_et, "field 'company_et'", EditText.class);
    target.position_et = Utils.findRequiredViewAsType(source, R.id.position_et, "field 'position_et'", EditText.class);
    target.mailbox_et = Utils.findRequiredViewAsType(source, R.id.mailbox_et, "field 'mailbox_et'", EditText.class);
    target.remark_et = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remark_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    // The activity has no field for the back view, so this is unbind's only reference for removing
    // its listener.
    view7f08033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_code, "method 'OnClick'");
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind fail at once.
    this.target = null;

    target.title_tv_title = null;
    target.text_et = null;
    target.business_card_layout = null;
    target.name_et = null;
    target.phone_et = null;
    target.company_et = null;
    target.position_et = null;
    target.mailbox_et = null;
    target.remark_et = null;

    // Removing the listeners drops their references to the activity.
    view7f080340.setOnClickListener(null);
    view7f080340 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
  }
}
