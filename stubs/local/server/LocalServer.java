package local.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one replacement server for the hosts that the settings point at (src/main/assets/koin.properties
 * and the config objects): 127.0.0.1:18080, started once per process, each outside server's paths
 * served by its own handler in this package.
 */
public final class LocalServer {
    public static final int PORT = 18080;
    private static HttpServer http;

    private LocalServer() {
    }

    public static synchronized void start() {
        if (http != null) return;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (java.net.BindException servedByAnotherClassLoader) {
            return;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        RalterixStartoverApi.register(http);
        CalendarApiHandler.register(http);
        http.createContext("/ledger/", LedgerApiHandler.get());
        http.createContext("/billType/", LedgerApiHandler.get());
        AccountApiHandler.register(http);
        PointsApiHandler.register(http);
        LocalApiServer.register(http);
        http.createContext("/bills/", BillsApiHandler.get());
        http.createContext("/record/", RecordApiHandler.get());
        FamilyAssetApiHandler.register(http);
        http.start();
    }

    /** The name=value pairs of the request: its query string, then its form body. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> map = query(exchange.getRequestURI().getRawQuery());
        map.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        return map;
    }

    /** The name=value pairs of a query string or a form body; none for null or empty. */
    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** Answers with the app's JSON envelope {code, msg, data}. */
    static void reply(HttpExchange exchange, Gson gson, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
