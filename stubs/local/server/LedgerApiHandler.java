package local.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server (not available): the ledgers of com.jallenia.calendar.data.net.LedgerApi
 * (ledger/...), kept in memory: ledger/list, ledger/create (name, themeId), and ledger/bill (bookId, type, amount, label, date, remark), kept as a record of CalendarApiHandler,
 * whose chart statistics count it.
 */
public final class LedgerApiHandler implements HttpHandler {
    private static final LedgerApiHandler INSTANCE = new LedgerApiHandler();
    private final List<Map<String, Object>> ledgers = new ArrayList<>();
    private final Gson gson = new Gson();
    private int nextId = 1;

    public static LedgerApiHandler get() {
        return INSTANCE;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = form(exchange.getRequestBody());
        int code = 200;
        String msg = "ok";
        Object data = null;
        synchronized (this) {
            if (path.endsWith("/list")) {
                data = new ArrayList<>(ledgers);
            } else if (path.endsWith("/create")) {
                String name = form.getOrDefault("name", "").trim();
                if (name.isEmpty()) {
                    code = 400;
                    msg = "name is empty";
                } else {
                    Map<String, Object> ledger = new LinkedHashMap<>();
                    ledger.put("id", nextId++);
                    ledger.put("name", name);
                    ledger.put("themeId", Integer.parseInt(form.getOrDefault("themeId", "0")));
                    ledger.put("monthStartDay", 1);
                    ledgers.add(ledger);
                    data = ledger;
                }
            } else if (path.endsWith("/bill")) {
                String bookId = form.getOrDefault("bookId", "");
                String amount = form.getOrDefault("amount", "");
                if (ledgers.stream().noneMatch(l -> String.valueOf(l.get("id")).equals(bookId))) {
                    code = 404;
                    msg = "no such ledger";
                } else if (!amount.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amount) <= 0) {
                    code = 400;
                    msg = "bad amount";
                } else {
                    String label = form.getOrDefault("label", "");
                    CalendarApiHandler.get().addRecord(bookId, Integer.parseInt(form.getOrDefault("type", "1")),
                            label, label, amount, form.getOrDefault("date", ""));
                }
            } else {
                code = 404;
                msg = "unknown path";
            }
        }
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

    private static Map<String, String> form(InputStream in) throws IOException {
        Map<String, String> map = new HashMap<>();
        String raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
