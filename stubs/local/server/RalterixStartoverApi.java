/*
 * Each registered path reads its body as one JSON object (an empty body gives an empty map), logs
 * it in received, and answers status 200 with a {code, msg, time, data} envelope whose code
 * carries the outcome. Devices are keyed by oaid: business ids are handed out in order of first
 * sight (B1, B2, …), blacklist flags are stored, and cpm reports add up per device. Only a feed ad
 * is set up, so splash, video and insert requests get code 404 until ads is filled from outside.
 * The ad switch always answers isCompliant 0 and compliantAdInit 1.
 */
package local.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replacement for the ralterix ad server (its calls under /sdk/ of report-api.example) and the
 * startover library's servers (ring-api-cdn.example and the report calls of report-api.example).
 * Every call posts one JSON object; the answer is {code, msg, time, data}. All state is in memory:
 * the devices (business id, blacklist), the reports received, the cpm totals, tourist tokens and
 * the ads it hands out.
 * LocalServer registers these paths.
 */
public final class RalterixStartoverApi {
    public static final String BASE = "http://127.0.0.1:" + LocalServer.PORT + "/";
    private static final String[] PATHS = {"/sdk/", "/reportIp/", "/report/eventReport", "/ad/getAdSwitchV4",
            "/ad/oaidOrSerialIdBlack", "/tools/getCurrentTime", "/tourist/"};
    private static RalterixStartoverApi instance;

    /** Every body posted, by path, in arrival order. */
    public final Map<String, List<Map<String, Object>>> received = new ConcurrentHashMap<>();
    /** Ads by kind (splash, feed, video, insert). */
    public final Map<String, List<Map<String, Object>>> ads = new ConcurrentHashMap<>();
    private final Map<String, String> businessIds = new ConcurrentHashMap<>();
    private final Map<String, Boolean> blacklist = new ConcurrentHashMap<>();
    private final Map<String, Integer> totalCpm = new ConcurrentHashMap<>();
    private final Map<String, String> touristTokens = new ConcurrentHashMap<>();
    /** Seconds between two local feeds, as the loop-play setting gives them. */
    public volatile int feedLoopPlay = 30;
    private final Random random = new Random();
    private final Gson gson = new Gson();

    private RalterixStartoverApi() {
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("title", "本地信息流广告");
        feed.put("url", "");
        feed.put("topUrl", "");
        feed.put("link", LocalApiServer.BASE + "sdk/landing");
        ads.put("feed", new ArrayList<>(Collections.singletonList(feed)));
    }

    public static synchronized RalterixStartoverApi get() {
        if (instance == null) instance = new RalterixStartoverApi();
        return instance;
    }

    /** Adds the paths of these servers to the given one. */
    public static void register(HttpServer http) {
        for (String path : PATHS) http.createContext(path, get()::handle);
    }

    public List<Map<String, Object>> received(String path) {
        return received.getOrDefault(path, Collections.emptyList());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> body = text.isEmpty() ? new HashMap<>()
                : gson.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
        received.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>())).add(body);
        String oaid = String.valueOf(body.getOrDefault("oaid", ""));
        int code = 200;
        String msg = "ok";
        Object data;
        switch (path) {
            case "/sdk/launchApp":
                data = Collections.singletonMap("businessId", businessId(oaid));
                break;
            case "/sdk/updateBlackId":
                blacklist.put(oaid, "1".equals(body.get("isBlack")));
                data = Collections.singletonMap("isBlack", blacklist.get(oaid) ? "1" : "0");
                break;
            case "/sdk/adSwitchV4":
            case "/sdk/adSwitchV5":
            case "/ad/getAdSwitchV4":
                data = adSwitch(oaid, body);
                break;
            case "/sdk/loopConfig":
                data = Collections.singletonMap("feedLoopPlay", feedLoopPlay);
                break;
            case "/sdk/randomSplash":
            case "/sdk/randomFeed":
            case "/sdk/randomVideo":
            case "/sdk/randomInsert":
                data = pick(path.substring("/sdk/random".length()).toLowerCase());
                if (data == null) {
                    code = 404;
                    msg = "no ad of this kind";
                }
                break;
            case "/sdk/reportCpm":
                data = Collections.singletonMap("totalCpm",
                        totalCpm.merge(oaid, Integer.parseInt(String.valueOf(body.getOrDefault("cpm", "0"))), Integer::sum));
                break;
            case "/sdk/reportEvent":
            case "/sdk/reportSysInfo":
            case "/sdk/reportAdEvent":
            case "/report/eventReport":
                data = Collections.singletonMap("received", received(path).size());
                break;
            case "/reportIp/report": {
                Map<String, Object> ip = new LinkedHashMap<>();
                ip.put("businessId", businessId(oaid));
                ip.put("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
                ip.put("ipCity", "local");
                data = ip;
                break;
            }
            case "/ad/oaidOrSerialIdBlack":
                data = Collections.singletonMap("isBlack", blacklist.getOrDefault(oaid, false) ? "1" : "0");
                break;
            case "/tools/getCurrentTime": {
                long now = System.currentTimeMillis();
                Map<String, Object> time = new LinkedHashMap<>();
                time.put("dateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
                time.put("time", now / 1000);
                time.put("millisecondTime", now);
                data = time;
                break;
            }
            case "/tourist/loginRegister":
                data = touristTokens.computeIfAbsent(String.valueOf(body.getOrDefault("deviceId", oaid)),
                        k -> UUID.randomUUID().toString());
                break;
            default:
                code = 404;
                msg = "no such path: " + path;
                data = null;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        answer.put("data", data);
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String businessId(String oaid) {
        return businessIds.computeIfAbsent(oaid, k -> "B" + (businessIds.size() + 1));
    }

    /** A device on the blacklist, rooted, debugged over adb, or behind a VPN or proxy is black. */
    private Map<String, Object> adSwitch(String oaid, Map<String, Object> device) {
        // Reasons are checked in this order, so a rooted device that is also on the blacklist
        // reports list.
        String blackType = blacklist.getOrDefault(oaid, false) ? "list"
                : Boolean.TRUE.equals(device.get("isRooted")) ? "root"
                : Boolean.TRUE.equals(device.get("adbEnabled")) ? "adb"
                : Boolean.TRUE.equals(device.get("hasVpn")) ? "vpn"
                : Boolean.TRUE.equals(device.get("hasProxy")) ? "proxy" : "";
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("businessId", businessId(oaid));
        answer.put("isBlack", blackType.isEmpty() ? "0" : "1");
        answer.put("blackType", blackType);
        answer.put("isCompliant", "0");
        answer.put("compliantAdInit", "1");
        return answer;
    }

    private Map<String, Object> pick(String kind) {
        List<Map<String, Object>> list = ads.getOrDefault(kind, Collections.emptyList());
        synchronized (list) {
            return list.isEmpty() ? null : list.get(random.nextInt(list.size()));
        }
    }
}
