package local.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's own server (not available): the account, points and currency endpoints of
 * com.jallenia.calendar.data.net.AccountApi (user/..., points/..., vip/..., currency/...). It keeps the
 * accounts (with their nickname and sex), verification codes, points, prize stock, VIP combos and orders that it is sent, in memory. The caller's
 * account is named by the "token" header that login and register hand out.
 */
public final class AccountApiHandler implements HttpHandler {
    static final class Account {
        String mobile;
        String password;
        String nickname = "";
        int points, sex;

        Account(String mobile, String password) {
            this.mobile = mobile;
            this.password = password;
        }
    }

    /** A prize of the points treasure: each share costs needPoint points. */
    static final class Treasure {
        final String id, name;
        final int needPoint;
        int stock;

        Treasure(String id, String name, int needPoint, int stock) {
            this.id = id;
            this.name = name;
            this.needPoint = needPoint;
            this.stock = stock;
        }
    }

    private static final AccountApiHandler INSTANCE = new AccountApiHandler();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, BigDecimal> ratesToCny = new HashMap<>();
    private final Map<String, Treasure> treasures = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> combos = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> adCombos = new LinkedHashMap<>();
    /** Order id to the combo ordered; an order stays unpaid until the payment service confirms it. */
    private final Map<String, String> orders = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    public static AccountApiHandler get() {
        return INSTANCE;
    }

    static void register(HttpServer http) {
        for (String prefix : new String[]{"/user/", "/points/", "/vip/", "/currency/"}) http.createContext(prefix, INSTANCE);
    }

    /** The code last sent to this mobile (what the user would read from the text message). */
    public synchronized String sentCode(String mobile) {
        return codes.get(mobile);
    }

    public synchronized void addPoints(String mobile, int points) {
        accounts.get(mobile).points += points;
    }

    public synchronized int points(String mobile) {
        return accounts.get(mobile).points;
    }

    /** The mobile signed in with this token, or null. */
    public synchronized String mobileOf(String token) {
        return tokens.get(token);
    }

    /** The value of one unit of this currency in CNY. */
    public synchronized void setRate(String currency, String cny) {
        ratesToCny.put(currency, new BigDecimal(cny));
    }

    public synchronized void addTreasure(String id, String name, int needPoint, int stock) {
        treasures.put(id, new Treasure(id, name, needPoint, stock));
    }

    /** A VIP combo on offer: price in yuan. */
    public synchronized void addCombo(String id, String name, String price) {
        combos.put(id, Map.of("id", id, "name", name, "price", price));
    }

    /** A combo of the no-ad membership: price in yuan. */
    public synchronized void addAdCombo(String id, String name, String price) {
        adCombos.put(id, Map.of("id", id, "name", name, "price", price));
    }

    public synchronized int orderCount() {
        return orders.size();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = LocalServer.params(exchange);
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, Object> reply;
        synchronized (this) {
            Account me = accounts.get(tokens.get(exchange.getRequestHeaders().getFirst("token")));
            reply = answer(path, p, me);
        }
        LocalServer.reply(exchange, gson, (int) reply.get("code"), (String) reply.get("msg"), reply.get("data"));
    }

