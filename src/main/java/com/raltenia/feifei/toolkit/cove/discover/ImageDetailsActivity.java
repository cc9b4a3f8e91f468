/*
 * Shows a photo-recognition result: the image file named by the "path" extra and the text from the
 * "Words" extra. Buttons let the user copy that text or start a new capture.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.util.ClipBoardUtil;
import com.raltenia.feifei.toolkit.util.ToastUtil;

public class ImageDetailsActivity extends BaseActivity {
    @BindView(R.id.preview_iv)
    ImageView preview_iv;
    @BindView(R.id.voice_text)
    TextView voice_text;
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_details;
    }

    @Override
    protected void initData() {
        String path = getIntent().getStringExtra("path");
        // decodeFile returns null for a missing or undecodable path, which leaves the image view
        // empty instead of failing.
        preview_iv.setImageBitmap(BitmapFactory.decodeFile(path));
        String words = getIntent().getStringExtra("Words");
        voice_text.setText(words);
        title_tv_title.setText("拍照识别");
    }

    @OnClick({R.id.title_iv_back, R.id.image_shoot, R.id.image_shoot1, R.id.copy_text})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.image_shoot1:
            case R.id.image_shoot:

                // Both capture buttons open ImageLiteracyActivity and close this screen, so going
                // back from there does not return to the old result.
                startActivity(new Intent(this, ImageLiteracyActivity.class));
                finish();
                break;
            case R.id.copy_text:
                // Copies whatever the text view currently shows, which is the Words extra, or
                // empty if that extra was absent.
                ClipBoardUtil.copy(this, voice_text.getText().toString());
                ToastUtil.showTip("复制成功");
                break;
        }
    }
}
