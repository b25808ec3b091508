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
 * statistics endpoints of unnamed.WeekStaticApi (chart/...), answered from the bills of
 * BillsApiHandler (a bookId selects that ledger; none the book of booksType, the family book when
 * it is absent), and the timed bookkeeping entries of TimingApi (timing/...).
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
    }

    private final Map<String, Map<String, String>> timings = new LinkedHashMap<>();
    private int nextTimingId = 1;
    private final Gson gson = new Gson();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = LocalServer.params(exchange);
        String path = exchange.getRequestURI().getPath();
        Object data;
        synchronized (this) {
            if (path.startsWith("/timing/")) {
                data = timing(path, params);
            } else {
                List<Map<String, Object>> selected = select(params);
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

    private static List<Map<String, Object>> select(Map<String, String> params) {
        List<String> buckets = buckets(params);
        String bookId = params.get("bookId");
        String booksType = bookId == null ? params.getOrDefault("booksType", "FAMILY") : "LEDGER";
        String type = params.getOrDefault("type", "1");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : BillsApiHandler.get().records()) {
            if (booksType.equals(r.get("booksType")) && (bookId == null || bookId.equals(r.get("bookId")))
                    && type.equals(r.get("type")) && buckets.contains(bucketOf(r, buckets))) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparing((Map<String, Object> r) -> amount(r)).reversed());
        return list;
    }

    private static BigDecimal amount(Map<String, Object> r) {
        return (BigDecimal) r.get("amount");
    }

    private static String bucketOf(Map<String, Object> r, List<String> buckets) {
        String date = (String) r.get("date");
        return buckets.get(0).length() == 7 ? date.substring(0, 7) : date;
    }

    private static Map<String, Object> statistics(List<Map<String, Object>> selected, Map<String, String> params) {
        List<String> buckets = buckets(params);
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> lineList = new ArrayList<>();
        for (String bucket : buckets) {
            BigDecimal sum = BigDecimal.ZERO;
            List<Map<String, Object>> top = new ArrayList<>();
            for (Map<String, Object> r : selected) {
                if (bucketOf(r, buckets).equals(bucket)) {
                    sum = sum.add(amount(r));
                    if (top.size() < 3) {
                        top.add(bean(r, amount(r), null));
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

    /** The bills by category, largest first, with each category's share of the total; id is its latest bill's. */
    private static Map<String, Object> ranking(List<Map<String, Object>> selected) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        Map<String, Map<String, Object>> latest = new HashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> r : selected) {
            String category = (String) r.get("categoryName");
            sums.merge(category, amount(r), BigDecimal::add);
            latest.merge(category, r, (a, b) -> ((String) a.get("date")).compareTo((String) b.get("date")) >= 0 ? a : b);
            total = total.add(amount(r));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map.Entry<String, BigDecimal>> entries = new ArrayList<>(sums.entrySet());
        entries.sort(Map.Entry.<String, BigDecimal>comparingByValue().reversed());
        for (Map.Entry<String, BigDecimal> e : entries) {
            BigDecimal percent = e.getValue().multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP);
            list.add(bean(latest.get(e.getKey()), e.getValue(), percent.toPlainString()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", list);
        return data;
    }

    /** A WeekStaticRecordsBean of bill r: its id, who wrote it, category and date, with the amount and share given. */
    private static Map<String, Object> bean(Map<String, Object> r, BigDecimal amount, String percent) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", r.get("id"));
        bean.put("customerId", r.get("customerId"));
        bean.put("categoryName", r.get("categoryName"));
        bean.put("amount", money(amount));
        bean.put("percent", percent);
        bean.put("date", r.get("date"));
        return bean;
    }
    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
