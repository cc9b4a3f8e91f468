/*
 * Binds MeFramgnet's seven view fields and routes clicks on six menu views to its OnClick method,
 * then undoes both on unbind. Each clickable view is kept in its own field so unbind can detach
 * its listener. All six listeners call the same OnClick, which branches on the view id. Lookups
 * are required, so a missing or wrongly typed view fails here with the quoted field or method
 * name.
 */
package com.raltenia.feifei.toolkit.cove;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeFramgnet_ViewBinding implements Unbinder {
  private MeFramgnet target;

  /**
   * Each of these six fields holds one clickable view, as assigned in the constructor, so unbind
   * can remove the listener set on it.
   */
  private View view7f080226;

  private View view7f080209;

  private View view7f08020a;

  private View view7f08020b;

  private View view7f08020d;

  private View view7f08020c;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  @UiThread
  public MeFramgnet_ViewBinding(final MeFramgnet target, View source) {
    this.target = target;

    // One local is reused for each clickable view before the view is stored in its own field.
    View view;
    target.me_picture = Utils.findRequiredViewAsType(source, R.id.me_picture, "field 'me_picture'", ImageView.class);
    target.me_name = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'me_name'", TextView.class);
    target.me_id = Utils.findRequiredViewAsType(source, R.id.me_id, "field 'me_id'", TextView.class);
    target.vip_tv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vip_tv'", TextView.class);
    target.mRedCountTv = Utils.findRequiredViewAsType(source, R.id.red_count_tv, "field 'mRedCountTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.open_vip, "method 'OnClick'");
    view7f080226 = view;
    // DebouncingOnClickListener drops a click that follows too closely on a previous one, so a
    // quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so OnClick can switch on its id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_service_layout, "method 'OnClick'");
    view7f08020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback_layout, "method 'OnClick'");
    view7f080209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_layout, "method 'OnClick'");
    view7f08020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_good_layout, "method 'OnClick'");
    view7f08020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_invite_friends_layout, "method 'OnClick'");
    view7f08020b = view;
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
    MeFramgnet target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.me_picture = null;
    target.me_name = null;
    target.me_id = null;
    target.vip_tv = null;
    target.mRedCountTv = null;
    target.smartRefreshLayout = null;
    target.express_container = null;

    // Removing each listener drops its captured reference to the fragment, so after unbind the
    // views no longer hold it.
    view7f080226.setOnClickListener(null);
    view7f080226 = null;
    view7f08020c.setOnClickListener(null);
    view7f08020c = null;
    view7f080209.setOnClickListener(null);
    view7f080209 = null;
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
    view7f08020a.setOnClickListener(null);
    view7f08020a = null;
    view7f08020b.setOnClickListener(null);
    view7f08020b = null;
  }
}
