package local.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server (not available): the ledgers of com.jallenia.calendar.data.net.LedgerApi
 * (ledger/...), kept in memory: ledger/list, ledger/create (name, themeId), ledger/update (id, name, themeId),
 * ledger/delete (id, with its bills), the bill types of each books type and kind (billType/list, billType/add:
 * the usual ones at first, then those added), and ledger/bill (booksType, LEDGER when absent; bookId for a
 * ledger; type, category, amount, label, date, remark), kept in the bill store of BillsApiHandler with the member
 * who sent it.
 */
@SuppressWarnings("unchecked")
public final class LedgerApiHandler implements HttpHandler {
    private static final LedgerApiHandler INSTANCE = new LedgerApiHandler();
    private final List<Map<String, Object>> ledgers = new ArrayList<>();
    private final Gson gson = new Gson();
    private final Map<String, List<Map<String, Object>>> billTypes = new HashMap<>();
    private int nextId = 1;
    private int nextTypeId = 1;

    public static LedgerApiHandler get() {
        return INSTANCE;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = LocalServer.params(exchange);
        int code = 200;
        String msg = "ok";
        Object data = null;
        synchronized (this) {
            if (path.startsWith("/billType/")) {
                String key = form.getOrDefault("booksType", "") + "/" + form.getOrDefault("type", "1");
                List<Map<String, Object>> types = billTypes.computeIfAbsent(key, k -> {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String name : k.endsWith("/2") ? new String[]{"工资", "奖金", "理财"} : new String[]{"餐饮", "购物", "交通", "住房"}) {
                        list.add(billType(name));
                    }
                    return list;
                });
                String name = form.getOrDefault("name", "").trim();
                if (path.endsWith("/list")) {
                    data = new ArrayList<>(types);
                } else if (!path.endsWith("/add")) {
                    code = 404;
                    msg = "unknown path";
                } else if (name.isEmpty() || types.stream().anyMatch(t -> name.equals(t.get("name")))) {
                    code = 400;
                    msg = name.isEmpty() ? "name is empty" : "类型已存在";
                } else {
                    data = billType(name);
                    types.add((Map<String, Object>) data);
                }
            } else if (path.endsWith("/update") || path.endsWith("/delete")) {
                String id = form.getOrDefault("id", "");
                Map<String, Object> ledger = ledgers.stream().filter(l -> String.valueOf(l.get("id")).equals(id)).findFirst().orElse(null);
                String name = form.getOrDefault("name", "").trim();
                if (ledger == null) {
                    code = 404;
                    msg = "no such ledger";
                } else if (path.endsWith("/delete")) {
                    ledgers.remove(ledger);
                    BillsApiHandler.get().removeLedgerRecords(id);
                } else if (name.isEmpty()) {
                    code = 400;
                    msg = "name is empty";
                } else {
                    ledger.put("name", name);
                    ledger.put("themeId", Integer.parseInt(form.getOrDefault("themeId", "0")));
                    data = ledger;
                }
            } else if (path.endsWith("/list")) {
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
                String booksType = form.getOrDefault("booksType", "LEDGER");
                String bookId = booksType.equals("LEDGER") ? form.getOrDefault("bookId", "") : null;
                String amount = form.getOrDefault("amount", "");
                if (bookId != null && ledgers.stream().noneMatch(l -> String.valueOf(l.get("id")).equals(bookId))) {
                    code = 404;
                    msg = "no such ledger";
                } else if (!amount.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amount) <= 0) {
                    code = 400;
                    msg = "bad amount";
                } else {
                    BillsApiHandler.get().addRecord(booksType, bookId, AccountApiHandler.get().mobileOf(exchange.getRequestHeaders().getFirst("token")),
                            Integer.parseInt(form.getOrDefault("type", "1")), form.getOrDefault("category", ""), amount,
                            form.getOrDefault("date", ""), form.getOrDefault("remark", ""), form.getOrDefault("label", ""));
                }
            } else {
                code = 404;
                msg = "unknown path";
            }
        }
        LocalServer.reply(exchange, gson, code, msg, data);
    }

    private Map<String, Object> billType(String name) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("id", nextTypeId++);
        type.put("name", name);
        return type;
    }
}
