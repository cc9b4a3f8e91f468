/*
 * Lets the user set up a message board: text typed in the edit field is mirrored onto a preview
 * board, two horizontal colour pickers set the preview's text and background colours, a seek bar
 * sets text size, and a radio group sets speed. Each control updates the preview and also writes
 * to one of four fields: TextColor, BgColor, TextSize or TextSpeed. The full-screen button packs
 * those fields and the preview text into an Intent for BarrageActivity. A statistics request is
 * sent once when the view is set up and again on each full-screen launch.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.TextColorAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.ColorBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class HoldingBarrageActivity extends BaseActivity implements TextWatcher, SeekBar.OnSeekBarChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * These are the settings handed to BarrageActivity. They start at the defaults set in initView
     * and are then overwritten by the seek bar, the radio group and the colour pickers.
     */
    private int TextSize;
    private int TextSpeed;
    private String TextColor, BgColor;
    @BindView(R.id.textcolore_recycler)
    RecyclerView textcolore_recycler;
    @BindView(R.id.display_board)
    TextView display_board;
    @BindView(R.id.top_text)
    EditText mEditText;
    @BindView(R.id.bg_color_recycler)
    RecyclerView bg_color_recycler;
    @BindView(R.id.rad_group)
    RadioGroup radioGroup;// 选择速度
    @BindView(R.id.file_details_seek)
    SeekBar sb_play;
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    /**
     * Palettes for the text and background pickers, both filled by getColor.
     */
    List<ColorBean> list, mBglist;
    TextColorAdapter adapter, mBgadapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_holding_barrage;
    }

    @Override
    protected void initView() {
        // Both lists must exist before getColor fills them. The adapters below are built after it,
        // so they start with all nine entries.
        list = new ArrayList<>();
        mBglist = new ArrayList<>();
        getColor();
        // These defaults are what the Intent carries if the user never touches a picker; the text
        // default equals the first palette entry.
        TextColor = "#FDCD00";
        BgColor = "#2F2F2F";
        // The starting size is whatever BaseActivity.dp2px returns for 46. Once the seek bar
        // moves, this field holds its raw progress instead.
        TextSize = BaseActivity.dp2px(this, 46.0F);// 字体大小 默认46
        TextSpeed = 50;// 移动速度 默认中速
        // Progress runs from 0 to 200, which is also the range TextSize takes once the bar is
        // moved.
        sb_play.setMax(200);
        title_tv_title.setText("手持弹幕");
        adapter = new TextColorAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        textcolore_recycler.setLayoutManager(manager);
        textcolore_recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new TextColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Flips only the tapped entry's checked flag and leaves the other entries as they
                // are; setDefSelect below passes the tapped position to the adapter.
                if (list.get(position).isChecked()) {
                    list.get(position).setChecked(false);
                } else {
                    list.get(position).setChecked(true);
                }
                // The colour change is queued on the board's message queue rather than applied
                // inside the click callback. parseColor accepts every palette string, since each
                // is in #RRGGBB form.
                display_board.post(new Runnable() {
                    @Override
                    public void run() {
                        display_board.setTextColor(Color.parseColor(list.get(position).getColor()));
                    }
                });
                // Kept apart from the preview so that the full-screen Intent carries the chosen
                // colour.
                TextColor = list.get(position).getColor();
                adapter.setDefSelect(position);
            }
        });

        mBgadapter = new TextColorAdapter(this, mBglist);
        LinearLayoutManager mBmanager = new LinearLayoutManager(this);
        mBmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bg_color_recycler.setLayoutManager(mBmanager);
        bg_color_recycler.setAdapter(mBgadapter);
        mBgadapter.setOnItemClickListener(new TextColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {

                if (mBglist.get(position).isChecked()) {
                    mBglist.get(position).setChecked(false);
                } else {
                    mBglist.get(position).setChecked(true);
                }
                // The layout must give display_board a GradientDrawable background, or this cast
                // throws ClassCastException. Fill and 1-pixel stroke get the same colour, so no
                // separate border shows.
                GradientDrawable myGrad = (GradientDrawable) display_board.getBackground();
                myGrad.setColor(Color.parseColor(mBglist.get(position).getColor()));
                myGrad.setStroke(1, Color.parseColor(mBglist.get(position).getColor()));
                BgColor = mBglist.get(position).getColor();
                mBgadapter.setDefSelect(position);
            }
        });

        // Listeners are attached only after the defaults above are set, so no callback can see the
        // fields unset.
        mEditText.addTextChangedListener(this);
        sb_play.setOnSeekBarChangeListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        // Type 1 records opening this screen; type 2 is sent from the full-screen button.
        getStatistics(1);//统计

    }

    private void getColor() {
        ColorBean bean = new ColorBean("#FDCD00", false);
        ColorBean bean1 = new ColorBean("#FF5144", false);
        ColorBean bean2 = new ColorBean("#44A9FF", false);
        ColorBean bean3 = new ColorBean("#D179FF", false);
        ColorBean bean4 = new ColorBean("#FF9140", false);
        ColorBean bean5 = new ColorBean("#11BB91", false);
        ColorBean bean6 = new ColorBean("#00F6FF", false);
        ColorBean bean7 = new ColorBean("#1C1C1C", false);
        ColorBean bean8 = new ColorBean("#ffffff", false);
        list.add(bean);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);
        list.add(bean7);
        list.add(bean8);
        // addAll copies references, not ColorBean objects, so setChecked on an entry through one
        // list changes the entry at the same index in the other.
        mBglist.addAll(list);
    }

    @OnClick({R.id.full_screen, R.id.title_layout_back})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.full_screen:
                // The board mirrors the edit field through afterTextChanged, so this check stops
                // an empty message before anything is launched.
                if (TextUtils.isEmpty(display_board.getText().toString())) {
                    Toast.makeText(this, "请输入弹幕文字", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(this, BarrageActivity.class);
                // These extra keys must match what BarrageActivity reads. TextSize and TextSpeed
                // go as ints, the colours as #RRGGBB strings.
                intent.putExtra("title", display_board.getText().toString());
                intent.putExtra("TextColor", TextColor);
                intent.putExtra("BgColor", BgColor);
                intent.putExtra("TextSize", TextSize);
                intent.putExtra("TextSpeed", TextSpeed);
                startActivity(intent);
                // Sent only after startActivity, so a tap with empty text sends no type 2 record.
                getStatistics(2);
                break;
            case R.id.title_layout_back:
                finish();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Copies the whole edited text to the preview after every change; the full-screen check
        // and the title extra both read it from there.
        display_board.setText(s);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        LogUtil.d("==--", progress + "");
        // Runs for changes made in code too, because fromUser is ignored. The board's size comes
        // from px2dip of progress, while TextSize keeps the unconverted progress; for example,
        // progress 120 stores 120.
        display_board.post(new Runnable() {
            @Override
            public void run() {
                display_board.setTextSize(px2dip(HoldingBarrageActivity.this, progress));
                TextSize = progress;
            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Any other id leaves TextSpeed at its previous value; the middle choice, 50, equals the
        // initView default.
        switch (id) {
            case R.id.rad_btn_a:// 快速
                TextSpeed = 100;
                break;
            case R.id.rad_btn_b:// 中
                TextSpeed = 50;
                break;
            case R.id.rad_btn_c:// 慢
                TextSpeed = 10;
                break;
        }
    }

    private void getStatistics(int type) {
        // Sends userId, type and a fixed classify of 1 through ParamUtil.getParam and HttpData.
        // All three Observer callbacks are empty, so neither success nor failure changes the
        // screen.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        map.put("classify", 1);
        HttpData.getInstance().getStatistics(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean baseBean) {

            }
        });
    }
}
