/*
 * Connects CurrencyExchangeActivity to its views: the constructor looks up each annotated field by
 * id and gives the four clickable views listeners that all call the activity's OnClick. unbind
 * later clears those fields and listeners. The one-argument constructor binds against the activity
 * window's decor view, so the layout must already be set. Binding works once: after unbind the
 * target is null and a second unbind throws.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class CurrencyExchangeActivity_ViewBinding implements Unbinder {
  private CurrencyExchangeActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131230941;

  private View view2131230942;

  private View view2131231547;

  private View view2131230857;

  public CurrencyExchangeActivity_ViewBinding(CurrencyExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CurrencyExchangeActivity_ViewBinding(final CurrencyExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here with a message
    // naming the field.
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    target.currency_result = Utils.findRequiredViewAsType(source, R.id.currency_result, "field 'currency_result'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.acronym_tv = Utils.findRequiredViewAsType(source, R.id.acronym_tv, "field 'acronym_tv'", TextView.class);
    target.current_currency_tv = Utils.findRequiredViewAsType(source, R.id.current_currency_tv, "field 'current_currency_tv'", TextView.class);
    target.acronym_tv2 = Utils.findRequiredViewAsType(source, R.id.acronym_tv2, "field 'acronym_tv2'", TextView.class);
    target.current_currency_tv2 = Utils.findRequiredViewAsType(source, R.id.current_currency_tv2, "field 'current_currency_tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.current_currency_layout, "method 'OnClick'");
    view2131230941 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so one quick
    // double tap cannot fire OnClick twice, for example sending two conversion requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_currency_layout2, "method 'OnClick'");
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view2131231547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'OnClick'");
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CurrencyExchangeActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_title = null;
    target.currency_result = null;
    target.amount = null;
    target.acronym_tv = null;
    target.current_currency_tv = null;
    target.acronym_tv2 = null;
    target.current_currency_tv2 = null;

    // Removing the listeners stops these views from holding the listeners that reference the
    // activity.
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131231547.setOnClickListener(null);
    view2131231547 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
  }
}
