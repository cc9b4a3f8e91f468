/*
 * Stand-in for the app's backend server, which cannot be had: it serves every path of APIService,
 * the upload server's "upload/file", the translation service (path "translate") and GET of every
 * file and icon it handed out. Request bodies are the params JSON, RSA encrypted with public.key
 * of this folder; replies are {"code":200,"msg":..,"attr":{..}}. All data live in memory.
 * Start: java toolkit.server.ToolkitServer [port], default 8360.
 */
package toolkit.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * handle routes each request by path: a stored file is sent as is, any other GET gets 404,
 * "upload/file" and "translate" read raw multipart or form bodies, and every other request is
 * decrypted in 128-byte RSA blocks into a params map that api answers by path. An
 * IllegalArgumentException becomes a code-400 reply carrying its message, and any other exception
 * becomes a code-500 one. Record ids, uploaded file names and generated QR image names all take
 * the next value of the one shared counter ids. The caller's user is looked up by the userId
 * param, and a missing or non-numeric one reads as 0.
 */
public class ToolkitServer {
    /** Folder of the key files, relative to the project root. */
    public static final String DIR = "stubs/server/";
    static final String[] TITLES = {"手持弹幕", "二维码", "识图扫描", "时钟", "做决定", "图片水印", "番茄钟",
            "日期提醒", "评分", "汇率转换", "快递查询", "乱码密码", "指南针", "翻译"};
    static final String[] DESCS = {"滚动大字弹幕", "文字和名片生成二维码", "拍照识别文字", "全屏时钟", "随机帮你做选择",
            "给图片加水印", "专注计时", "重要日子倒数", "比赛计分", "常用货币换算", "快递单号查轨迹", "生成随机密码",
            "方向与角度", "多语种互译"};
    /** Units of each currency per 1 USD. */
    static final Object[][] RATES = {{"CNY", "人民币", 7.10}, {"USD", "美元", 1.0}, {"EUR", "欧元", 0.92},
            {"JPY", "日元", 150.0}, {"GBP", "英镑", 0.79}, {"HKD", "港币", 7.82}, {"KRW", "韩元", 1330.0}};
    static final String[][] PACKAGES = {{"月卡会员", "18"}, {"季卡会员", "45"}, {"年卡会员", "128"}};
    static final String[][] WORDS = {{"你好", "hello"}, {"谢谢", "thank you"}, {"再见", "goodbye"},
            {"早上好", "good morning"}, {"晚安", "good night"}, {"世界", "world"}, {"朋友", "friend"}};
    static final String VERSION = "1.1.0", QQ = "800000000", BUSINESS = "13800000000", SHARE_TITLE = "工具箱",
            SHARE_DESC = "十几种实用小工具，一个应用全搞定";

    /** The app switch, a server setting. */
    static final int APP_SWITCH = 1;
    /** SMS codes sent, by phone number (the SMS gateway stand-in also prints them). */
    public final Map<String, String> sms = new ConcurrentHashMap<>();

    final Gson gson = new Gson();
    final Random random = new Random();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> decisions = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> contents = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> reminds = new LinkedHashMap<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    final Map<String, Integer> statistics = new HashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    int ids;
    PrivateKey key;
    HttpServer http;

    public static void main(String[] args) throws Exception {
        ToolkitServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        System.out.println("ToolkitServer on port " + s.port());
    }

