// Stands in for the maker's account and payment API (api/v4 login, SMS and image codes, profile,
// VIP orders), the media API's utm source, the H5 A/B group and the H5 agreement pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Main.answer;
import static stubserver.Main.ok;
import static stubserver.Main.sendJson;

final class Accounts {
    private Accounts() {
    }

    static final class User {
        String uid, username = "", nickname = "", head = "", bindmobile = "", accounttype = "1", openid = "";
        long createtime = now(), lastlogin = now(), vipEnd;
    }

    static final class Order {
        String paypack, orderno, uid;
        int packageid;
        float price;
        long created = System.nanoTime();
        boolean paid;
    }

    static final class Sms {
        String code;
        long sentAt;
    }

    private static final SecureRandom RND = new SecureRandom();
    private static final Map<String, User> USERS = new ConcurrentHashMap<>();      // uid -> user
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();   // usertoken -> uid
    private static final Map<String, Sms> SMS = new ConcurrentHashMap<>();         // phone -> last code
    private static final Set<String> CAPTCHAS = ConcurrentHashMap.newKeySet();     // issued image codes
    private static final Map<String, Order> ORDERS = new ConcurrentHashMap<>();    // paypack and orderno -> order
    private static int nextUid = 100001;

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static final Set<String> PATHS = Set.of("getappid", "imgverify", "smsverify", "safsmsverify", "loginquick",
            "safloginquick", "loginaccelerate", "loginappwechat", "loginappqq", "bindaccelerate", "bindaccount",
            "safbindaccount", "virtualactbind", "virtualactbindopenid", "virtualactregister", "checktoken", "memprofile",
            "membasicinfo", "payorderparm", "payapporder", "payorderstate");

    static boolean handles(String lower) {
        return (lower.startsWith("/api/v4/") && PATHS.contains(lower.substring(8)))
                || lower.endsWith("/common/get_utm_source") || lower.startsWith("/hd_api/hd_ab");
    }

    static void handle(Main.Req r, String lower) throws IOException {
        if (lower.endsWith("/common/get_utm_source")) {
            // No ad click can be attributed locally: the source is whatever the install reported, else none.
            JsonObject o = ok(r);
            String src = r.p("utm_source").isEmpty() ? r.p("source") : r.p("utm_source");
            o.addProperty("source", src);
            sendJson(r, o);
            return;
        }
        if (lower.startsWith("/hd_api/hd_ab")) {
            JsonObject o = ok(r);
            o.addProperty("ab_task_name", (r.p("device_id").hashCode() & 1) == 0 ? "A" : "B");
            sendJson(r, o);
            return;
        }
        String op = lower.substring(8);
        JsonObject out = switch (op) {
            case "getappid" -> appId(r);
            case "imgverify" -> captcha(r);
            case "smsverify", "safsmsverify" -> sendSms(r, op.equals("smsverify"));
            case "loginquick", "safloginquick" -> phoneLogin(r);
            case "loginaccelerate" -> oneKeyLogin(r);
            case "loginappwechat", "loginappqq" -> openIdLogin(r, op.equals("loginappqq") ? "4" : "3",
                    op.equals("loginappqq") ? r.p("openid") : r.p("wechatcode"));
            case "bindaccelerate" -> bindOneKey(r);
            case "bindaccount", "safbindaccount", "virtualactbind" -> bindPhone(r, op);
            case "virtualactbindopenid" -> bindOpenId(r);
            case "virtualactregister" -> register(r);
            case "checktoken" -> userOf(r) == null ? answer(r, 10010, "usertoken无效") : ok(r);
            case "memprofile" -> profile(r);
            case "membasicinfo" -> basicInfo(r);
            case "payorderparm" -> payParams(r);
            case "payapporder" -> payOrder(r);
            default -> payState(r);
        };
        sendJson(r, out);
    }

    private static JsonObject appId(Main.Req r) {
        JsonObject o = ok(r);
        o.addProperty("appid", "WX_APP_ID_PLACEHOLDER");
        return o;
    }

