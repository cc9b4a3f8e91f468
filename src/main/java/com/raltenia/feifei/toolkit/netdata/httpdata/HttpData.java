/*
 * Sends the app's server requests and turns each reply into a typed result for the caller's
 * Observer. Every public request method follows the same path: the request string goes through
 * RUtil.publicEncrypt and becomes a text/html UTF-8 body, the matching APIService call is made,
 * and HttpResultFunc either unwraps the payload or throws on a non-200 code. setSubscribe then
 * runs the Observable on a background scheduler and delivers results on the Android main thread.
 * The shared static state is created once, in declaration order, when the class loads: the cache
 * folder, the RxCache providers built on it, and the Retrofit service taken from the inherited
 * getRetrofit().
 */
package com.raltenia.feifei.toolkit.netdata.httpdata;

import android.util.Log;

import com.raltenia.feifei.toolkit.MyApplication;
import com.raltenia.feifei.toolkit.base.BaseHttpResult;
import com.raltenia.feifei.toolkit.bean.ActivateBean;
import com.raltenia.feifei.toolkit.bean.AdvertisingBean;
import com.raltenia.feifei.toolkit.bean.BaseBean;
import com.raltenia.feifei.toolkit.bean.CamountBean;
import com.raltenia.feifei.toolkit.bean.CodeBean;
import com.raltenia.feifei.toolkit.bean.CurrencyBean;
import com.raltenia.feifei.toolkit.bean.DecisionContentBean;
import com.raltenia.feifei.toolkit.bean.DecisionDeailsStartBean;
import com.raltenia.feifei.toolkit.bean.DecisionListBean;
import com.raltenia.feifei.toolkit.bean.FeedBackMsgBean;
import com.raltenia.feifei.toolkit.bean.KdiBean;
import com.raltenia.feifei.toolkit.bean.LoginBean;
import com.raltenia.feifei.toolkit.bean.MeBean;
import com.raltenia.feifei.toolkit.bean.PayVipBean;
import com.raltenia.feifei.toolkit.bean.RemindBean;
import com.raltenia.feifei.toolkit.bean.ToolBean;
import com.raltenia.feifei.toolkit.bean.UpdateBean;
import com.raltenia.feifei.toolkit.bean.VipBean;
import com.raltenia.feifei.toolkit.bean.WordsBean;
import com.raltenia.feifei.toolkit.constant.RUtil;
import com.raltenia.feifei.toolkit.netdata.api.APIService;
import com.raltenia.feifei.toolkit.netdata.api.CacheProviders;
import com.raltenia.feifei.toolkit.netdata.retrofit.ApiException;
import com.raltenia.feifei.toolkit.netdata.retrofit.RetrofitUtils;
import com.raltenia.feifei.toolkit.util.LogUtil;

import io.rx_cache.Reply;
import io.rx_cache.internal.RxCache;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 封装API
 */
public class HttpData extends RetrofitUtils {
    /**
     * 缓存
     */
    private static File cacheDirectory = getcacheDirectory();
    /**
     * Static initializers run top to bottom, so cacheDirectory is already set when this builder
     * runs; moving this field above cacheDirectory would hand persistence a null folder.
     */
    private static final CacheProviders providers = new RxCache.Builder()
            .persistence(cacheDirectory)
            .using(CacheProviders.class);
    /**
     * Retrofit服务类
     */
    protected static final APIService service = getRetrofit().create(APIService.class);

    /**
     * 获取单例
     */
    public static HttpData getInstance() {
        // Holder idiom: INSTANCE is built only when SingletonHolder is first touched, here, and
        // JVM class initialization makes that creation happen once even with concurrent callers.
        return HttpData.SingletonHolder.INSTANCE;
    }

    /**
     * 获取开屏广告
     */
    public void getSplash(String info, Observer<ActivateBean> subscriber) {
        // Only this request writes its plain, unencrypted request string to the debug log, under
        // the tag "==--", before encrypting it.
        LogUtil.d("==--", info);
        // The server receives the publicEncrypt output as the whole body, not JSON; the charset in
        // the media type makes OkHttp encode the string as UTF-8 bytes.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // map runs before setSubscribe, so an ApiException thrown by HttpResultFunc reaches the
        // subscriber's onError on the main thread, not as a crash.
        setSubscribe(service.getSplash(body).map(new HttpResultFunc<ActivateBean>()), subscriber);
    }

    /**
     * 解码
     */
    public void getCodeText(String info, Observer<CodeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // Same request flow as getCodeText, but it calls the card endpoint; both deliver a
        // CodeBean, so one observer type can handle either reply.
        setSubscribe(service.getCodeText(body).map(new HttpResultFunc<CodeBean>()), subscriber);
    }

