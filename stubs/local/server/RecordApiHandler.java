/*
 * Answers from BillsApiHandler's records of the sent booksType, narrowed to the sent bookId when
 * one is given. The end of the path picks the action: month keeps bills by date prefix, search
 * keeps bills whose category contains the keyword or whose amount equals it as a number, label
 * lists or adds names per booksType|type key (a blank or repeated name gives 400), export stores a
 * CSV of bills from start to end month and answers their count, and any other path gives a
 * category ranking.
 */
package local.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server (not available): the calendar, search, label, export and
 * ranking paths of com.jallenia.calendar.data.net.RecordApi (record/...), answered from the bills
 * that BillsApiHandler holds (of one ledger where a bookId is sent); the labels and the exports it is sent are kept in memory.
 */
public final class RecordApiHandler implements HttpHandler {
    private static final RecordApiHandler INSTANCE = new RecordApiHandler();
    /** The labels per book and type ("PERSONAL|1"). */
    public final Map<String, List<Map<String, String>>> labels = new HashMap<>();
    /** Each export: the email it went to and the CSV of its bills. */
    public final List<String[]> exports = new ArrayList<>();
    private final Gson gson = new Gson();

    public static RecordApiHandler get() {
        return INSTANCE;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> p = LocalServer.params(exchange);
        List<Map<String, Object>> bills = new ArrayList<>();
        for (Map<String, Object> r : BillsApiHandler.get().records()) {
            if (r.get("booksType").equals(p.get("booksType")) && (p.get("bookId") == null || p.get("bookId").equals(r.get("bookId")))) bills.add(r);
        }
        Object data;
        int code = 200;
        synchronized (this) {
            if (path.endsWith("/month")) {
                bills.removeIf(r -> !((String) r.get("date")).startsWith(p.get("month")));
                data = bills;
            } else if (path.endsWith("/search")) {
                bills.removeIf(r -> !((String) r.get("categoryName")).contains(p.get("keyword"))
                        && ((BigDecimal) r.get("amount")).compareTo(number(p.get("keyword"))) != 0);
                data = bills;
            } else if (path.endsWith("/label")) {
                List<Map<String, String>> list = labels.computeIfAbsent(p.get("booksType") + "|" + p.get("type"), k -> new ArrayList<>());
                if ("POST".equals(exchange.getRequestMethod())) {
                    Map<String, String> label = new LinkedHashMap<>();
                    label.put("name", p.get("name"));
                    if (label.get("name") == null || label.get("name").isEmpty() || list.contains(label)) code = 400;
                    else list.add(label);
                    data = label;
                } else {
                    data = list;
                }
            } else if (path.endsWith("/export")) {
                StringBuilder csv = new StringBuilder("date,type,category,amount\n");
                int count = 0;
                for (Map<String, Object> r : bills) {
                    String month = ((String) r.get("date")).substring(0, 7);
                    if (month.compareTo(p.get("start")) >= 0 && month.compareTo(p.get("end")) <= 0) {
                        csv.append(r.get("date")).append(',').append(r.get("type")).append(',')
                                .append(r.get("categoryName")).append(',').append(r.get("amount")).append('\n');
                        count++;
                    }
                }
                exports.add(new String[]{p.get("email"), csv.toString()});
                data = count;
            } else {
                data = ranking(bills, String.format("%s-%02d", p.get("year"), Integer.parseInt(p.get("month"))), p.get("type"));
            }
        }
        LocalServer.reply(exchange, gson, code, code == 200 ? "ok" : "标签已存在", data);
    }

    /** The categories of the month's bills of the type, with their sum and count, the largest first. */
    private static List<Map<String, Object>> ranking(List<Map<String, Object>> bills, String month, String type) {
        Map<String, Map<String, Object>> byCategory = new LinkedHashMap<>();
        for (Map<String, Object> r : bills) {
            if (!((String) r.get("date")).startsWith(month) || !r.get("type").equals(type)) continue;
            Map<String, Object> row = byCategory.computeIfAbsent((String) r.get("categoryName"), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("categoryName", k);
                m.put("amount", BigDecimal.ZERO);
                m.put("count", 0);
                return m;
            });
            row.put("amount", ((BigDecimal) row.get("amount")).add((BigDecimal) r.get("amount")));
            row.put("count", (Integer) row.get("count") + 1);
        }
        List<Map<String, Object>> list = new ArrayList<>(byCategory.values());
        list.sort((a, b) -> ((BigDecimal) b.get("amount")).compareTo((BigDecimal) a.get("amount")));
        for (Map<String, Object> row : list) row.put("amount", ((BigDecimal) row.get("amount")).toPlainString());
        return list;
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException notANumber) {
            return BigDecimal.valueOf(-1);
        }
    }
}
