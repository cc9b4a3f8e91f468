/*
 * Connects an ImageWatermarkingActivity to its inflated layout. The constructor looks up each
 * required view by resource id, casts it and stores it in the activity's fields. It also attaches
 * a debouncing click listener to thirteen views, all of which forward to the activity's single
 * OnClick(View) method. These click views are also kept here so that unbind can later detach their
 * listeners. The constructor must run after the layout is in place, and unbind must be called at
 * most once; after it, the activity's view fields are null again.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.view.WaterMarkView;

public class ImageWatermarkingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind uses the
   * null value to detect a second call.
   */
  private ImageWatermarkingActivity target;

  /**
   * Views that received a click listener, held so unbind can set each listener back to null. The
   * first seven are also stored in activity fields; the last six are held only here.
   */
  private View imageSizeLayoutClickView;
  private View fullScreenClickView;
  private View textTvClickView;
  private View iamgeTvClickView;
  private View imageColourLayoutClickView;
  private View imageAngleLayoutClickView;
  private View deleteTvClickView;
  private View imageClarityLayoutView;
  private View titleLayoutBackView;
  private View reselectTvView;
  private View shareTvView;
  private View saveTvView;
  private View imageSelectTvView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw.
   */
  public ImageWatermarkingActivity_ViewBinding(ImageWatermarkingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any view tree that contains every id below. An id missing from source makes the
   * Utils lookup throw an IllegalStateException naming the field or method given in the
   * description string, so the layout and these bindings must change together.
   */
  public ImageWatermarkingActivity_ViewBinding(final ImageWatermarkingActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so each block must assign,
    // cast and register before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType combines lookup and cast, so a view of the wrong class throws rather
    // than leaving the field null.
    target.watermarking_iv = Utils.findRequiredViewAsType(source, R.id.watermarking_iv, "field 'watermarking_iv'",
        WaterMarkView.class);
    target.degree_tv = Utils.findRequiredViewAsType(source, R.id.degree_tv, "field 'degree_tv'",
        EditText.class);
    // The field name and the id differ here: image_size holds the view with id image_size_tv.
    target.image_size = Utils.findRequiredViewAsType(source, R.id.image_size_tv, "field 'image_size'",
        TextView.class);
    target.image_size_iv = Utils.findRequiredViewAsType(source, R.id.image_size_iv, "field 'image_size_iv'",
        ImageView.class);
    target.image_colour_tv = Utils.findRequiredViewAsType(source, R.id.image_colour_tv, "field 'image_colour_tv'",
        TextView.class);
    target.image_colour_iv = Utils.findRequiredViewAsType(source, R.id.image_colour_iv, "field 'image_colour_iv'",
        ImageView.class);
    target.image_angle_iv = Utils.findRequiredViewAsType(source, R.id.image_angle_iv, "field 'image_angle_iv'",
        ImageView.class);
    target.image_angle_tv = Utils.findRequiredViewAsType(source, R.id.image_angle_tv, "field 'image_angle_tv'",
        TextView.class);
    target.image_clarity_tv = Utils.findRequiredViewAsType(source, R.id.image_clarity_tv, "field 'image_clarity_tv'",
        TextView.class);
    target.image_clarity_iv = Utils.findRequiredViewAsType(source, R.id.image_clarity_iv, "field 'image_clarity_iv'",
        ImageView.class);
    // sb_play is bound to the id file_details_seek, not to an id of its own name.
    target.sb_play = Utils.findRequiredViewAsType(source, R.id.file_details_seek, "field 'sb_play'",
        SeekBar.class);
    // The LinearLayout with id image_size_layout goes into the field size_layout, while the view
    // with id size_layout is stored in size_layout_seek further down. Keep the two apart when
    // editing the layout.
    view = Utils.findRequiredView(source, R.id.image_size_layout, "field 'size_layout' and method 'OnClick'");
    target.size_layout = Utils.castView(view, R.id.image_size_layout, "field 'size_layout'",
        LinearLayout.class);
    imageSizeLayoutClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled and the main thread has moved on, so quick double taps reach OnClick once. Every
    // listener forwards the tapped view, so OnClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.bg_color_recycler = Utils.findRequiredViewAsType(source, R.id.bg_color_recycler, "field 'bg_color_recycler'",
        RecyclerView.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'",
        EditText.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'",
        TextView.class);
    target.angle_seek = Utils.findRequiredViewAsType(source, R.id.angle_seek, "field 'angle_seek'",
        SeekBar.class);
    target.Alpha_seek = Utils.findRequiredViewAsType(source, R.id.Alpha_seek, "field 'Alpha_seek'",
        SeekBar.class);
    // The id size_layout lands in size_layout_seek, not in size_layout.
    target.size_layout_seek = Utils.findRequiredViewAsType(source, R.id.size_layout, "field 'size_layout_seek'",
        LinearLayout.class);
    target.color_layout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'color_layout'",
        LinearLayout.class);
    target.angle_layout = Utils.findRequiredViewAsType(source, R.id.angle_layout, "field 'angle_layout'",
        LinearLayout.class);
    target.Alpha_layout = Utils.findRequiredViewAsType(source, R.id.Alpha_layout, "field 'Alpha_layout'",
        LinearLayout.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'",
        LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.full_screen, "field 'full_screen' and method 'OnClick'");
    target.full_screen = Utils.castView(view, R.id.full_screen, "field 'full_screen'",
        TextView.class);
    fullScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.image_yes_layout = Utils.findRequiredViewAsType(source, R.id.image_yes_layout, "field 'image_yes_layout'",
        LinearLayout.class);
    target.operation_layout = Utils.findRequiredViewAsType(source, R.id.operation_layout, "field 'operation_layout'",
        LinearLayout.class);
    // frameLayout is the view with id share_layout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'frameLayout'",
        FrameLayout.class);
    target.share_water_iv = Utils.findRequiredViewAsType(source, R.id.share_water_iv, "field 'share_water_iv'",
        ImageView.class);
    target.image_warking_iv = Utils.findRequiredViewAsType(source, R.id.image_warking_iv, "field 'image_warking_iv'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_tv, "field 'text_tv' and method 'OnClick'");
    target.text_tv = Utils.castView(view, R.id.text_tv, "field 'text_tv'",
        TextView.class);
    textTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iamge_tv, "field 'iamge_tv' and method 'OnClick'");
    target.iamge_tv = Utils.castView(view, R.id.iamge_tv, "field 'iamge_tv'",
        TextView.class);
    iamgeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'",
        RelativeLayout.class);
    target.Number_timing_layout = Utils.findRequiredViewAsType(source, R.id.Number_timing_layout, "field 'Number_timing_layout'",
        RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_colour_layout, "field 'image_colour_layout' and method 'OnClick'");
    target.image_colour_layout = Utils.castView(view, R.id.image_colour_layout, "field 'image_colour_layout'",
        LinearLayout.class);
    imageColourLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_angle_layout, "field 'image_angle_layout' and method 'OnClick'");
    target.image_angle_layout = Utils.castView(view, R.id.image_angle_layout, "field 'image_angle_layout'",
        LinearLayout.class);
    imageAngleLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'delete_tv' and method 'OnClick'");
    target.delete_tv = Utils.castView(view, R.id.delete_tv, "field 'delete_tv'",
        TextView.class);
    deleteTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views only get a listener. The activity gets no field for them, so the
    // description string names only the method.
    view = Utils.findRequiredView(source, R.id.image_clarity_layout, "method 'OnClick'");
    imageClarityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reselect_tv, "method 'OnClick'");
    reselectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'OnClick'");
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'OnClick'");
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_select_tv, "method 'OnClick'");
    imageSelectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageWatermarkingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; after this, any use of
    // these fields in the activity hits null.
    target.watermarking_iv = null;
    target.degree_tv = null;
    target.image_size = null;
    target.image_size_iv = null;
    target.image_colour_tv = null;
    target.image_colour_iv = null;
    target.image_angle_iv = null;
    target.image_angle_tv = null;
    target.image_clarity_tv = null;
    target.image_clarity_iv = null;
    target.sb_play = null;
    target.size_layout = null;
    target.bg_color_recycler = null;
    target.top_text = null;
    target.title_tv_title = null;
    target.angle_seek = null;
    target.Alpha_seek = null;
    target.size_layout_seek = null;
    target.color_layout = null;
    target.angle_layout = null;
    target.Alpha_layout = null;
    target.no_data_layout = null;
    target.full_screen = null;
    target.image_yes_layout = null;
    target.operation_layout = null;
    target.frameLayout = null;
    target.share_water_iv = null;
    target.image_warking_iv = null;
    target.text_tv = null;
    target.iamge_tv = null;
    target.image_layout = null;
    target.Number_timing_layout = null;
    target.image_colour_layout = null;
    target.image_angle_layout = null;
    target.delete_tv = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // activity. The binding's own reference to the view is then dropped.
    imageSizeLayoutClickView.setOnClickListener(null);
    imageSizeLayoutClickView = null;
    fullScreenClickView.setOnClickListener(null);
    fullScreenClickView = null;
    textTvClickView.setOnClickListener(null);
    textTvClickView = null;
    iamgeTvClickView.setOnClickListener(null);
    iamgeTvClickView = null;
    imageColourLayoutClickView.setOnClickListener(null);
    imageColourLayoutClickView = null;
    imageAngleLayoutClickView.setOnClickListener(null);
    imageAngleLayoutClickView = null;
    deleteTvClickView.setOnClickListener(null);
    deleteTvClickView = null;
    imageClarityLayoutView.setOnClickListener(null);
    imageClarityLayoutView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    reselectTvView.setOnClickListener(null);
    reselectTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    imageSelectTvView.setOnClickListener(null);
    imageSelectTvView = null;
  }
}
