/*
 * Collects feedback text and a contact phone number, checks them, and submits them through
 * FeedBackPresentImpl. The presenter reports back through the BaseView callbacks this activity
 * implements. initView sets the title, shows the right-hand icon that opens FeedBackMsgActivity,
 * and keeps a live character counter against a 300-character cap. A successful submit shows a tip
 * and closes the screen after one second. Both the back path and the success path hide the soft
 * keyboard before finishing.
 */
package com.raltenia.feifei.toolkit.cove.me;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.base.BaseView;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.mvp.me.present.FeedBackPresentImpl;
import com.raltenia.feifei.toolkit.util.SoftKeyboardUtils;
import com.raltenia.feifei.toolkit.util.ToastUtil;
import com.raltenia.feifei.toolkit.util.VerifyUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseActivity implements BaseView<BaseBean> {
    @BindView(R.id.re_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.input_et2)
    EditText mInputEt;
    @BindView(R.id.count_tv2)
    TextView mCountTv;
    @BindView(R.id.mobile_et)
    TextView mPhone;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.title_layout_right)
    RelativeLayout mTitleRight;
    @BindView(R.id.title_iv_right)
    ImageView mRightIv;

    @BindView(R.id.submit_feed)
    TextView submit_feed;
    /**
     * Shared by the counter text and the LengthFilter, so changing it moves both the display and
     * the hard limit.
     */
    private int maxLength = 300;

    FeedBackPresentImpl feedBackPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        mTitle.setText("意见反馈");
        mTitleRight.setVisibility(View.VISIBLE);
        mRightIv.setVisibility(View.VISIBLE);
        mRightIv.setBackgroundResource(R.mipmap.feedback_msg_icon_no);
        feedBackPresent = new FeedBackPresentImpl(this, this);
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: after typing 12 characters the counter reads 12/300. The filter below
                // caps input, so it never shows more than 300/300. Until the first edit, the
                // counter keeps its text from the layout.
                mCountTv.setText(s.length() + "/" + maxLength);
            }
        });
        // setFilters replaces any filters set in the layout, so LengthFilter is the only one. It
        // also cuts pasted text that would pass 300 characters.
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }



    @OnClick({R.id.submit_feed, R.id.title_layout_back, R.id.title_iv_right})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_right:
                Intent intent = new Intent(FeedBackActivity.this, FeedBackMsgActivity.class);
                startActivity(intent);
                break;
            case R.id.title_layout_back:
                // The Handler binds to the current thread's looper. Finishing runs 500 ms later
                // after the keyboard is hidden, and the catch still finishes if hiding throws.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SoftKeyboardUtils.hideSoftKeyboard(FeedBackActivity.this); // 隐藏输入软键盘
                            finish();
                        } catch (Exception e) {
                            finish();
                        }
                    }
                };
                handler.postDelayed(runnable, 500);
                break;
            case R.id.submit_feed:
                // Content is trimmed, so input of only spaces counts as empty and is rejected.
                String content = mInputEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showTip("请输入反馈内容");
                    return;
                }
                // Checks run in order: content, then phone present, then phone format. The first
                // failure shows its tip and returns, so no request is sent.
                String phoneNum = mPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showTip("手机号不能为空");
                    return;
                }
                if (!VerifyUtils.isPhoneNum(phoneNum)) {
                    ToastUtil.showTip("手机号格式不正确");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("contact", phoneNum);
                params.put("content", content);
                // userId comes from stored preferences. The whole map goes through
                // ParamUtil.getParam before the presenter sends it.
                params.put("userId", SharedPreferenceHelper.getUerID(this));
                feedBackPresent.index(ParamUtil.getParam(params));
                break;
        }
    }

    /**
     * A failed submit shows a tip and keeps the screen open; progress start and end are ignored.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {
        ToastUtil.showTip("提交失败，请重试");
    }

    @Override
    public void newDatas(BaseBean data) {
        ToastUtil.showTip("提交成功，等待反馈");
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    SoftKeyboardUtils.hideSoftKeyboard(FeedBackActivity.this); // 隐藏输入软键盘
                    finish();
                } catch (Exception e) {
                    finish();
                }
            }
        };
        // The activity closes one second after the success tip is shown, hiding the keyboard
        // first. If hiding throws, the catch still finishes.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void showProgress() {



    }

    @Override
    public void hideProgress() {



    }
}
