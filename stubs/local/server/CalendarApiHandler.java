package local.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server (not available), holding its data in memory: the chart
 * statistics endpoints of unnamed.WeekStaticApi (chart/...), answered from the bill records it
 * holds (a record without a bookId belongs to the family book, one with a bookId to that ledger;
 * bill/add keeps one),
 * and the timed bookkeeping entries of TimingApi (timing/...).
 */
public final class CalendarApiHandler implements HttpHandler {
    private static CalendarApiHandler instance;

    public static synchronized CalendarApiHandler get() {
        if (instance == null) instance = new CalendarApiHandler();
        return instance;
    }

    /** Adds the paths of this server to the given one. */
    public static void register(HttpServer http) {
        http.createContext("/chart/", get());
        http.createContext("/timing/", get());
        http.createContext("/bill/", get());
    }

    /** One bill: type 1 expense, 2 income; date yyyy-MM-dd. */
    public static final class Record {
        final String bookId, categoryId, categoryName, date;
        final int type;
        final BigDecimal amount;

        Record(String bookId, int type, String categoryId, String categoryName, String amount, String date) {
            this.bookId = bookId;
            this.type = type;
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.amount = new BigDecimal(amount);
            this.date = date;
        }
    }

    private final List<Record> records = new ArrayList<>();
    private final Map<String, Map<String, String>> timings = new LinkedHashMap<>();
    private int nextTimingId = 1;
    private final Gson gson = new Gson();

    public synchronized void addRecord(String bookId, int type, String categoryId, String categoryName, String amount, String date) {
        records.add(new Record(bookId, type, categoryId, categoryName, amount, date));
    }

    public synchronized void removeRecords(String bookId) {
        records.removeIf(r -> bookId.equals(r.bookId));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = LocalServer.params(exchange);
        String path = exchange.getRequestURI().getPath();
        Object data;
        synchronized (this) {
            if (path.startsWith("/bill/")) {
                addRecord(params.get("bookId"), Integer.parseInt(params.get("type")), params.get("categoryId"),
                        params.get("categoryName"), params.get("amount"), params.get("date"));
                data = params;
            } else if (path.startsWith("/timing/")) {
                data = timing(path, params);
            } else {
                List<Record> selected = select(params);
                data = path.endsWith("/static") ? statistics(selected, params) : ranking(selected);
            }
        }
        LocalServer.reply(exchange, gson, 200, "ok", data);
    }

    /** timing/list, timing/save (a new entry without id gets one) and timing/delete. */
    private Object timing(String path, Map<String, String> params) {
        if (path.endsWith("/save")) {
            Map<String, String> entry = new LinkedHashMap<>(params);
            if (!entry.containsKey("id")) entry.put("id", String.valueOf(nextTimingId++));
            timings.put(entry.get("id"), entry);
            return entry;
        }
        if (path.endsWith("/delete")) {
            return timings.remove(params.get("id"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", new ArrayList<>(timings.values()));
        return data;
    }

    /** The buckets of the range: days for a week or a month, months for a year. */
    private static List<String> buckets(Map<String, String> params) {
        List<String> list = new ArrayList<>();
        if (params.containsKey("startDate")) {
            LocalDate end = LocalDate.parse(params.get("endDate"));
            for (LocalDate d = LocalDate.parse(params.get("startDate")); !d.isAfter(end); d = d.plusDays(1)) {
                list.add(d.toString());
            }
        } else if (params.containsKey("month")) {
            YearMonth month = YearMonth.of(Integer.parseInt(params.get("year")), Integer.parseInt(params.get("month")));
            for (int day = 1; day <= month.lengthOfMonth(); day++) {
                list.add(month.atDay(day).toString());
            }
        } else {
            for (int m = 1; m <= 12; m++) {
                list.add(YearMonth.of(Integer.parseInt(params.get("year")), m).toString());
            }
        }
        return list;
    }

    private List<Record> select(Map<String, String> params) {
        List<String> buckets = buckets(params);
        String bookId = params.get("bookId");
        int type = Integer.parseInt(params.getOrDefault("type", "1"));
        List<Record> list = new ArrayList<>();
        for (Record r : records) {
            boolean sameBook = bookId == null ? r.bookId == null : bookId.equals(r.bookId);
            if (sameBook && r.type == type && buckets.contains(bucketOf(r, buckets))) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparing((Record r) -> r.amount).reversed());
        return list;
    }

    private static String bucketOf(Record r, List<String> buckets) {
        return buckets.get(0).length() == 7 ? r.date.substring(0, 7) : r.date;
    }

    private static Map<String, Object> statistics(List<Record> selected, Map<String, String> params) {
        List<String> buckets = buckets(params);
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> lineList = new ArrayList<>();
        for (String bucket : buckets) {
            BigDecimal sum = BigDecimal.ZERO;
            List<Map<String, Object>> top = new ArrayList<>();
            for (Record r : selected) {
                if (bucketOf(r, buckets).equals(bucket)) {
                    sum = sum.add(r.amount);
                    if (top.size() < 3) {
                        top.add(bean(r.categoryId, r.categoryName, r.amount, null, r.date));
                    }
                }
            }
            total = total.add(sum);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("amount", money(sum));
            line.put("date", bucket);
            line.put("recordList", top);
            lineList.add(line);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalAmount", money(total));
        data.put("lineList", lineList);
        return data;
    }

    /** The records by category, largest first, with each category's share of the total. */
    private static Map<String, Object> ranking(List<Record> selected) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        Map<String, Record> latest = new HashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Record r : selected) {
            sums.merge(r.categoryId, r.amount, BigDecimal::add);
            latest.merge(r.categoryId, r, (a, b) -> a.date.compareTo(b.date) >= 0 ? a : b);
            total = total.add(r.amount);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map.Entry<String, BigDecimal>> entries = new ArrayList<>(sums.entrySet());
        entries.sort(Map.Entry.<String, BigDecimal>comparingByValue().reversed());
        for (Map.Entry<String, BigDecimal> e : entries) {
            Record r = latest.get(e.getKey());
            BigDecimal percent = e.getValue().multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP);
            list.add(bean(r.categoryId, r.categoryName, e.getValue(), percent.toPlainString(), r.date));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", list);
        return data;
    }

    private static Map<String, Object> bean(String categoryId, String name, BigDecimal amount, String percent, String date) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", categoryId);
        bean.put("iconName", categoryId);
        bean.put("categoryName", name);
        bean.put("amount", money(amount));
        bean.put("percent", percent);
        bean.put("date", date);
        return bean;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