    private Map<String, Object> answer(String path, Map<String, String> p, Account me) {
        String mobile = p.getOrDefault("mobile", "");
        switch (path) {
            case "user/sendCode":
                if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
                codes.put(mobile, String.format("%04d", random.nextInt(10000)));
                return ok(null);
            case "user/register":
                if (!codeMatches(p)) return fail("验证码错误");
                if (accounts.containsKey(mobile)) return fail("该手机号已注册");
                accounts.put(mobile, new Account(mobile, p.get("password")));
                return ok(login(accounts.get(mobile)));
            case "user/login": {
                Account a = accounts.get(mobile);
                if (a == null || !a.password.equals(p.get("password"))) return fail("手机号或密码错误");
                return ok(login(a));
            }
            case "user/resetPassword": {
                Account a = accounts.get(mobile);
                if (a == null) return fail("该手机号未注册");
                if (!codeMatches(p)) return fail("验证码错误");
                a.password = p.get("password");
                return ok(null);
            }
            case "user/checkMobile":
                if (me == null) return fail("请先登录");
                if (!me.mobile.equals(mobile) || !codeMatches(p)) return fail("验证码错误");
                return ok(null);
            case "user/logout":
                if (me == null) return fail("请先登录");
                accounts.remove(me.mobile);
                tokens.values().removeIf(me.mobile::equals);
                return ok(null);
            case "user/info":
                if (me == null) return fail("请先登录");
                return ok(Map.of("nickname", me.nickname, "sex", me.sex, "mobile", me.mobile, "hasPassword", !me.password.isEmpty()));
            case "user/update":
                if (me == null) return fail("请先登录");
                me.nickname = p.getOrDefault("nickname", me.nickname);
                if (p.containsKey("sex")) me.sex = Integer.parseInt(p.get("sex"));
                return ok(null);
            case "user/bindMobile": {
                if (me == null) return fail("请先登录");
                if (!codeMatches(p)) return fail("验证码错误");
                if (accounts.containsKey(mobile)) return fail("该手机号已被绑定");
                String old = me.mobile;
                accounts.put(mobile, accounts.remove(old));
                tokens.replaceAll((token, m) -> m.equals(old) ? mobile : m);
                me.mobile = mobile;
                return ok(null);
            }
            case "user/setPassword":
                if (me == null) return fail("请先登录");
                if (!me.password.isEmpty()) return fail("已设置过密码");
                me.password = p.get("password");
                return ok(null);
            case "user/modifyPassword":
                if (me == null) return fail("请先登录");
                if (!me.password.equals(p.get("oldPassword"))) return fail("原密码错误");
                me.password = p.get("password");
                return ok(null);
            case "points/info":
                if (me == null) return fail("请先登录");
                return ok(Map.of("points", me.points));
            case "points/treasure/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Treasure t : treasures.values()) { // the newest prize first: it is the current one
                    list.add(0, Map.of("id", t.id, "name", t.name, "needPoint", t.needPoint, "stock", t.stock));
                }
                return ok(list);
            }
            case "points/treasure/exchange": {
                if (me == null) return fail("请先登录");
                Treasure t = treasures.get(p.get("id"));
                int count = Integer.parseInt(p.getOrDefault("count", "0"));
                if (t == null || count <= 0 || count > t.stock) return fail("库存不足");
                if (count * t.needPoint > me.points) return fail("积分不足");
                t.stock -= count;
                me.points -= count * t.needPoint;
                PointsApiHandler.get().record(me.mobile, "兑换" + t.name, -count * t.needPoint);
                return ok(Map.of("points", me.points));
            }
            case "points/lottery": {
                if (me == null) return fail("请先登录");
                int stake = Integer.parseInt(p.getOrDefault("multiple", "0")) * 10;
                if (stake <= 0) return fail("参数错误");
                if (stake > me.points) return fail("积分不足");
                // the draw pays 0, 1, 2 or 5 times the stake
                int win = stake * new int[]{0, 0, 1, 2, 5}[new java.util.Random().nextInt(5)];
                me.points += win - stake;
                PointsApiHandler.get().draw(me.mobile, stake, win);
                return ok(Map.of("win", win, "points", me.points));
            }
            case "vip/combos":
                return ok(new ArrayList<>(combos.values()));
            case "vip/adCombos":
                return ok(new ArrayList<>(adCombos.values()));
            case "vip/order": {
                if (me == null) return fail("请先登录");
                if (!combos.containsKey(p.get("comboId")) && !adCombos.containsKey(p.get("comboId"))) return fail("套餐不存在");
                String id = UUID.randomUUID().toString();
                orders.put(id, p.get("comboId"));
                return ok(id);
            }
            case "currency/rate": {
                BigDecimal from = ratesToCny.get(p.get("from")), to = ratesToCny.get(p.get("to"));
                if (from == null || to == null) return fail("暂不支持该币种");
                return ok(from.divide(to, 6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            }
            default:
                return fail("no such path: " + path);
        }
    }

    private boolean codeMatches(Map<String, String> p) {
        String sent = codes.get(p.getOrDefault("mobile", ""));
        return sent != null && sent.equals(p.get("code"));
    }

    private Map<String, Object> login(Account a) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, a.mobile);
        return Map.of("token", token, "mobile", a.mobile, "points", a.points);
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", 200);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", 400);
        m.put("msg", msg);
        return m;
    }
}
