/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime from
 * these annotations. Every method is a POST that sends its single RequestBody argument as the raw
 * request body and returns an RxJava Observable of BaseHttpResult wrapping an endpoint-specific
 * bean. The models reach these endpoints through HttpData, whose Observers receive bare bean types
 * such as ActivateBean rather than BaseHttpResult.
 */
package com.raltenia.feifei.toolkit.netdata.api;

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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The paths have no leading slash, so Retrofit resolves them under the base URL's path, which must
 * end in a slash; a leading slash would drop that path. With Retrofit's RxJava adapter each
 * Observable is cold: nothing is sent until it is subscribed, and every new subscription sends the
 * request again. Endpoints typed BaseBean return no bean of their own, while two pairs share
 * result types: CodeBean for api/ercode/card and api/ercode/text, LoginBean for api/telphone/login
 * and api/login.
 */
public interface APIService {

    //    1.1 启动页激活
    @POST("api/activate")
    Observable<BaseHttpResult<ActivateBean>> getSplash(@Body RequestBody requestBody);

    //    1.2首页广告(工具页)
    @POST("api/ad/get")
    Observable<BaseHttpResult<AdvertisingBean>> getAdvertising(@Body RequestBody requestBody);

    //  2.1工具列表
    @POST("api/tool")
    Observable<BaseHttpResult<ToolBean>> getTool(@Body RequestBody requestBody);

    //    2.1.1货币列表
    @POST("api/currency/list")
    Observable<BaseHttpResult<CurrencyBean>> getCurrencyList(@Body RequestBody requestBody);

    //    2.1.2货币兑换
    @POST("api/exchange/convert")
    Observable<BaseHttpResult<CamountBean>> getExchangeConvert(@Body RequestBody requestBody);

    //    2.2图像识字
    @POST("api/image/discern")
    Observable<BaseHttpResult<WordsBean>> getImageDiscern(@Body RequestBody requestBody);

    /**
     * Posts the request body to api/kdi; the reply is read by Retrofit's configured converter into
     * BaseHttpResult holding a KdiBean, and which fields the body needs is decided by the server,
     * not by this interface.
     */
    @POST("api/kdi")
    Observable<BaseHttpResult<KdiBean>> getKdi(@Body RequestBody requestBody);

    //    2.5身份识别接口
    @POST("api/ercode/card")
    Observable<BaseHttpResult<CodeBean>> getCodeCard(@Body RequestBody requestBody);

    //    2.5.1字符识别接口
    @POST("api/ercode/text")
    Observable<BaseHttpResult<CodeBean>> getCodeText(@Body RequestBody requestBody);

    //    3.1我的信息接口
    @POST("api/personal/index")
    Observable<BaseHttpResult<MeBean>> getMe(@Body RequestBody requestBody);

    //  3.2保存选择工具
    @POST("api/statistics")
    Observable<BaseHttpResult<BaseBean>> getStatistics(@Body RequestBody requestBody);


    //    3.3 获取短信验证码
    @POST("api/get/smsCode")
    Observable<BaseHttpResult<BaseBean>>  getCode(@Body RequestBody requestBody);

    //    3.4 短信登录
    @POST("api/telphone/login")
    Observable<BaseHttpResult<LoginBean>> getPhoneLogin(@Body RequestBody requestBody);

    //    3.5 登录
    @POST("api/login")
    Observable<BaseHttpResult<LoginBean>> getLogin(@Body RequestBody requestBody);
    //  4.1 选择多选看推荐
    @POST("api/decision")
    Observable<BaseHttpResult<DecisionListBean>> getDecisionList(@Body RequestBody requestBody);

    //    4.2 创建清单
    @POST("api/decision/add")
    Observable<BaseHttpResult<BaseBean>> getDecisionAdd(@Body RequestBody requestBody);

    //    4.3 清单列表
    @POST("api/decision/content")
    Observable<BaseHttpResult<DecisionContentBean>> getDecisionContent(@Body RequestBody requestBody);

    //    4.4 清单添加项
    @POST("api/decision/content/add")
    Observable<BaseHttpResult<BaseBean>> getDecisionContentAdd(@Body RequestBody requestBody);

    //   4.5 清单修改项
    @POST("api/decision/content/update")
    Observable<BaseHttpResult<BaseBean>> getDecisionContentUpdate(@Body RequestBody requestBody);

    //    4.6 删除清单项
    @POST("api/decision/content/del")
    Observable<BaseHttpResult<BaseBean>> getDecisionContentDelete(@Body RequestBody requestBody);

    //    4.7  开始选择
    @POST("api/decision/start")
    Observable<BaseHttpResult<DecisionDeailsStartBean>> getDecisionContentStart(@Body RequestBody requestBody);


    //    5.1  清单设置提醒
    @POST("api/remind/add")
    Observable<BaseHttpResult<BaseBean>> getAddRemind(@Body RequestBody requestBody);

    //     6.1 提醒列表获取
    @POST("api/remind")
    Observable<BaseHttpResult<RemindBean>> getRemindList(@Body RequestBody requestBody);

    //     6.1 清单删除提醒
    @POST("api/remind/del")
    Observable<BaseHttpResult<BaseBean>> getDeleteRemind(@Body RequestBody requestBody);

    //    7.1 更新
    @POST("api/version/set")
    Observable<BaseHttpResult<UpdateBean>> getUpdateApp(@Body RequestBody requestBody);


    //    7.1 我的会员
    @POST("api/recharge")
    Observable<BaseHttpResult<VipBean>> getMyVip(@Body RequestBody requestBody);

    //    7.1 会员支付
    @POST("api/pay")
    Observable<BaseHttpResult<PayVipBean>> getPayVip(@Body RequestBody requestBody);

    //    8.1 提交反馈意见
    @POST("api/feedback")
    Observable<BaseHttpResult<BaseBean>> getFeedBack(@Body RequestBody requestBody);

    //    8.2获取反馈意见
    @POST("api/feedback/msg")
    Observable<BaseHttpResult<FeedBackMsgBean>> getFeedBackMsg(@Body RequestBody requestBody);

}
