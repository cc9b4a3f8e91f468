/*
 * Binds KdiActivity's three view fields from a source view and sends clicks on the query and back
 * views to its OnClick. Unbind clears those fields and both listeners, and throws if it is called
 * a second time.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class KdiActivity_ViewBinding implements Unbinder {
  private KdiActivity target;

  /**
   * The query view, kept only so unbind can remove its listener.
   */
  private View view7f080280;

  private View view7f08033b;

  public KdiActivity_ViewBinding(KdiActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public KdiActivity_ViewBinding(final KdiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvTrace, "field 'recyclerView'", RecyclerView.class);
    target.tracking_number = Utils.findRequiredViewAsType(source, R.id.tracking_number, "field 'tracking_number'", EditText.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query, "method 'OnClick'");
    view7f080280 = view;
    // Repeat taps are dropped until the listener's posted reset runs, so one burst of taps starts
    // one lookup.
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
    KdiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tracking_number = null;
    target.title_tv_title = null;

    // Removing the listeners drops their reference to the activity.
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
  }
}