    /** Starts a server with empty data on the port (0: a free one). */
    public static ToolkitServer start(int port) throws Exception {
        ToolkitServer s = new ToolkitServer();
        s.key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                Base64.getMimeDecoder().decode(Files.readString(Paths.get(DIR + "private.key")).trim())));
        for (int c = 1; c <= 14; c++) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 96 * 96; i++) {
                img.setRGB(i % 96, i / 96, Color.HSBtoRGB(c / 14f, 0.6f, 0.9f));
            }
            s.files.put("icons/" + c + ".png", png(img));
        }
        s.http = HttpServer.create(new InetSocketAddress(port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    /** The Base64 public key the app encrypts with (setting toolkit.rkey). */
    public static String publicKey() throws IOException {
        return Files.readString(Paths.get(DIR + "public.key")).trim();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        Object reply;
        try {
            if (files.containsKey(path)) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, type == null ? "application/octet-stream" : type, files.get(path));
                return;
            } else if (ex.getRequestMethod().equals("GET")) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            } else if (path.equals("upload/file")) {
                reply = m("code", 200, "msg", "ok", "data", m("filePath", upload(ex, body)));
            } else if (path.equals("translate")) {
                reply = translate(new String(body, StandardCharsets.UTF_8));
            } else {
                reply = m("code", 200, "msg", "ok",
                        "attr", api(path, decrypt(body), "http://" + ex.getRequestHeaders().getFirst("Host") + "/"));
            }
        } catch (IllegalArgumentException e) {
            reply = m("code", 400, "msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = m("code", 500, "msg", String.valueOf(e));
        }
        send(ex, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    Map<String, Object> decrypt(byte[] body) throws Exception {
        byte[] in = Base64.getMimeDecoder().decode(body);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += 128) {
            out.write(cipher.doFinal(in, i, Math.min(128, in.length - i)));
        }
        Map<String, Object> p = gson.fromJson(out.toString(StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
        return p == null ? new HashMap<>() : p;
    }

    Object api(String path, Map<String, Object> p, String base) throws Exception {
        int uid = num(s(p, "userId"));
        Map<String, Object> user = users.get(uid);
        switch (path) {
            case "api/activate":
                return m("userId", user == null ? 0 : uid, "isVip", user == null ? 0 : user.get("isVip"),
                        "appSwitch", APP_SWITCH, "baseurl", base, "tools", tools(false));
            case "api/ad/get":
                return m("adPlatform", Integer.parseInt(System.getProperty("toolkit.adPlatform", "1")));
            case "api/tool":
                return m("tools", tools(true));
            case "api/currency/list": {
                List<Object> list = new ArrayList<>();
                for (Object[] r : RATES) {
                    list.add(m("currency", r[0], "name", r[1]));
                }
                return m("currencyList", list);
            }
            case "api/exchange/convert": {
                double amount;
                try {
                    amount = Double.parseDouble(s(p, "amount"));
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("金额无效");
                }
                return m("camount", String.format("%.2f", amount / rate(s(p, "from")) * rate(s(p, "to"))));
            }
            case "api/ercode/text":
                return m("filePath", qr(need(p, "content"), p));
            case "api/ercode/card":
                return m("filePath", qr("BEGIN:VCARD\nVERSION:3.0\nFN:" + s(p, "name") + "\nORG:" + s(p, "company")
                        + "\nTITLE:" + s(p, "position") + "\nTEL:" + s(p, "telephone") + "\nEMAIL:" + s(p, "mailbox")
                        + "\nEND:VCARD", p));
            case "api/image/discern":
                return m("words", ocr(s(p, "filePath")));
            case "api/get/smsCode": {
                String code = String.format("%06d", random.nextInt(1000000));
                sms.put(need(p, "telphone"), code);
                System.out.println("[sms] code for " + s(p, "telphone") + ": " + code);
                return m();
            }
            case "api/telphone/login":
                if (!s(p, "code").equals(sms.get(s(p, "telphone")))) {
                    throw new IllegalArgumentException("验证码错误");
                }
                sms.remove(s(p, "telphone"));
                return login(user("telphone", s(p, "telphone"), p));
            case "api/login":
                return login(user("openid", need(p, "openid"), p));
            case "api/personal/index": {
                int unread = 0;
                for (Map<String, Object> f : feedbacks) {
                    unread += f.get("userId").equals(uid) && f.containsKey("unread") ? 1 : 0;
                }
                Map<String, Object> u = logged(user);
                return m("userId", uid, "nickName", u.get("nickName"), "avatar", u.get("avatar"),
                        "isVip", u.get("isVip"), "vipTime", u.get("vipTime"), "isRead", unread, "qq", QQ,
                        "businessContacts", BUSINESS, "shareUrl", base, "shareTitle", SHARE_TITLE, "shareDesc", SHARE_DESC);
            }
            case "api/statistics":
                statistics.merge(uid + "/" + s(p, "classify") + "/" + s(p, "type"), 1, Integer::sum);
                return m();
            case "api/decision":
                return m("decisions", mine(decisions, uid, null, null));
            case "api/decision/add":
                decisions.put(++ids, m("decisionId", ids, "title", need(p, "title"), "userId", uid));
                return m();
            case "api/decision/content":
                return m("contents", mine(contents, uid, "decisionId", decision(p, uid)));
            case "api/decision/content/add":
                contents.put(++ids, m("contentId", ids, "content", need(p, "content"), "userId", uid,
                        "decisionId", decision(p, uid)));
                return m();
            case "api/decision/content/update":
                one(contents, uid, "contentId", num(s(p, "contentId"))).put("content", need(p, "content"));
                return m();
            case "api/decision/content/del":
                for (String id : s(p, "contentIds").split(",")) {
                    contents.remove(one(contents, uid, "contentId", num(id)).get("contentId"));
                }
                return m();
            case "api/decision/start": {
                List<Map<String, Object>> list = mine(contents, uid, "decisionId", decision(p, uid));
                if (list.isEmpty()) {
                    throw new IllegalArgumentException("请先添加选项");
                }
                return m("content", list.get(random.nextInt(list.size())).get("content"));
            }
            case "api/remind/add":
                LocalDate.parse(need(p, "time"));
                reminds.put(++ids, m("remindId", ids, "event", need(p, "event"), "time", s(p, "time"), "userId", uid));
                return m();
            case "api/remind": {
                List<Map<String, Object>> list = mine(reminds, uid, null, null);
                for (Map<String, Object> r : list) {
                    r.put("days", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse((String) r.get("time"))));
                }
                return m("reminds", list);
            }
            case "api/remind/del":
                for (String id : s(p, "remindIds").split(",")) {
                    reminds.remove(one(reminds, uid, "remindId", num(id)).get("remindId"));
                }
                return m();
            case "api/feedback":
                feedbacks.add(m("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                        "content", need(p, "content"), "contact", s(p, "contact"), "userId", uid, "unread", 1));
                return m();
            case "api/feedback/msg": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> f : feedbacks) {
                    if (f.get("userId").equals(uid)) {
                        f.remove("unread");
                        list.add(m("time", f.get("time"), "content", f.get("content")));
                    }
                }
                return m("feedbackList", list);
            }
            case "api/version/set":
                return m("version", VERSION);
            case "api/recharge": {
                List<Object> list = new ArrayList<>();
                for (String[] k : PACKAGES) {
                    list.add(m("title", k[0], "money", k[1]));
                }
                return m("rechargeList", list);
            }
            case "api/pay": {
                logged(user);
                if (!Arrays.stream(PACKAGES).anyMatch(
                        k -> k[0].equals(s(p, "title")) && k[1].equals(s(p, "money")))) {
                    throw new IllegalArgumentException("没有这个套餐");
                }
                // Billing stand-in: the order is made but never paid, so the user stays non-VIP.
                orders.add(m("prepayid", "order" + ++ids, "userId", uid, "title", s(p, "title"), "paid", 0));
                return m("prepayid", "order" + ids, "noncestr", Integer.toHexString(random.nextInt()),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay");
            }
            case "api/kdi": {
                // Courier-tracking stand-in: a trace made from the number itself.
                String no = need(p, "no");
                String[] steps = {"快件 " + no + " 已揽收", "到达转运中心", "派送中", "已签收"};
                int n = 2 + Math.abs(no.hashCode() % 3);
                List<Object> list = new ArrayList<>();
                for (int i = n - 1; i >= 0; i--) {
                    list.add(m("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                            new Date(System.currentTimeMillis() - (n - 1 - i) * 6 * 3600000L)), "status", steps[i]));
                }
                return m("issign", n == 4 ? 1 : 0, "list", list);
            }
            default:
                throw new IllegalArgumentException("no such path: " + path);
        }
    }

    List<Object> tools(boolean desc) {
        List<Object> list = new ArrayList<>();
        for (int c = 1; c <= 14; c++) {
            Map<String, Object> t = m("classify", c, "title", TITLES[c - 1], "icon", "icons/" + c + ".png");
            if (desc) {
                t.put("desc", DESCS[c - 1]);
            }
            list.add(t);
        }
        return list;
    }

    /** The user's rows of a table, where field is value when field is given. */
    static List<Map<String, Object>> mine(Map<Integer, Map<String, Object>> table, int uid, String field, Object value) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : table.values()) {
            if (row.get("userId").equals(uid) && (field == null || row.get(field).equals(value))) {
                list.add(row);
            }
        }
        return list;
    }

    static Map<String, Object> one(Map<Integer, Map<String, Object>> table, int uid, String field, Object value) {
        List<Map<String, Object>> list = mine(table, uid, field, value);
        if (list.isEmpty()) {
            throw new IllegalArgumentException("没有这一项");
        }
        return list.get(0);
    }

    int decision(Map<String, Object> p, int uid) {
        return (Integer) one(decisions, uid, "decisionId", num(s(p, "decisionId"))).get("decisionId");
    }

    Map<String, Object> user(String field, String value, Map<String, Object> p) {
        for (Map<String, Object> u : users.values()) {
            if (value.equals(u.get(field))) {
                return u;
            }
        }
        Map<String, Object> u = m("userId", ++ids, field, value, "isVip", 0, "vipTime", "",
                "nickName", p.containsKey("nickName") ? s(p, "nickName") : "用户" + value.substring(Math.max(0, value.length() - 4)),
                "avatar", s(p, "avatar"));
        users.put(ids, u);
        return u;
    }

    Map<String, Object> login(Map<String, Object> u) {
        return m("userId", u.get("userId"), "appSwitch", APP_SWITCH, "isVip", u.get("isVip"));
    }

    static Map<String, Object> logged(Map<String, Object> user) {
        if (user == null) {
            throw new IllegalArgumentException("请先登录");
        }
        return user;
    }

    static double rate(String currency) {
        for (Object[] r : RATES) {
            if (r[0].equals(currency)) {
                return (Double) r[2];
            }
        }
        throw new IllegalArgumentException("没有这种货币: " + currency);
    }

    /** Makes a QR PNG of the text with the size, level and colour of the params; returns its path. */
    String qr(String text, Map<String, Object> p) throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        String level = s(p, "errorCorrect");
        hints.put(EncodeHintType.ERROR_CORRECTION, level.equals("30%") ? ErrorCorrectionLevel.H
                : level.equals("25%") ? ErrorCorrectionLevel.Q : level.equals("15%") ? ErrorCorrectionLevel.M
                : ErrorCorrectionLevel.L);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        int size = num(s(p, "size"));
        int colour = Color.decode(s(p, "hex")).getRGB();
        BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < bits.getHeight(); y++) {
            for (int x = 0; x < bits.getWidth(); x++) {
                img.setRGB(x, y, bits.get(x, y) ? colour : 0xFFFFFFFF);
            }
        }
        String path = "files/qr" + ++ids + ".png";
        files.put(path, png(img));
        return path;
    }

    /** Keeps the multipart part "fileupload"; returns its path. */
    String upload(HttpExchange ex, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"fileupload\"")) {
                String name = part.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String path = "files/up" + ++ids + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                files.put(path, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return path;
            }
        }
        throw new IllegalArgumentException("没有上传文件");
    }

    /** Text Debian's tesseract reads from an uploaded file. */
    String ocr(String path) throws Exception {
        if (!files.containsKey(path)) {
            throw new IllegalArgumentException("没有这个文件");
        }
        File f = File.createTempFile("ocr", path.substring(path.lastIndexOf('/') + 1));
        try {
            Files.write(f.toPath(), files.get(path));
            return run("tesseract", f.getPath(), "stdout", "-l", "chi_sim").trim();
        } finally {
            f.delete();
        }
    }

    static String run(String... command) throws Exception {
        Process proc = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (proc.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + " failed");
        }
        return out;
    }

    /** Translation stand-in: a small Chinese-English word table, unknown text comes back as is. */
    Map<String, Object> translate(String form) throws Exception {
        Map<String, String> f = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            f.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String q = f.getOrDefault("q", ""), to = f.get("to");
        List<Object> result = new ArrayList<>();
        for (String line : q.split("\n")) {
            String dst = line;
            for (String[] w : WORDS) {
                if ("en".equals(to) && line.trim().equals(w[0])) {
                    dst = w[1];
                } else if ("zh".equals(to) && line.trim().equalsIgnoreCase(w[1])) {
                    dst = w[0];
                }
            }
            result.add(m("src", line, "dst", dst));
        }
        String from = f.get("from");
        return m("from", "auto".equals(from) ? (q.matches("(?s).*[\\u4e00-\\u9fa5].*") ? "zh" : "en") : from,
                "to", to, "trans_result", result);
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** A param as text; JSON numbers (doubles) without their ".0". */
    static String s(Map<String, Object> p, String k) {
        Object v = p.get(k);
        if (v instanceof Double && (Double) v % 1 == 0) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? "" : v.toString();
    }

    static String need(Map<String, Object> p, String k) {
        if (s(p, k).trim().isEmpty()) {
            throw new IllegalArgumentException("缺少 " + k);
        }
        return s(p, k);
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
