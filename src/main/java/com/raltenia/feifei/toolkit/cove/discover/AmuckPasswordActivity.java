/*
 * Generates a random password from character classes the user switches on, with an optional set of
 * custom special characters. Each toggle button's selected state mirrors a boolean flag. The start
 * button counts the enabled classes, raises the requested length to at least that count, writes
 * the length back and shows the result from PasswordUtils. Usage is reported to a statistics
 * endpoint on open (type 1) and on each generation (type 2), and copy puts the shown text on the
 * clipboard.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.ClipBoardUtil;
import com.raltenia.feifei.toolkit.util.PasswordUtils;
import com.raltenia.feifei.toolkit.util.ToastUtil;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.Observer;

/**
 * 密码生成器
 */
public class AmuckPasswordActivity extends BaseActivity {

    @BindView(R.id.activity_main_btn_number)
    ImageView number;
    @BindView(R.id.activity_main_btn_lower)
    ImageView lower;
    @BindView(R.id.activity_main_btn_capital)
    ImageView capital;
    @BindView(R.id.activity_main_btn_char)
    ImageView chars;
    @BindView(R.id.activity_main_key)
    TextView activity_main_key;
    @BindView(R.id.activity_main_size)
    EditText activity_main_size;
    @BindView(R.id.char_et)
    EditText char_et;
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;
    private boolean isLetter = true;
    private boolean isCapital = false;
    private boolean isLower = false;
    private boolean isNumber = false;
    private boolean isChar = false;
    private int length = 10;

    @Override
    protected void initData() {
        title_tv_title.setText("密码生成器");
        getStatistics(1);
    }

    @OnClick({R.id.title_layout_back, R.id.activity_main_btn_number, R.id.activity_main_btn_lower, R.id.activity_main_btn_capital, R.id.activity_main_btn_char, R.id.activity_main_start, R.id.copy})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.activity_main_btn_number:
                // The number button acts as a master switch. Turning it on also switches both
                // letter cases on, turning it off switches them off, and flags and button states
                // stay equal.
                isNumber = !isNumber;
                number.setSelected(!number.isSelected());
                isCapital = isNumber;
                capital.setSelected(isNumber);
                isLower = isNumber;
                lower.setSelected(isNumber);
                break;
            case R.id.activity_main_btn_lower:
                // Letter case buttons toggle only while the number button is selected; otherwise a
                // toast is shown and nothing changes.
                if (number.isSelected()) {
                    isLower = !lower.isSelected();
                    lower.setSelected(!lower.isSelected());
                } else {
                    Toast.makeText(this, "请先打开包含字母", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.activity_main_btn_capital:
                if (number.isSelected()) {
                    isCapital = !capital.isSelected();
                    capital.setSelected(!capital.isSelected());
                } else {
                    Toast.makeText(this, "请先打开包含字母", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.activity_main_btn_char:
                isChar = !isChar;
                chars.setSelected(!chars.isSelected());
                // The custom character field is visible only while its button is selected.
                if (chars.isSelected()) {
                    char_et.setVisibility(View.VISIBLE);
                } else {
                    char_et.setVisibility(View.GONE);
                }
                break;
            case R.id.activity_main_start:
                if (isChar) {
                    // With special characters on, a blank entry stops generation before any length
                    // handling.
                    if (TextUtils.isEmpty(char_et.getText().toString().trim())) {
                        ToastUtil.showTip("请输入特殊字符");
                        return;
                    }
                }
                int typeNum = getTypeNum();
                // A size field that holds no int shows a tip and generates nothing. Example: size 2
                // with numbers, both cases and special characters on gives typeNum 4, so length
                // becomes 4 and the field is rewritten to "4".
                try {
                    length = Integer.parseInt(activity_main_size.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.showTip("请输入正确的密码长度");
                    return;
                }
                if (length < typeNum) {
                    length = typeNum;
                }
                activity_main_size.setText(length + "");
                activity_main_key.setText(getPassword());
                getStatistics(2);
                break;
            case R.id.copy:
                ClipBoardUtil.copy(this, activity_main_key.getText().toString());
                Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    //密码所给的规则个数
    private int getTypeNum() {
        // Counts the enabled classes, from 0 to 4. The caller uses the count as the lowest allowed
        // length.
        int typeNum = 0;
        if (isNumber) {
            typeNum++;
        }
        if (isCapital) {
            typeNum++;
        }
        if (isChar) {
            typeNum++;
        }
        if (isLower) {
            typeNum++;
        }
        return typeNum;
    }

    private String getPassword() {
        // Re-reads the size field, which the start handler has just rewritten, so length here
        // already includes that minimum.
        length = Integer.parseInt(activity_main_size.getText().toString().trim());
        String cha = "";
        // Custom characters are passed on only while their button is selected; otherwise
        // PasswordUtils gets an empty string.
        if (chars.isSelected()) {
            cha = char_et.getText().toString().trim();
        }
        if (number.isSelected()) {
            return PasswordUtils.getNewPassword(isCapital, isLower, true, isChar, length, cha);
        } else {
            return PasswordUtils.getNewPassword(isCapital, isLower, true, isChar, length, cha);
        }
    }

    /**
     * Draws length characters uniformly with SecureRandom from a pool of digits plus cha. Upper
     * and lower case letters join the pool only when the number button is selected and their flags
     * are set. The pool always holds the ten digits, so nextInt never gets zero, and length 0
     * returns an empty string.
     */
    public String getRandomString(int length, String cha) {
        String str = "0123456789" + cha;
        if (number.isSelected()) {
            if (isCapital) {
                str = str + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            }
            if (isLower) {
                str = str + "abcdefghijklmnopqrstuvwxyz";
            }
        }
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(str.length());
            sb.append(str.charAt(index));
        }
        return sb.toString();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_amuck_password;
    }

    /**
     * Reports a usage event with the saved user id and classify 12. The reply and any error are
     * ignored.
     */
    private void getStatistics(int type) {

        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        map.put("classify", 12);
        HttpData.getInstance().getStatistics(ParamUtil.getParam(map), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean bean) {


            }
        });

    }

}
