/*
 * Runs HttpData's requests end to end against TestServer and checks the beans it returns. Each
 * test builds parameters through ParamUtil.getParam, as the app's callers do, and hands them to an
 * HttpData method via call, which blocks until the observer has stored a reply or an error. Every
 * test posts data marked with tag and then searches the server's lists for that mark, so rows left
 * by other runs on the same server do not disturb the checks. Only the userId 0 account is shared
 * between tests.
 */
package com.raltenia.feifei.toolkit.netdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.raltenia.feifei.toolkit.TestServer;
import com.raltenia.feifei.toolkit.bean.ActivateBean;
import com.raltenia.feifei.toolkit.bean.DecisionContentBean;
import com.raltenia.feifei.toolkit.bean.DecisionListBean;
import com.raltenia.feifei.toolkit.bean.FeedBackMsgBean;
import com.raltenia.feifei.toolkit.bean.LoginBean;
import com.raltenia.feifei.toolkit.bean.RemindBean;
import com.raltenia.feifei.toolkit.constant.ParamUtil;
import com.raltenia.feifei.toolkit.netdata.httpdata.HttpData;
import com.raltenia.feifei.toolkit.netdata.retrofit.ApiException;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observer;

@RunWith(RobolectricTestRunner.class)
public class HttpDataTest {
    HttpData http;
    /**
     * The last eight decimal digits of System.nanoTime, for example 1234567890123 % 100000000 =
     * 67890123, so titles, events and phone numbers differ from run to run.
     */
    String tag = Long.toString(System.nanoTime() % 100000000);

    @Before
    public void setUp() {
        // Called for its effect ahead of HttpData.getInstance, so the server is in place before
        // any request; the returned object is not kept.
        TestServer.get();
        http = HttpData.getInstance();
    }

