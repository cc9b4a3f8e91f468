/*
 * Presents a bottom-anchored share sheet that sends either a local image or a titled web link to a
 * WeChat chat, WeChat Moments or QQ. initData reads the title, doc, url and path extras from the
 * launching intent and styles the window as a full-width bottom panel. It then creates the QQ and
 * WeChat SDK handles and fills a four-column grid with the four share targets. A tap first checks
 * storage permission, then picks image mode when the path extra is non-empty and link mode
 * otherwise, calling shareWx, shareWxTitle or shareToQQ. QQ results come back through
 * onActivityResult, which forwards them to MyUIListener.
 */
package com.raltenia.feifei.toolkit.cove;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.adapter.ShareRecyclerAdapter;
import com.raltenia.feifei.toolkit.base.BaseActivity;
import com.raltenia.feifei.toolkit.bean.ShareLayoutBean;
import com.raltenia.feifei.toolkit.constant.Constant;
import com.raltenia.feifei.toolkit.util.BitmapUtil;
import com.raltenia.feifei.toolkit.util.LogUtil;
import com.raltenia.feifei.toolkit.util.ToastUtil;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity {
    private String title;
    private String doc;
    private String url;
    /**
     * Local file path from the "path" extra; a non-empty value switches every share target to
     * image mode instead of link mode.
     */
    private String ImageUrl;
    Bitmap codeBitmap;
    /**
     * Both SDK handles are set only in initData, and every share method dereferences one of them.
     */
    private IWXAPI mWxApi;
    private Tencent mTencent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        doc = getIntent().getStringExtra("doc");
        url = getIntent().getStringExtra("url");
        ImageUrl = getIntent().getStringExtra("path");
        // The window fills the width, wraps the content's height, has a transparent background and
        // no decor padding, and sits at the bottom of the screen, so the activity appears as a
        // sheet.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        // The WeChat API is registered with the same app id it was created with, before any
        // sendReq call can happen from a tap.
        mTencent = Tencent.createInstance(Constant.QQ_APP_ID, this.getApplicationContext());
        mWxApi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID, true);
        mWxApi.registerApp(Constant.WX_APP_ID);
        RecyclerView recyclerView = findViewById(R.id.content_rv);
        // Four columns match the four beans added below, so all targets sit in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        ShareRecyclerAdapter adapter = new ShareRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every target is gated on WRITE_EXTERNAL_STORAGE; without it the user only gets a
                // long toast asking them to enable read/write storage in app management, and
                // nothing is shared.
                if (ContextCompat.checkSelfPermission(ShareActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ShareActivity.this, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
                } else {
                    LogUtil.i(url + "11");
                    // position is the index into the beans list below: 0 WeChat, 1 WeChat group, 2
                    // Moments, 3 QQ. Positions 0 and 1 both send to the chat scene, and only 2
                    // passes true for the timeline. For QQ, argument 0 means image share and 1
                    // means link share.
                    switch (position) {
                        case 0:
                            if (!TextUtils.isEmpty(ImageUrl)) {
                                shareWx(false);
                            } else {
                                shareWxTitle(false);
                            }
                            break;
                        case 1:
                            if (!TextUtils.isEmpty(ImageUrl)) {
                                shareWx(false);
                            } else {
                                shareWxTitle(false);
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(ImageUrl)) {
                                shareWx(true);
                            } else {
                                shareWxTitle(true);
                            }
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(ImageUrl)) {
                                shareToQQ(0);
                            } else {
                                shareToQQ(1);
                            }
                            break;
                    }
                }
            }
        });
        // The order here fixes the positions handled by the switch above, so reordering or
        // inserting entries changes which share each tap triggers.
        List<ShareLayoutBean> beans = new ArrayList<>();
        beans.add(new ShareLayoutBean("微信", R.mipmap.white_wx));
        beans.add(new ShareLayoutBean("微信群", R.mipmap.white_wxqun));
        beans.add(new ShareLayoutBean("朋友圈", R.mipmap.white_pyq));
        beans.add(new ShareLayoutBean("QQ", R.mipmap.white_qq));
        adapter.loadData(beans);
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shared callback for QQ shares: success shows a toast, an error only logs its code, and
     * cancel does nothing.
     */
    class MyUIListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            ToastUtil.showTip("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.i(uiError.errorCode + "");
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Sends the file at ImageUrl as a WeChat image message. IsMyFrient true targets the timeline
     * and false a chat session. Each request gets the current time in milliseconds as its
     * transaction id.
     */
    private void shareWx(boolean IsMyFrient) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = ImageUrl;
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        //WXSceneSession分享到聊天界面，WXSceneTimeline分享到朋友圈	WXSceneFavorite添加到微信收藏
        req.scene = IsMyFrient ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWxApi.sendReq(req);
    }

    /**
     * Used when no image path was passed. The logo bitmap is decoded from resources on every call
     * and shrunk through BitmapUtil.getImageThumbnail before it is attached as the thumbnail.
     */
    private void shareWxTitle(boolean IsMyFrient) {
        //创建链接对象
        WXWebpageObject webpage = new WXWebpageObject();
        //设置链接地址
        webpage.webpageUrl = url;
        //上面的webpage对象赋给这个对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //以下就是设置标题,缩略图和描述
        msg.title = title;
        msg.description = doc;
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
        //这个是设置缩略图的
        msg.setThumbImage(BitmapUtil.getImageThumbnail(thumb));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //WXSceneSession分享到聊天界面，WXSceneTimeline分享到朋友圈	WXSceneFavorite添加到微信收藏
        req.scene = IsMyFrient ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        //真正发送
        mWxApi.sendReq(req);
    }

    /**
     * type 1 builds a link share from title, doc and url and leaves the share-type key unset, so
     * the SDK's default type applies. Any other value builds an image-type share from the local
     * ImageUrl. Both branches report to a new MyUIListener.
     */
    private void shareToQQ(int type) {
        Bundle bundle = new Bundle();
        if (type == 1) {
            //  title
            bundle.putString(QQShare.SHARE_TO_QQ_TITLE, title);
            //  summary desc
            bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, doc);
            //  targetUrl html连接
            bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
            mTencent.shareToQQ(this, bundle, new MyUIListener());
        } else {
            bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, ImageUrl);
            bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 6);
            mTencent.shareToQQ(this, bundle, new MyUIListener());
        }
    }


    /**
     * QQ returns share results through activity results. onActivityResultData hands them to a
     * fresh MyUIListener. For REQUEST_API with one of the three share result codes,
     * handleResultData is also called with another listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, new MyUIListener());
        if (requestCode == Constants.REQUEST_API) {  //qq分享或打开qq空间
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, new MyUIListener());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
