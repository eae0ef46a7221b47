// Stand-in for the app's backend server: answers the endpoints the app calls from backend/data.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Collectors;

/**
 * 后端替身：数据来自 /backend/data.json，每次 start 重新加载；所有应答都按请求计算。
 * 错误统一为 {"code":1,"msg":原因,"data":null}，HTTP 200。文本中的 "{base}" 替换为本服务地址。
 */
public class StubServer {
    private final HttpServer server;
    private final JSONObject data;
    private final String base;

    private StubServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
        this.base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** 在 127.0.0.1:port 启动（port 为 0 时自动选端口，见 port()）。 */
    public static StubServer start(int port) {
        try {
            JSONObject data = JSON.parseObject(new String(readAll(StubServer.class.getResourceAsStream("/backend/data.json")), StandardCharsets.UTF_8));
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer s = new StubServer(http, data);
            http.createContext("/", s::handle);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** 运行中的数据，测试可直接修改。 */
    public JSONObject data() {
        return data;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Stub backend listening on " + s.base + "/");
    }

    private static class Err extends RuntimeException {
        Err(String msg) { super(msg); }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String type = "application/json; charset=utf-8";
        byte[] out;
        if (path.endsWith(".png")) {
            out = Base64.getDecoder().decode(data.getString("png"));
            type = "image/png";
        } else if (path.equals("page")) {
            out = "<html><body><h1>Stub page</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            JSONObject r;
            try {
                r = obj("code", 0, "msg", "ok", "data", answer(path, params(ex)));
            } catch (RuntimeException e) {
                r = obj("code", 1, "msg", e instanceof Err ? e.getMessage() : "参数错误", "data", null);
            }
            out = JSON.toJSONString(r, SerializerFeature.WriteMapNullValue).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object answer(String path, Map<String, String> p) {
        switch (path) {
            case "visitor/login.json": {
                JSONObject u = find("users", "phone", need(p, "phone"), "用户不存在");
                if (!u.getString("password").equals(need(p, "password"))) throw new Err("密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                u.getJSONArray("tokens").add(token);
                return userModel(u, token);
            }
            case "mall/user/info.json":
                return userModel(user(p), p.get("token"));
            case "mall/reserve-app/getAll": {
                String uid = user(p).getString("user_id");
                return page(where("reservations", "user_id", uid).stream()
                        .map(r -> pick(r, "id", "store_name", "number", "pay_status_text")).collect(Collectors.toList()), p);
            }
            case "mall/reserve-app/detail": {
                JSONObject r = reserve(p, "id");
                JSONObject c = pick(user(p), "name", "phone", "id_no", "sex", "id_type");
                JSONObject guest = r.getJSONObject("guest");
                if (guest != null) guest.forEach((k, v) -> {
                    if (v != null) c.put(k, v);
                });
                c.put("id_name", c.getString("id_type"));
                return obj("base_data", pick(r, "store_name", "store_address", "team_name", "number", "pay_status_text", "trade_no",
                        "contract_start_day", "contract_end_day", "can_edit_day"), "customer_data", c,
                        "price_data", fees(r, r.getString("contract_start_day"), r.getString("contract_end_day")).get("price_data"),
                        "id_type", data.getJSONArray("id_types"));
            }
            case "mall/reserve-app/getFeeData": {
                JSONObject r = reserve(p, "id");
                return fees(r, p.get("start_day"), p.get("end_day"));
            }
            case "mall/reserve-app/pay": {
                JSONObject r = reserve(p, "rid");
                String payType = need(p, "pay_type");
                if (!payType.equals("alipay") && !payType.equals("wechat")) throw new Err("不支持的支付方式");
                // 记录提交的入住人，详情按它回答
                r.put("guest", pick(new JSONObject(new HashMap<String, Object>(p)), "name", "sex", "phone", "id_type", "id_no"));
                String money = fees(r, p.getOrDefault("start_day", r.getString("contract_start_day")),
                        p.getOrDefault("end_day", r.getString("contract_end_day"))).getString("total_fee");
                String no = r.getString("id") + "-" + System.currentTimeMillis();
                if (payType.equals("alipay")) {
                    return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                            + "&total_amount=" + money + "&subject=房费&sign=" + hash(no + money);
                }
                JSONObject w = obj("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", "wx" + no.replace("-", ""),
                        "noncestr", hash(no).substring(0, 16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay");
                w.put("sign", hash(w.toJSONString() + money).toUpperCase());
                return w.toJSONString();
            }
            case "mall/taobao/nav.json":
                return data.getJSONArray("categories");
            case "mall/taobao/get.json": {
                String id = find("categories", "id", need(p, "id"), "分类不存在").getString("id");
                return page(where("deals", "category_id", id).stream()
                        .map(d -> pick(d, "id", "title", "price", "img")).collect(Collectors.toList()), p);
            }
            case "mall/coupon/list.json": {
                String type = need(p, "type");
                if (!Arrays.asList("wait", "used", "expired").contains(type)) throw new Err("优惠券类型错误");
                String uid = user(p).getString("user_id");
                return where("coupons", "type", type).stream().filter(c -> uid.equals(c.getString("user_id"))).collect(Collectors.toList());
            }
            case "mall/notice/lists.json": {
                JSONObject u = tokenUser(p);
                return page(where("notices", null, null).stream().map(n -> {
                    JSONObject o = pick(n, "id", "title", "brief", "time", "img", "author");
                    o.put("is_read", u != null && n.getJSONArray("read_by").contains(u.getString("user_id")));
                    o.put("jump", obj("jump_type", "announcement", "jump_value", n.getString("id")));
                    return o;
                }).collect(Collectors.toList()), p);
            }
            case "mall/notice/app/detail.json":
            case "mall/notice/push/detail.json": {
                String id = need(p, "id");
                boolean push = path.contains("push");
                JSONObject n = where("notices", null, null).stream()
                        .filter(x -> id.equals(x.getString("id")) || push && id.equals(x.getString("push_id")))
                        .findFirst().orElseThrow(() -> new Err("公告不存在"));
                return obj("app_notice_id", n.get("id"), "title", n.get("title"), "author", n.get("author"),
                        "add_time", n.get("time"), "img", n.get("img"), "text", n.get("text"));
            }
            case "mall/notice/setread.json": {
                String uid = user(p).getString("user_id");
                JSONArray readBy = find("notices", "id", need(p, "id"), "公告不存在").getJSONArray("read_by");
                if (!readBy.contains(uid)) readBy.add(uid);
                return "已读";
            }
            case "mall/update-common/update-configList.json":
                return data.getJSONArray("config");
            case "mall/common/advert.json":
                return data.getJSONObject("advert");
            default:
                throw new Err("接口不存在");
        }
    }

    /** 房费 = 月租 * 天数 / 30（两位小数），押金与水费按预约固定。 */
    private static JSONObject fees(JSONObject r, String start, String end) {
        long days;
        try {
            days = ChronoUnit.DAYS.between(LocalDate.parse(start), LocalDate.parse(end));
        } catch (RuntimeException e) {
            throw new Err("日期格式错误");
        }
        if (days < 0) throw new Err("结束日期不能早于开始日期");
        BigDecimal month = r.getBigDecimal("month_fee");
        BigDecimal room = month.multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(30), 2, RoundingMode.HALF_UP);
        BigDecimal deposit = r.getBigDecimal("deposit");
        BigDecimal water = r.getBigDecimal("water_fee");
        return obj("price_data", obj("room_fee", obj("price", room, "month_fee", month, "checkin_days", days),
                "deposit_fee", obj("price", deposit, "month_fee", BigDecimal.ZERO, "checkin_days", days),
                "cold_water_fee", obj("price", water, "month_fee", water, "checkin_days", days)),
                "total_fee", String.format(Locale.ROOT, "%.2f", room.add(deposit).add(water)));
    }

    /** 按键值对依次构造有序 JSONObject。 */
    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private JSONObject reserve(Map<String, String> p, String key) {
        String uid = user(p).getString("user_id");
        return where("reservations", "id", need(p, key)).stream().filter(r -> uid.equals(r.getString("user_id")))
                .findFirst().orElseThrow(() -> new Err("预约不存在"));
    }

    private static JSONObject userModel(JSONObject u, String token) {
        JSONObject o = pick(u, "user_id", "phone", "checkin_id", "visitor", "protocol_signed");
        o.put("token", token);
        return o;
    }

    /** token 所属用户（无或未知时为 null）；每个用户保留其全部 token。 */
    private JSONObject tokenUser(Map<String, String> p) {
        return where("users", null, null).stream().filter(u -> u.getJSONArray("tokens").contains(p.get("token"))).findFirst().orElse(null);
    }

    private JSONObject user(Map<String, String> p) {
        JSONObject u = tokenUser(p);
        if (u == null) throw new Err("请先登录");
        return u;
    }

    private JSONObject find(String table, String key, String value, String msg) {
        return where(table, key, value).stream().findFirst().orElseThrow(() -> new Err(msg));
    }

    /** table 中 key 等于 value 的行（key 为 null 时全部）。 */
    private List<JSONObject> where(String table, String key, String value) {
        return data.getJSONArray(table).stream().map(o -> (JSONObject) o)
                .filter(o -> key == null || value.equals(o.getString(key))).collect(Collectors.toList());
    }

    private static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = obj();
        for (String k : keys) o.put(k, src.get(k));
        return o;
    }

    private static List<JSONObject> page(List<JSONObject> l, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int rows = Integer.parseInt(p.getOrDefault("rows", "10"));
        if (page < 1 || rows < 1) throw new Err("分页参数错误");
        long from = Math.min(l.size(), (long) (page - 1) * rows);
        return new ArrayList<>(l.subList((int) from, (int) Math.min(l.size(), from + rows)));
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new Err("缺少参数：" + key);
        return v;
    }

    private static String hash(String s) {
        return UUID.nameUUIDFromBytes(s.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    /** 查询串、表单体与 JSON 体的参数合并为一张表。 */
    private static Map<String, String> params(HttpExchange ex) {
        try {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                JSON.parseObject(body).forEach((k, v) -> {
                    if (v != null) p.put(k, String.valueOf(v));
                });
            } else {
                form(body, p);
            }
            return p;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void form(String s, Map<String, String> p) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