    /** A real captcha: random characters drawn into a PNG, sent as a data URL in message. */
    private static JsonObject captcha(Main.Req r) throws IOException {
        int w = Math.max(40, r.pi("width", 80)), h = Math.max(20, r.pi("height", 45));
        int len = Math.min(8, Math.max(3, r.pi("length", 4))), size = Math.max(10, r.pi("fontsize", 15));
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < len; i++) code.append(chars.charAt(RND.nextInt(chars.length())));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(240, 240, 235));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RND.nextInt(200), RND.nextInt(200), RND.nextInt(200)));
            g.setStroke(new BasicStroke(1f));
            g.drawLine(RND.nextInt(w), RND.nextInt(h), RND.nextInt(w), RND.nextInt(h));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(size, h * 3 / 5)));
        int step = w / (len + 1);
        for (int i = 0; i < len; i++) {
            g.setColor(new Color(RND.nextInt(120), RND.nextInt(120), RND.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), step / 2 + i * step + RND.nextInt(3), h * 3 / 4 + RND.nextInt(3) - 1);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        CAPTCHAS.add(code.toString());
        Main.log("image code issued: " + code);
        return answer(r, 10000, "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    private static boolean validPhone(String s) {
        return s.matches("\\+?\\d{5,20}");
    }

    /**
     * Sends (prints) a 6-digit SMS code. Without an image code a number may ask once a minute; sooner
     * it is answered 10061, which makes the app show the image captcha (LoginViewModel.sendSmsCode).
     */
    private static JsonObject sendSms(Main.Req r, boolean withImage) {
        String phone = r.p("account").trim();
        if (!validPhone(phone)) return answer(r, 10012, "手机号格式不正确");
        Sms last = SMS.get(phone);
        if (withImage) {
            if (!CAPTCHAS.remove(r.p("imgcode").trim().toUpperCase())) return answer(r, 28002, "图形验证码错误");
        } else if (last != null && now() - last.sentAt < 60) {
            return answer(r, 10061, "请输入图形验证码");
        }
        Sms s = new Sms();
        s.code = String.format("%06d", RND.nextInt(1_000_000));
        s.sentAt = now();
        SMS.put(phone, s);
        Main.log("SMS code for " + phone + " (" + r.p("verifytype") + "): " + s.code);
        return answer(r, 10000, "短信发送成功");
    }

    static String lastSms(String phone) {
        Sms s = SMS.get(phone);
        return s == null ? "" : s.code;
    }

    /** Checks and uses up the SMS code of a number (valid 10 minutes). */
    private static boolean takeSms(String phone, String code) {
        Sms s = SMS.get(phone);
        if (s == null || now() - s.sentAt > 600 || !s.code.equals(code.trim())) return false;
        SMS.remove(phone);
        return true;
    }

    private static User byPhone(String phone) {
        for (User u : USERS.values()) if (phone.equals(u.username) || phone.equals(u.bindmobile)) return u;
        return null;
    }

    private static synchronized User newUser(String type) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.accounttype = type;
        USERS.put(u.uid, u);
        return u;
    }

    private static String issueToken(User u) {
        byte[] b = new byte[16];
        RND.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        TOKENS.put(t.toString(), u.uid);
        u.lastlogin = now();
        return t.toString();
    }

    static User userOf(Main.Req r) {
        String token = r.p("usertoken");
        if (token.isEmpty()) token = String.valueOf(r.ex.getRequestHeaders().getFirst("usertoken"));
        String uid = TOKENS.get(token);
        return uid == null ? null : USERS.get(uid);
    }

    /** RCApiUser: the wrapper plus userinfo in RCUser's field names; vip[0].auth_value is the end (seconds). */
    private static JsonObject withUser(Main.Req r, User u, String token) {
        JsonObject o = ok(r);
        JsonObject info = new JsonObject();
        info.addProperty("usertoken", token);
        info.addProperty("nickname", u.nickname);
        info.addProperty("head_portrait", u.head);
        info.addProperty("username", u.username);
        info.addProperty("lastloginip", "127.0.0.1");
        info.addProperty("lastlogintime", String.valueOf(u.lastlogin));
        info.addProperty("createtime", String.valueOf(u.createtime));
        info.addProperty("bindmobile", u.bindmobile);
        info.addProperty("bindemail", "");
        info.addProperty("ispwd", "0");
        info.addProperty("uid", u.uid);
        info.addProperty("accounttype", u.accounttype);
        info.addProperty("nowtime", now());
        JsonArray vip = new JsonArray();
        if (u.vipEnd > 0) {
            JsonObject v = new JsonObject();
            v.addProperty("auth_value", u.vipEnd);
            vip.add(v);
        }
        info.add("vip", vip);
        o.add("userinfo", info);
        return o;
    }

    private static JsonObject phoneLogin(Main.Req r) {
        String phone = r.p("account").trim();
        if (!validPhone(phone)) return answer(r, 10012, "手机号格式不正确");
        if (!takeSms(phone, r.p("smscode"))) return answer(r, 28003, "短信验证码错误或已过期");
        User u = byPhone(phone);
        if (u == null) {
            u = newUser("1");
            u.username = phone;
            u.bindmobile = phone;
        }
        return withUser(r, u, issueToken(u));
    }

    /** The carrier's one-key token names the number; this stand-in takes the 11-digit number it carries. */
    private static String phoneOfAccessToken(String token) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("1[3-9]\\d{9}").matcher(token);
        return m.find() ? m.group() : null;
    }

    private static JsonObject oneKeyLogin(Main.Req r) {
        String phone = phoneOfAccessToken(r.p("accesstoken"));
        if (phone == null) return answer(r, 10040, "一键登录token无效");
        User u = byPhone(phone);
        if (u == null) {
            u = newUser("1");
            u.username = phone;
            u.bindmobile = phone;
        }
        return withUser(r, u, issueToken(u));
    }

    private static JsonObject openIdLogin(Main.Req r, String type, String code) {
        if (code.isEmpty()) return answer(r, 10041, "授权码为空");
        String openid = (type.equals("3") ? "wx_" : "qq_") + Integer.toHexString(code.hashCode());
        User u = null;
        for (User x : USERS.values()) if (openid.equals(x.openid)) u = x;
        if (u == null) {
            u = newUser(type);
            u.openid = openid;
            u.username = openid;
            u.nickname = (type.equals("3") ? "微信用户" : "QQ用户") + u.uid;
        }
        return withUser(r, u, issueToken(u));
    }

    private static JsonObject register(Main.Req r) {
        User u = newUser("5");
        u.username = "v" + u.uid;
        return withUser(r, u, issueToken(u));
    }

    /** Moves the VIP of a virtual account onto the account it binds to. */
    private static void merge(User from, User into) {
        if (from == into) return;
        into.vipEnd = Math.max(into.vipEnd, from.vipEnd);
        for (Order o : ORDERS.values()) if (from.uid.equals(o.uid)) o.uid = into.uid;
        USERS.remove(from.uid);
        TOKENS.values().removeIf(from.uid::equals);
    }

    private static JsonObject bindPhone(Main.Req r, String op) {
        User u = userOf(r);
        if (u == null) return answer(r, 10010, "usertoken无效");
        String phone = r.p("bindaccount").trim();
        if (!validPhone(phone)) return answer(r, 10012, "手机号格式不正确");
        if (!takeSms(phone, r.p("smscode"))) return answer(r, 28003, "短信验证码错误或已过期");
        User owner = byPhone(phone);
        if (owner != null && owner != u) {
            if (!op.equals("virtualactbind")) return answer(r, 10050, "该手机号已绑定其他账号");
            merge(u, owner);
            return withUser(r, owner, issueToken(owner));
        }
        u.bindmobile = phone;
        if (u.accounttype.equals("5")) {
            u.accounttype = "1";
            u.username = phone;
        }
        return withUser(r, u, issueToken(u));
    }

    private static JsonObject bindOneKey(Main.Req r) {
        User u = userOf(r);
        if (u == null) return answer(r, 10010, "usertoken无效");
        String phone = phoneOfAccessToken(r.p("accesstoken"));
        if (phone == null) return answer(r, 10040, "一键登录token无效");
        User owner = byPhone(phone);
        if (owner != null && owner != u) {
            merge(u, owner);
            return withUser(r, owner, issueToken(owner));
        }
        u.bindmobile = phone;
        if (u.accounttype.equals("5")) {
            u.accounttype = "1";
            u.username = phone;
        }
        return withUser(r, u, issueToken(u));
    }

    private static JsonObject bindOpenId(Main.Req r) {
        User u = userOf(r);
        if (u == null) return answer(r, 10010, "usertoken无效");
        if (r.p("openid").isEmpty()) return answer(r, 10041, "openid为空");
        u.openid = r.p("openid");
        u.accounttype = r.p("accounttype").isEmpty() ? "3" : r.p("accounttype");
        if (!r.p("nickname").isEmpty()) u.nickname = r.p("nickname");
        if (!r.p("headportrait").isEmpty()) u.head = r.p("headportrait");
        return withUser(r, u, issueToken(u));
    }

    private static JsonObject profile(Main.Req r) {
        User u = userOf(r);
        if (u == null) return answer(r, 10010, "usertoken无效");
        return withUser(r, u, r.p("usertoken"));
    }

    private static JsonObject basicInfo(Main.Req r) {
        User u = userOf(r);
        if (u == null) return answer(r, 10010, "usertoken无效");
        JsonObject o = ok(r);
        JsonObject b = new JsonObject();
        b.addProperty("nickname", u.nickname);
        b.addProperty("head_portrait", u.head);
        b.addProperty("birthday", "");
        b.addProperty("gender", 0);
        b.addProperty("sex", 0);
        b.addProperty("isVip", u.vipEnd > now());
        o.add("basicinfo", b);
        return o;
    }

    /** The order parameters (paypack) for a package at the client's price; nothing is charged. */
    private static JsonObject payParams(Main.Req r) {
        Order o = new Order();
        o.paypack = "pp" + Long.toHexString(RND.nextLong() & Long.MAX_VALUE);
        o.packageid = r.pi("packageid", 0);
        try {
            o.price = Float.parseFloat(r.p("orderprice"));
        } catch (NumberFormatException e) {
            return answer(r, 10020, "订单金额不正确");
        }
        User u = userOf(r);
        o.uid = u == null ? null : u.uid;
        ORDERS.put(o.paypack, o);
        JsonObject out = ok(r);
        out.addProperty("paypack", o.paypack);
        return out;
    }

    /** Creates the order (RCPayTypeBean). Payment itself is a billing stand-in: the order stays unpaid. */
    private static JsonObject payOrder(Main.Req r) {
        String paypack = r.p("paypack");
        if (paypack.isEmpty() && r.json != null && r.json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive() && ORDERS.containsKey(e.getValue().getAsString())) paypack = e.getValue().getAsString();
            }
        }
        Order o = ORDERS.get(paypack);
        if (o == null) return answer(r, 10021, "订单参数无效");
        o.orderno = "NO" + now() + String.format("%06d", RND.nextInt(1_000_000));
        User u = userOf(r);
        if (u != null) o.uid = u.uid;
        ORDERS.put(o.orderno, o);
        Main.log("order " + o.orderno + " created for package " + o.packageid + " at " + o.price + " (unpaid)");
        JsonObject out = ok(r);
        out.addProperty("orderno", o.orderno);
        out.addProperty("paygateway", "out_trade_no=" + o.orderno + "&total_amount=" + o.price + "&subject=" + o.packageid);
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "WX_APP_ID_PLACEHOLDER");
        wx.addProperty("partnerid", "0");
        wx.addProperty("prepayid", "wx" + o.orderno);
        wx.addProperty("noncestr", Long.toHexString(RND.nextLong()));
        wx.addProperty("timestamp", String.valueOf(now()));
        wx.addProperty("package", "Sign=WXPay");
        // In WeChat Pay's app call, sign is a signature over appid, partnerid, prepayid, noncestr,
        // timestamp and package made with the merchant's key. Here it is only the hex hash code of
        // the order number and price, and partnerid is a fixed 0, so these parameters cannot start
        // a real WeChat payment.
        wx.addProperty("sign", Integer.toHexString((o.orderno + o.price).hashCode()));
        out.add("payappurl", wx);
        return out;
    }

    /** Success only when an order of this account was marked paid (by a test). */
    private static JsonObject payState(Main.Req r) {
        String account = r.p("account");
        for (Order o : ORDERS.values()) {
            User u = o.uid == null ? null : USERS.get(o.uid);
            boolean mine = u != null && (account.equals(u.username) || account.equals(u.bindmobile));
            if (mine && o.paid && (r.p("orderno").isEmpty() || r.p("orderno").equals(o.orderno))) return ok(r);
        }
        return answer(r, 10030, "订单未支付");
    }

    /** Test-only: marks the newest order of an account (or the given package) paid and makes the user VIP. */
    static synchronized JsonObject markPaid(Main.Req r) {
        String account = r.p("account");
        User u = byPhone(account);
        if (u == null) u = USERS.get(account);
        if (u == null && TOKENS.containsKey(r.p("usertoken"))) u = USERS.get(TOKENS.get(r.p("usertoken")));
        if (u == null) return answer(r, 10010, "no such account");
        Order order = ORDERS.get(r.p("orderno"));
        if (order == null && r.p("orderno").isEmpty()) {
            for (Order o : ORDERS.values()) {
                if (u.uid.equals(o.uid) && o.orderno != null && !o.paid && (order == null || o.created > order.created)) order = o;
            }
        }
        int pkg = r.pi("packageid", order == null ? 1118 : order.packageid);
        if (order == null) {
            order = new Order();
            order.orderno = "TEST" + now();
            order.packageid = pkg;
            ORDERS.put(order.orderno, order);
        }
        order.uid = u.uid;
        order.paid = true;
        long days = switch (pkg) {
            case 1119 -> 730;
            case 1120 -> 31;
            case 1300 -> 92;
            case 1301 -> 1095;
            default -> 365L * 30;
        };
        u.vipEnd = Math.max(u.vipEnd, now()) + days * 86400;
        Main.log("test marked " + u.username + " paid: package " + pkg + ", VIP until " + u.vipEnd);
        JsonObject o = ok(r);
        o.addProperty("orderno", order.orderno);
        o.addProperty("vipend", u.vipEnd);
        return o;
    }

    /** H5 pages: agreements, privacy lists (the personal-info list shows the data the app sent) and account deletion. */
    static void page(Main.Req r, String lower) throws IOException {
        String soft = r.p("soft_name").isEmpty() ? "本应用" : r.p("soft_name");
        String title;
        StringBuilder body = new StringBuilder();
        if (lower.startsWith("/user/account_login_out")) {
            title = "注销账号";
            User u = userOf(r);
            if (r.method.equals("POST") && u != null) {
                USERS.remove(u.uid);
                TOKENS.values().removeIf(u.uid::equals);
                body.append("<p>账号 ").append(esc(u.username)).append(" 已注销。</p>");
            } else {
                body.append("<form method='post'><p>注销后账号数据与会员权益将被清除。</p>")
                        .append("<input type='hidden' name='usertoken' value='").append(esc(r.p("usertoken"))).append("'>")
                        .append("<button type='submit'>确认注销</button></form>");
            }
        } else if (lower.contains("user-agreement")) {
            title = soft + " 用户协议";
            body.append("<p>欢迎使用").append(esc(soft)).append("。本协议适用于版本 ").append(esc(r.p("version")))
                    .append("（").append(esc(r.p("packageId"))).append("，").append(esc(r.p("platform"))).append("）。</p>");
        } else if (lower.contains("thirdlist")) {
            title = soft + " 第三方信息共享清单";
            body.append("<p>应用包名：").append(esc(r.p("p"))).append("</p>");
        } else if (lower.contains("abstract")) {
            title = soft + " 隐私政策摘要";
            body.append("<p>应用：").append(esc(r.p("n"))).append("（").append(esc(r.p("p"))).append("）</p>");
        } else if (lower.startsWith("/m/privacy")) {
            title = "个人信息收集清单";
            body.append("<table border='1'>");
            try {
                JsonElement d = JsonParser.parseString(new String(Base64.getDecoder().decode(r.p("d").trim()), StandardCharsets.UTF_8));
                List<String[]> rows = new ArrayList<>();
                flatten("", d, rows);
                for (String[] row : rows) body.append("<tr><td>").append(esc(row[0])).append("</td><td>").append(esc(row[1])).append("</td></tr>");
            } catch (RuntimeException e) {
                body.append("<tr><td>无数据</td></tr>");
            }
            body.append("</table>");
        } else {
            title = soft + " 隐私政策";
            body.append("<p>").append(esc(soft)).append(" 重视您的隐私。版本 ").append(esc(r.p("version"))).append("。</p>");
        }
        Main.sendHtml(r, "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>");
    }

    private static void flatten(String prefix, JsonElement e, List<String[]> rows) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) flatten(prefix.isEmpty() ? x.getKey() : prefix + "." + x.getKey(), x.getValue(), rows);
        } else if (e.isJsonArray()) {
            int i = 0;
            for (JsonElement x : e.getAsJsonArray()) flatten(prefix + "[" + i++ + "]", x, rows);
        } else {
            rows.add(new String[]{prefix, e.isJsonNull() ? "" : e.getAsString()});
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }
}
