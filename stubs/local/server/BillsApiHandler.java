package local.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server (not available): the budget, family and asset paths of
 * com.jallenia.calendar.data.net.BillsApi (bills/...), kept in memory. Budgets are kept per month,
 * book and category ("" is the month's total); what was spent and the details come from the bills
 * it holds: the one store of the app's bills, which the app adds to (ledger/bill) and every path
 * that reads bills answers from.
 */
public final class BillsApiHandler implements HttpHandler {
    private static final BillsApiHandler INSTANCE = new BillsApiHandler();
    private final Map<String, String> budgets = new LinkedHashMap<>();
    private final List<Map<String, Object>> records = new ArrayList<>();
    /** The family share time ("HH:mm", null when closed), my nickname, whether I am in the family. */
    public String shareTime, nickname;
    public boolean inFamily = true;
    public final List<Map<String, String>> assets = new ArrayList<>();
    private int lastAssetId, lastRecordId;
    private final Gson gson = new Gson();

    public static BillsApiHandler get() {
        return INSTANCE;
    }

    /** A copy of the bills it holds, for the other paths of the app's server (RecordApiHandler). */
    public synchronized List<Map<String, Object>> records() {
        return new ArrayList<>(records);
    }

    /** Adds an asset (type "1") or a debt (type "2") of the user; answers its id. */
    public synchronized String addAsset(String assetTypeId, String name, String amount) {
        Map<String, String> asset = new LinkedHashMap<>();
        asset.put("customerAssetId", String.valueOf(++lastAssetId));
        asset.put("assetTypeId", assetTypeId);
        asset.put("name", name);
        asset.put("amount", amount);
        assets.add(asset);
        return asset.get("customerAssetId");
    }

    /**
     * A bill of a book: bookId the ledger of a LEDGER bill (null for the personal or family book);
     * type 1 expense, 2 income; categoryName its type's name; date yyyy-MM-dd; customerId is who wrote it; label the keyboard's.
     */
    public synchronized void addRecord(String booksType, String bookId, String customerId, int type, String categoryName, String amount, String date, String remark, String label) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(++lastRecordId));
        r.put("booksType", booksType);
        r.put("bookId", bookId);
        r.put("customerId", customerId);
        r.put("type", String.valueOf(type));
        r.put("categoryName", categoryName);
        r.put("amount", new BigDecimal(amount));
        r.put("date", date);
        r.put("remark", remark);
        r.put("label", label);
        records.add(r);
    }

    /** Drops the bills of a deleted ledger. */
    public synchronized void removeLedgerRecords(String bookId) {
        records.removeIf(r -> bookId.equals(r.get("bookId")));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = LocalServer.params(exchange);
        Object data = null;
        int code = 200;
        String msg = "ok";
        synchronized (this) {
            if (path.endsWith("/budget") && "GET".equals(exchange.getRequestMethod())) {
                data = budgets(params.get("month"), params.get("booksType"));
            } else if (path.endsWith("/budget")) {
                budgets.put(params.get("month") + "|" + params.get("booksType") + "|" + params.get("categoryName"),
                        new BigDecimal(params.get("amount")).toPlainString());
            } else if (path.endsWith("/details")) {
                data = details(params);
            } else if (path.endsWith("/bill")) {
                data = records.stream().filter(r -> r.get("id").equals(params.get("id"))).findFirst().orElse(null);
            } else if (path.endsWith("/asset")) {
                data = assets;
            } else if (path.endsWith("/asset/delete")) {
                if (!assets.removeIf(a -> a.get("customerAssetId").equals(params.get("customerAssetId")))) {
                    code = 400;
                    msg = "资产不存在";
                }
            } else if (path.endsWith("/family/share")) {
                shareTime = params.get("hour") + ":" + params.get("minute");
                member(exchange, true);
                data = shareTime;
            } else if (path.endsWith("/family/nickname")) {
                nickname = params.get("nickname");
                member(exchange, false);
                data = nickname;
            } else if (path.endsWith("/family/quit")) {
                if (inFamily) {
                    inFamily = false;
                } else {
                    code = 400;
                    msg = "不在家庭中";
                }
            } else {
                code = 404;
                msg = "not found";
            }
        }
        LocalServer.reply(exchange, gson, code, msg, data);
    }

    /** Opening the family book (join) makes the signed-in user its member under my nickname; a new nickname renames them. */
    private void member(HttpExchange exchange, boolean join) {
        String customerId = String.valueOf(AccountApiHandler.get().mobileOf(exchange.getRequestHeaders().getFirst("token")));
        FamilyAssetApiHandler family = FamilyAssetApiHandler.get();
        synchronized (family) {
            if (family.members.removeIf(m -> customerId.equals(m.get("customerId"))) || join) {
                Map<String, String> member = new LinkedHashMap<>();
                member.put("customerId", customerId);
                member.put("nickname", nickname);
                family.members.add(member);
            }
        }
    }

    private List<Map<String, String>> budgets(String month, String booksType) {
        String prefix = month + "|" + booksType + "|";
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : budgets.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("categoryName", e.getKey().substring(prefix.length()));
                bean.put("budget", e.getValue());
                String category = bean.get("categoryName");
                BigDecimal pay = BigDecimal.ZERO;
                for (Map<String, Object> r : records) {
                    if (r.get("booksType").equals(booksType) && r.get("type").equals("1") && ((String) r.get("date")).startsWith(month)
                            && (category.isEmpty() || category.equals(r.get("categoryName")))) {
                        pay = pay.add((BigDecimal) r.get("amount"));
                    }
                }
                bean.put("pay", pay.toPlainString());
                list.add(bean);
            }
        }
        return list;
    }

    /** The bills of a type, book, month ("yyyy-MM") and category ("" for all), sorted; 20 a page. */
    private List<Map<String, Object>> details(Map<String, String> params) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (r.get("booksType").equals(params.get("booksType")) && r.get("type").equals(params.get("type"))
                    && ((String) r.get("date")).startsWith(params.get("date"))
                    && (params.get("params").isEmpty() || params.get("params").equals(r.get("categoryName")))) {
                list.add(r);
            }
        }
        Comparator<Map<String, Object>> order = "amount".equals(params.get("sortBy"))
                ? Comparator.comparing(r -> (BigDecimal) r.get("amount")) : Comparator.comparing(r -> (String) r.get("date"));
        list.sort("desc".equals(params.get("order")) ? order.reversed() : order);
        int from = Math.min(list.size(), (Integer.parseInt(params.get("page")) - 1) * 20);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + 20)));
    }
}
