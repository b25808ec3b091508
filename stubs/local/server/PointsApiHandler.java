package local.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server (not available): the check-in and points record endpoints of
 * com.jallenia.calendar.data.net.PointsApi (points/sign..., points/detail, points/lotto/...). It keeps in memory
 * each account's check-in streak, the changes of its points (check-ins, treasure exchanges, lotto draws) and the lotto
 * draws; the points themselves stay in AccountApiHandler's accounts.
 */
public final class PointsApiHandler implements HttpHandler {
    /** Points given for one check-in. */
    static final int SIGN_POINTS = 10;

    static final class Sign {
        LocalDate last;
        int days;
    }

    private static final PointsApiHandler INSTANCE = new PointsApiHandler();
    private final Map<String, Sign> signs = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> details = new HashMap<>();
    private final List<Map<String, Object>> draws = new ArrayList<>();
    private final Gson gson = new Gson();

    public static PointsApiHandler get() {
        return INSTANCE;
    }

    static void register(HttpServer http) {
        for (String prefix : new String[]{"/points/sign", "/points/detail", "/points/lotto/"}) http.createContext(prefix, INSTANCE);
    }

    /** A change of the points of this mobile, newest first in its detail list. */
    public void record(String mobile, String title, int points) {
        Map<String, Object> row = new HashMap<>();
        row.put("title", title);
        row.put("points", points);
        row.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        synchronized (details) { // a lock of its own: exchanges record while AccountApiHandler is locked
            details.computeIfAbsent(mobile, m -> new ArrayList<>()).add(0, row);
        }
    }

    /** A lotto draw of period [period]: this mobile staked [points] and won [prize] points. */
    public synchronized void addDraw(String mobile, int period, int points, int prize) {
        draws.add(0, Map.of("period", period, "mobile", mobile, "points", points, "prize", prize));
    }

    /** A lotto draw played now: the next period, and the change of the points in the detail list. */
    synchronized void draw(String mobile, int points, int prize) {
        addDraw(mobile, draws.size() + 1, points, prize);
        record(mobile, "积分乐透", prize - points);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String mobile = AccountApiHandler.get().mobileOf(exchange.getRequestHeaders().getFirst("token"));
        Object data;
        synchronized (this) {
            data = mobile == null ? null : answer(path, mobile);
        }
        LocalServer.reply(exchange, gson, data == null ? 400 : 200, mobile == null ? "请先登录" : data == null ? "今日已打卡" : "success", data);
    }

    /** The data of the reply, or null when today's check-in is asked for again. */
    private Object answer(String path, String mobile) {
        Sign sign = signs.computeIfAbsent(mobile, m -> new Sign());
        LocalDate today = LocalDate.now();
        switch (path) {
            case "points/sign":
                if (today.equals(sign.last)) return null;
                sign.days = today.minusDays(1).equals(sign.last) ? sign.days + 1 : 1;
                sign.last = today;
                AccountApiHandler.get().addPoints(mobile, SIGN_POINTS);
                record(mobile, "每日打卡", SIGN_POINTS);
                // fall through: answers the new state
            case "points/sign/info": {
                boolean streak = today.equals(sign.last) || today.minusDays(1).equals(sign.last);
                return Map.of("points", AccountApiHandler.get().points(mobile), "days", streak ? sign.days : 0,
                        "signed", today.equals(sign.last));
            }
            case "points/detail":
                synchronized (details) {
                    return new ArrayList<>(details.getOrDefault(mobile, List.of()));
                }
            case "points/lotto/records":
            case "points/lotto/winners": {
                List<Map<String, Object>> list = new ArrayList<>();
                boolean mine = path.endsWith("records");
                for (Map<String, Object> d : draws) {
                    if (mine ? d.get("mobile").equals(mobile) : (int) d.get("prize") > 0) {
                        Map<String, Object> row = new HashMap<>(d);
                        String m = (String) d.get("mobile");
                        row.put("mobile", m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m);
                        list.add(row);
                    }
                }
                return list;
            }
            default:
                return List.of();
        }
    }
}
