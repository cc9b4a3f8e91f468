/*
 * Collects content for a QR code in one of two modes, plain text or business card, switched by
 * tapping the title. Creating a code checks the current mode's fields and stops at the first
 * problem with a tip. If all checks pass, the values go as extras to GenerateCodeActivity, with
 * "type" set to "text" or "card". A statistic with type 1 is reported from initData.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ToastUtil;
import com.raltenia.feifei.toolkit.util.VerifyUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class CodeActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    @BindView(R.id.text_et)
    EditText text_et;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.company_et)
    EditText company_et;
    @BindView(R.id.position_et)
    EditText position_et;
    @BindView(R.id.mailbox_et)
    EditText mailbox_et;
    @BindView(R.id.remark_et)
    EditText remark_et;

    @BindView(R.id.business_card_layout)
    LinearLayout business_card_layout;

    @Override
    protected void initData() {
        getStatistics(1);
    }

    @OnClick({R.id.title_tv_title, R.id.add_code, R.id.title_layout_back})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.title_tv_title:
                // The title text itself holds the mode: "文本" means text mode and anything else
                // means card mode. Changing either displayed string therefore changes which branch
                // runs here and in add_code.
                if (title_tv_title.getText().toString().equals("文本")) {
                    title_tv_title.setText("名片");
                    business_card_layout.setVisibility(View.VISIBLE);
                    text_et.setVisibility(View.GONE);
                } else {
                    title_tv_title.setText("文本");
                    business_card_layout.setVisibility(View.GONE);
                    text_et.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.add_code:
                Intent intent = new Intent(this, GenerateCodeActivity.class);
                if (title_tv_title.getText().toString().equals("文本")) {
                    // Text mode only requires non-empty input; there is no format check.
                    if (TextUtils.isEmpty(text_et.getText().toString())) {
                        ToastUtil.showTip("请输入要生成二维码的文本或网址等信息");
                        return;
                    }
                    intent.putExtra("type", "text");
                    intent.putExtra("content", text_et.getText().toString());
                } else {
                    // Checks run in a fixed order: emptiness of name, phone, company, position and
                    // mailbox, then the phone format, then the email format. The first failure
                    // shows its tip and returns, so an empty name together with a bad email
                    // reports only the name.
                    if (TextUtils.isEmpty(name_et.getText().toString())){
                        ToastUtil.showTip("请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(phone_et.getText().toString())){
                        ToastUtil.showTip("请输入电话");
                        return;
                    }
                    if (TextUtils.isEmpty(company_et.getText().toString())){
                        ToastUtil.showTip("请输入公司");
                        return;
                    }
                    if (TextUtils.isEmpty(position_et.getText().toString())){
                        ToastUtil.showTip("请输入职位");
                        return;
                    }
                    if (TextUtils.isEmpty(mailbox_et.getText().toString())){
                        ToastUtil.showTip("请输入邮箱");
                        return;
                    }
                    if (!VerifyUtils.isPhoneNum(phone_et.getText().toString())){
                        ToastUtil.showTip("请输入正确电话");
                        return;
                    }
                    if (!VerifyUtils.isEmail(mailbox_et.getText().toString())){
                        ToastUtil.showTip("请输入正确邮箱");
                        return;
                    }

                    // The "type" extra tells GenerateCodeActivity which set of keys to read.
                    intent.putExtra("type", "card");
                    intent.putExtra("name", name_et.getText().toString());
                    intent.putExtra("phone", phone_et.getText().toString());
                    intent.putExtra("company", company_et.getText().toString());
                    intent.putExtra("position", position_et.getText().toString());
                    intent.putExtra("mailbox", mailbox_et.getText().toString());
                }
                // This screen is not finished, so going back returns to the filled-in form.
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code;
    }

    /**
     * Reports userId, the given type and classify 2; all callbacks are empty, so the outcome is
     * ignored.
     */
    private void getStatistics(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        map.put("classify", 2);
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
