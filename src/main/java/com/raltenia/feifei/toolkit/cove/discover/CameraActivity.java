/*
 * Previews a photo and runs recognition on it. The local image path arrives as an intent extra and
 * is displayed. Confirming uploads the file, passes the returned server path to the recognition
 * call, and on success opens ImageDetailsActivity with the recognised words. A loading dialog is
 * shown on confirm, and each failure branch closes it with stopAnimation. Back and retake both
 * open ImageLiteracyActivity and finish this screen.
 */
package com.raltenia.feifei.toolkit.cove.discover;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.UploadBean;
import com.raltenia.feifei.toolkit.bean.WordsBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.util.LogUtil;
import com.raltenia.feifei.toolkit.util.ToastUtil;
import com.xwdz.http.QuietOkHttp;
import com.xwdz.http.callback.StringCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import rx.Observer;

public class CameraActivity extends BaseActivity {

    @BindView(R.id.preview_layout)
    LinearLayout mPreviewLayout;
    @BindView(R.id.preview_iv)
    ImageView ivPhoto;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.title_tv_title)
    TextView mTitle;

    private String path;

    @Override
    protected void initData() {
        path = getIntent().getStringExtra("IMG_PATH");
        // decodeFile gives null for an unreadable path, which leaves the preview empty.
        ivPhoto.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    @OnClick({R.id.title_iv_back, R.id.rephotograph_tv, R.id.ok})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                getDialogLoading("识别中");
                getUpload();
                // The statistic is sent next to the upload and does not depend on its outcome.
                getStatistics(2);
                break;
            case R.id.title_iv_back:
            case R.id.rephotograph_tv:
                // Back and retake open a new ImageLiteracyActivity instead of returning through
                // the back stack.
                startActivity(new Intent(this, ImageLiteracyActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    private void getUpload() {
        File file = new File(path);
        // If the file is missing, no request is made and the loading dialog is closed.
        if (!file.exists()) {
            ToastUtil.showTip("图片不存在");
            stopAnimation();
            return;
        }
        // The endpoint comes from the toolkit.upload system property with a built-in default, and
        // the file is sent as the multipart field "fileupload".
        QuietOkHttp.postFile(System.getProperty("toolkit.upload", "http://upload.example:7595/upload/file"))//
                .uploadFile("fileupload", file)//
                .execute(new StringCallBack() {
                    @Override
                    protected void onSuccess(Call call, String s) {
                        LogUtil.i("==--","报错了"+s);
                        UploadBean uploadBean = JSON.parseObject(s, UploadBean.class);
                        // Only code 200 continues. The server-side file path is passed to
                        // recognition, and any other code shows the server's message.
                        if (uploadBean.getCode() == 200) {
                            getImageDiscern(uploadBean.getData().getFilePath());
                        } else {
                            ToastUtil.showTip(uploadBean.getMsg());
                            stopAnimation();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        LogUtil.i("==--","报错了"+e.getMessage());
                        stopAnimation();
                    }
                });
    }

    private void getImageDiscern(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("filePath", url);
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getImageDiscern(ParamUtil.getParam(map), new Observer<WordsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip("识别失败，请重试");
                stopAnimation();
            }

            @Override
            public void onNext(WordsBean wordsBean) {
                LogUtil.i("==--", wordsBean.getWords());
                // The dialog closes first; after 1000 ms the details screen opens with the words,
                // the local path and isEdit true, and this screen finishes.
                stopAnimation();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(CameraActivity.this, ImageDetailsActivity.class);
                        intent.putExtra("Words", wordsBean.getWords());
                        intent.putExtra("path", path);
                        intent.putExtra("isEdit", true);
                        startActivity(intent);
                        finish();
                    }
                }, 1000);


            }
        });

    }

    /**
     * Same statistics request as the other screens, with classify 3 and a result that is ignored.
     */
    private void getStatistics(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        map.put("classify", 3);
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
