/*
 * Answers every path LocalServer leaves to it from memory: /media/ names are looked up in the
 * stored bytes (only ad.png, so reward.mp4, landing and any other name get an empty 404), and
 * every other path has its query and form logged under received and gets status 200 with a JSON
 * {code, msg, data} envelope whose code carries the outcome. The launch plan and play config are
 * fixed values, cpm reports add up per oaid, and each ad list holds one entry.
 */
package local.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replacement for the servers the code names by placeholder hosts (report-api.example: ad reports,
 * the local ad inventory and its media), on LocalServer's 127.0.0.1:18080 (the settings point there). It
 * keeps everything in memory: reports per device, totals, the ads it hands out.
 */
public final class LocalApiServer {
    public static final String BASE = "http://127.0.0.1:" + LocalServer.PORT + "/";
    private static LocalApiServer instance;

    /** Every form posted, by path, in arrival order. */
    public final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<>();
    private final Map<String, Integer> totalCpmByDevice = new ConcurrentHashMap<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final List<Map<String, String>> videos = new ArrayList<>();
    private final List<Map<String, String>> feeds = new ArrayList<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();

    public static synchronized LocalApiServer get() {
        if (instance == null) instance = new LocalApiServer();
        return instance;
    }

    /** Serves every path that no other handler of LocalServer takes. */
    public static void register(HttpServer http) {
        http.createContext("/", get()::handle);
    }

    private LocalApiServer() {
        // a solid grey square: the placeholder for every ad picture
        media.put("ad.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOYsGQdVsQwtCQADgl4gfFF43IAAAAASUVORK5CYII="));
        videos.add(ad("videoUrl", BASE + "media/reward.mp4", "imgUrl", BASE + "media/ad.png",
                "jumpType", "1", "jumpUrl", BASE + "media/landing"));
        feeds.add(ad("url", BASE + "media/ad.png", "topUrl", BASE + "media/ad.png", "bottomUrl", BASE + "media/ad.png",
                "jumpType", "1", "jumpUrl", BASE + "media/landing"));
    }

    private static Map<String, String> ad(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    public List<Map<String, String>> received(String path) {
        return received.getOrDefault(path, Collections.emptyList());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            byte[] body = media.get(path.substring(7));
            send(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body);
            return;
        }
        Map<String, String> form = LocalServer.params(exchange);
        received.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>())).add(form);
        Object data = null;
        int code = 200;
        String msg = "ok";
        String oaid = form.getOrDefault("oaid", "");
        switch (path) {
            case "/v3/report/launch": {
                Map<String, Object> plan = new HashMap<>();
                plan.put("cpmComplete", 100);
                plan.put("activatePlan", 1);
                plan.put("delayActivateCpm", 50);
                plan.put("lowSplashCpmFilter", 0);
                data = plan;
                break;
            }
            case "/v3/report/reportCpm":
                int total = totalCpmByDevice.merge(oaid, Integer.parseInt(form.getOrDefault("cpm", "0")), Integer::sum);
                data = Collections.singletonMap("totalCpm", total);
                break;
            case "/v3/report/behavior":
            case "/v3/report/reportLoadData":
                if (oaid.isEmpty() || !form.containsKey("eventType")) {
                    code = 400;
                    msg = "oaid and eventType are required";
                }
                break;
            case "/app/ad/randomAdVideo":
                data = pick(videos);
                break;
            case "/app/ad/randomAdFeed":
                data = pick(feeds);
                break;
            case "/app/ad/getShuquAdPlayConfig":
                data = ad("videoLoopPlay", "101001", "feedLoopPlay", "101001");
                break;
            default:
                code = 404;
                msg = "no such path: " + path;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(exchange, 200, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized Map<String, String> pick(List<Map<String, String>> ads) {
        return ads.isEmpty() ? null : ads.get(random.nextInt(ads.size()));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