    /**
     * 解码
     */
    public void getCodeCard(String info, Observer<CodeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getCodeCard(body).map(new HttpResultFunc<CodeBean>()), subscriber);
    }

    /**
     * 决定列表
     */
    public void getDecisionList(String info, Observer<DecisionListBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // The DecisionListBean handed to onNext is the attr part of the reply, not the outer
        // code/attr wrapper.
        setSubscribe(service.getDecisionList(body).map(new HttpResultFunc<DecisionListBean>()), subscriber);
    }

    /**
     * 添加决定
     */
    public void getDecisionAdd(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // Calls that return BaseBean report success through onNext; a server-side rejection never
        // reaches onNext and arrives only as an ApiException in onError.
        setSubscribe(service.getDecisionAdd(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 决定内容
     */
    public void getDecisionContent(String info, Observer<DecisionContentBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getDecisionContent(body).map(new HttpResultFunc<DecisionContentBean>()), subscriber);
    }

    /**
     * 决定内容添加
     */
    public void getDecisionContentAdd(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getDecisionContentAdd(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 决定内容删除
     */
    public void getDecisionContentDelete(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // Delete, update and add each use a separate endpoint, but all three map their reply to
        // BaseBean the same way.
        setSubscribe(service.getDecisionContentDelete(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 决定内容更新
     */
    public void getDecisionContentUpdate(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getDecisionContentUpdate(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 决定内容启动
     */
    public void getDecisionContentStart(String info, Observer<DecisionDeailsStartBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // The reply is unwrapped into DecisionDeailsStartBean, a different type from the list and
        // content beans the other decision calls use.
        setSubscribe(service.getDecisionContentStart(body).map(new HttpResultFunc<DecisionDeailsStartBean>()), subscriber);
    }

    /**
     * 验证码
     */
    public void getCode(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // Only the code check in HttpResultFunc tells the observer whether the request succeeded,
        // since the BaseBean itself is passed through unchanged.
        setSubscribe(service.getCode(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 验证码传值获取
     *
     * @param info 请求参数
     */
    public void getPhoneLogin(String info, Observer<LoginBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // Both phone login and getLogin deliver a LoginBean, so one login observer can serve
        // either path.
        setSubscribe(service.getPhoneLogin(body).map(new HttpResultFunc<LoginBean>()), subscriber);
    }

    /**
     * 登录
     *
     * @param info 请求参数
     */
    public void getLogin(String info, Observer<LoginBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // The info string must already hold the full request parameters; it is encrypted as-is,
        // with no fields added here.
        setSubscribe(service.getLogin(body).map(new HttpResultFunc<LoginBean>()), subscriber);
    }

    /**
     * 图片识别
     */
    public void getImageDiscern(String info, Observer<WordsBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getImageDiscern(body).map(new HttpResultFunc<WordsBean>()), subscriber);
    }

    /**
     * Same encrypt-send-unwrap flow as the documented requests, with a KdiBean delivered to
     * onNext.
     */
    public void getKdi(String info, Observer<KdiBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getKdi(body).map(new HttpResultFunc<KdiBean>()), subscriber);
    }

    /**
     * 货币列表
     */
    public void getCurrencyList(String info, Observer<CurrencyBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getCurrencyList(body).map(new HttpResultFunc<CurrencyBean>()), subscriber);
    }

    /**
     * 货币转换
     */
    public void getExchangeConvert(String info, Observer<CamountBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // Any conversion is done on the server; this method only sends the encrypted request and
        // passes on the CamountBean from attr.
        setSubscribe(service.getExchangeConvert(body).map(new HttpResultFunc<CamountBean>()), subscriber);
    }

    /**
     * 我的详情
     */
    public void getMe(String info, Observer<MeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getMe(body).map(new HttpResultFunc<MeBean>()), subscriber);
    }

    /**
     * 我的会员
     */
    public void getMyVip(String info, Observer<VipBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getMyVip(body).map(new HttpResultFunc<VipBean>()), subscriber);
    }

    /**
     * 购买会员
     */
    public void getPayVip(String info, Observer<PayVipBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // The returned PayVipBean is passed to the observer unchanged; nothing here acts on it.
        setSubscribe(service.getPayVip(body).map(new HttpResultFunc<PayVipBean>()), subscriber);
    }

    /**
     * 反馈
     */
    public void getFeedBack(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getFeedBack(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 反馈记录
     */
    public void getFeedBackMsg(String info, Observer<FeedBackMsgBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getFeedBackMsg(body).map(new HttpResultFunc<FeedBackMsgBean>()), subscriber);
    }

    /**
     * 更新版本
     */
    public void getUpdateApp(String info, Observer<UpdateBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // The UpdateBean comes from the same code-checked unwrap, so a non-200 reply reaches the
        // observer as onError instead of an update result.
        setSubscribe(service.getUpdateApp(body).map(new HttpResultFunc<UpdateBean>()), subscriber);
    }

    /**
     * 提醒列表
     */
    public void getRemindList(String info, Observer<RemindBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getRemindList(body).map(new HttpResultFunc<RemindBean>()), subscriber);
    }

    /**
     * 提醒添加
     */
    public void getAddRemind(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getAddRemind(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 提醒删除
     */
    public void getDeleteRemind(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // Like the other BaseBean calls, success is onNext with the unwrapped bean and a non-200
        // code is an ApiException in onError.
        setSubscribe(service.getDeleteRemind(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 获取工具
     */
    public void getTool(String info, Observer<ToolBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getTool(body).map(new HttpResultFunc<ToolBean>()), subscriber);
    }

    /**
     * 统计
     */
    public void getStatistics(String info, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        setSubscribe(service.getStatistics(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 获取广告
     */
    public void getAdvertising(String info, Observer<AdvertisingBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8")
                , RUtil.publicEncrypt(info));
        // The last request method; any new endpoint added to APIService needs a method here built
        // the same way to get encryption, code checking and main-thread delivery.
        setSubscribe(service.getAdvertising(body).map(new HttpResultFunc<AdvertisingBean>()), subscriber);
    }

    /**
     * 用来统一处理Http的resultCode,并将HttpResult的Data部分剥离出来返回给subscriber
     *
     * @param <T> Subscriber真正需要的数据类型，也就是Data部分的数据类型
     */
    private class HttpResultFunc<T> implements Func1<BaseHttpResult<T>, T> {

        /**
         * Called once per reply by RxJava's map operator on the background thread, before
         * observeOn switches to the main thread.
         */
        @Override
        public T call(BaseHttpResult<T> httpResult) {
            // Logs the whole wrapper, code and payload, through its toString before it is checked.
            LogUtil.d("httpData", "测试解雇" + httpResult);
            // Only 200 counts as success: for example, a reply with code 200 passes its attr to
            // onNext, while a reply with code 500 throws here, and RxJava's map sends the throw to
            // onError with the full result inside the ApiException.
            if (httpResult.getCode() != 200) {
                throw new ApiException(httpResult);
            }
            // A 200 reply whose attr is null passes null to onNext, because nothing here checks
            // the payload.
            return httpResult.getAttr();
        }
    }

    /**
     * Unwraps a cached Reply to its data with no code check, unlike HttpResultFunc.
     */
    private class HttpResultFuncCcche<T> implements Func1<Reply<T>, T> {

        @Override
        public T call(Reply<T> tReply) {
            return tReply.getData();
        }
    }

    /**
     * 封装线程管理和订阅的过程
     */
    public static <T> void setSubscribe(Observable<T> o, Observer<T> s) {
        // In RxJava 1 the subscribeOn nearest the source decides where the request runs, so the
        // network call happens on the io scheduler; observeOn then sends onNext, onError and
        // onCompleted to the main thread so observers can update views.
        o.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    private static class SingletonHolder {
        /**
         * Creating INSTANCE touches no more state than getInstance's own class load already set
         * up, because service and providers are static.
         */
        private static final HttpData INSTANCE = new HttpData();
    }

    /**
     * 获取缓存文件夹
     */
    public static File getcacheDirectory() {
        // getExternalCacheDir() returns null when external storage is unavailable; the internal
        // cache directory is used then.
        File dir = MyApplication.getInstance().getApplicationContext().getExternalCacheDir();
        // Results go into a "MyCishuoCache" subfolder of whichever cache root was chosen.
        File file = new File(dir != null ? dir : MyApplication.getInstance().getCacheDir(), "MyCishuoCache");
        // mkdirs creates any missing parent folders, and its true/false result is written to the
        // log; the File is returned either way, so a failed mkdirs leaves RxCache pointing at a
        // folder that does not exist.
        if (!file.exists()) {
            Log.e("file", "文件不存在  创建文件    " + file.mkdirs());
        } else {
            // Both branches log at error level, whether or not the folder already existed.
            Log.e("file", "文件存在");
        }
        return file;
    }
}
