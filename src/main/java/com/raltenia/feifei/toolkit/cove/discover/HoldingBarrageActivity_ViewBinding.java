/*
 * Wires HoldingBarrageActivity's annotated fields and click handler to views found under a source
 * view, and undoes that wiring in unbind. The one-argument constructor uses the window's decor
 * view as the source, so it must run after the content view is set. Both clickable views forward
 * to the activity's single OnClick, which tells them apart by id.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;

public class HoldingBarrageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as released.
   */
  private HoldingBarrageActivity target;

  /**
   * Kept so that unbind can detach the click listener from the full-screen view; the field below
   * does the same for the back view.
   */
  private View view2131230872;

  private View view2131231147;

  public HoldingBarrageActivity_ViewBinding(HoldingBarrageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HoldingBarrageActivity_ViewBinding(final HoldingBarrageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if a view is absent or of another type. A layout
    // missing any of these ids therefore fails here rather than later through a null field.
    target.textcolore_recycler = Utils.findRequiredViewAsType(source, R.id.textcolore_recycler, "field 'textcolore_recycler'", RecyclerView.class);
    target.display_board = Utils.findRequiredViewAsType(source, R.id.display_board, "field 'display_board'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'mEditText'", EditText.class);
    target.bg_color_recycler = Utils.findRequiredViewAsType(source, R.id.bg_color_recycler, "field 'bg_color_recycler'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rad_group, "field 'radioGroup'", RadioGroup.class);
    target.sb_play = Utils.findRequiredViewAsType(source, R.id.file_details_seek, "field 'sb_play'", SeekBar.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.full_screen, "method 'OnClick'");
    view2131230872 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view2131231147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HoldingBarrageActivity target = this.target;
    // A second call to unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textcolore_recycler = null;
    target.display_board = null;
    target.mEditText = null;
    target.bg_color_recycler = null;
    target.radioGroup = null;
    target.sb_play = null;
    target.title_tv_title = null;

    // Removing the listeners stops these views from calling into the released activity.
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
  }
}