    /** Calls one HttpData method with the params as the app's callers build them; the reply or the error. */
    static <T> Object call(BiConsumer<String, Observer<T>> api, Object... kv) {
        Map<String, Object> map = new HashMap<>();
        // kv alternates key and value, so an odd count throws ArrayIndexOutOfBoundsException and a
        // key that is not a String throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        // A one-element array, so the anonymous observer can write the result that this method
        // returns.
        Object[] out = new Object[1];
        api.accept(ParamUtil.getParam(map), new Observer<T>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                out[0] = e;
            }

            public void onNext(T t) {
                out[0] = t;
            }
        });
        // Polls until onNext or onError has filled out[0]; a stream that only completes, or emits
        // null, leaves it null and keeps the wait going.
        TestServer.waitFor(() -> out[0] != null);
        return out[0];
    }

    @SuppressWarnings("unchecked")
    static <T> T ok(BiConsumer<String, Observer<T>> api, Object... kv) {
        Object r = call(api, kv);
        // An error reply fails the test with the Throwable attached; the cast below is unchecked,
        // so a wrong T only fails where the value is used.
        if (r instanceof Throwable) {
            throw new AssertionError(r);
        }
        return (T) r;
    }

    ActivateBean activate(String userId) {
        // One deviceNumber per run, so each activation in a run reports the same device.
        return ok(http::getSplash, "deviceNumber", "dev" + tag, "userId", userId);
    }

    @Test
    public void newDeviceActivates() {
        ActivateBean a = activate("0");
        assertEquals(0, a.getUserId());
        assertEquals(1, a.getAppSwitch());
        assertEquals(14, a.getTools().size());
    }

    @Test
    public void smsCodeLogsInAndWrongCodeFails() {
        // tag is padded to eight digits to give eleven digits, for example tag 4521 gives
        // 13900004521.
        String phone = "139" + String.format("%08d", Long.parseLong(tag));
        ok(http::getCode, "telphone", phone);
        String code = TestServer.get().sms.get(phone);
        // The wrong code only has to differ from the real one, so 111111 is used when the real
        // code happens to be 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertTrue(call(http::getPhoneLogin, "telphone", phone, "code", wrong, "deviceNumber", "d") instanceof ApiException);
        LoginBean login = ok(http::getPhoneLogin, "telphone", phone, "code", code, "deviceNumber", "d");
        assertTrue(login.getUserId() > 0);
        // Activating with the new login's id must echo that same id back.
        assertEquals(login.getUserId(), activate(login.getUserId() + "").getUserId());
    }

    @Test
    public void decisionRoundTrip() {
        ok(http::getDecisionAdd, "userId", "0", "title", "t" + tag);
        int id = 0;
        for (DecisionListBean.DecisionsBean d : ok(http::getDecisionList, "userId", "0").getDecisions()) {
            // The last decision whose title matches wins; id stays 0 if none matches.
            id = d.getTitle().equals("t" + tag) ? d.getDecisionId() : id;
        }
        for (String c : new String[] {"a", "b", "c"}) {
            ok(http::getDecisionContentAdd, "userId", "0", "decisionId", id, "content", c);
        }
        List<DecisionContentBean.ContentsBean> cs = ok(http::getDecisionContent, "userId", "0", "decisionId", id).getContents();
        // Of a, b and c, the third is changed to d and the first is deleted, so b and d remain;
        // this relies on the list coming back in insertion order.
        ok(http::getDecisionContentUpdate, "userId", "0", "contentId", cs.get(2).getContentId() + "", "content", "d");
        ok(http::getDecisionContentDelete, "userId", "0", "contentIds", cs.get(0).getContentId() + "");
        List<String> left = new ArrayList<>();
        for (DecisionContentBean.ContentsBean c : ok(http::getDecisionContent, "userId", "0", "decisionId", id).getContents()) {
            left.add(c.getContent());
        }
        assertEquals(Arrays.asList("b", "d"), left);
        // Starting a decision must pick one of the remaining contents.
        assertTrue(left.contains(ok(http::getDecisionContentStart, "userId", "0", "decisionId", id).getContent()));
    }

    @Test
    public void remindCountsDaysToDate() {
        // LocalDate.toString gives the ISO form yyyy-MM-dd, five days ahead, so the server's count
        // for this event must be 5; days stays -1 if the event is missing.
        ok(http::getAddRemind, "userId", "0", "time", LocalDate.now().plusDays(5).toString(), "event", "e" + tag);
        int days = -1;
        for (RemindBean.RemindsBean r : ok(http::getRemindList, "userId", "0").getReminds()) {
            days = r.getEvent().equals("e" + tag) ? r.getDays() : days;
        }
        assertEquals(5, days);
    }

    @Test
    public void convertsCurrency() {
        // The amount is compared as an exact string, so its formatting is checked as well as its
        // value.
        assertEquals("14.08", ok(http::getExchangeConvert, "userId", "0", "amount", "100", "from", "CNY", "to", "USD").getCamount());
    }

    @Test
    public void qrFileDecodesToText() throws Exception {
        String path = ok(http::getCodeText, "content", "hi " + tag, "size", "300", "errorCorrect", "30%", "hex", "#010101",
                "userId", "0").getFilePath();
        // getFilePath is a path relative to the base URL from the activation reply.
        BufferedImage img = ImageIO.read(new URL(activate("0").getBaseurl() + path));
        int w = img.getWidth(), h = img.getHeight();
        // getRGB yields packed ARGB ints, row by row with stride w, which is the layout
        // RGBLuminanceSource reads.
        RGBLuminanceSource src = new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
        assertEquals("hi " + tag, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(src))).getText());
    }

    @Test
    public void feedbackListedInMessages() {
        ok(http::getFeedBack, "contact", "13900000000", "content", "f" + tag, "userId", "0");
        boolean found = false;
        for (FeedBackMsgBean.FeedbackListBean f : ok(http::getFeedBackMsg, "userId", "0").getFeedbackList()) {
            // Once any entry matches, |= keeps found true.
            found |= f.getContent().equals("f" + tag);
        }
        assertTrue(found);
    }
}
