package local.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server (not available): the family member and asset form paths of
 * com.jallenia.calendar.data.net.FamilyAssetApi (bills/family/members, bills/asset/category,
 * bills/asset/params, bills/asset/submit). The asset kinds and their form fields are the server's
 * catalogue; submitted assets go to the assets that BillsApiHandler lists.
 */
public final class FamilyAssetApiHandler implements HttpHandler {
    private static final FamilyAssetApiHandler INSTANCE = new FamilyAssetApiHandler();
    /** The members of the family book (customerId, nickname). */
    public final List<Map<String, String>> members = new ArrayList<>();
    private final Gson gson = new Gson();

    public static FamilyAssetApiHandler get() {
        return INSTANCE;
    }

    public static void register(HttpServer http) {
        for (String path : new String[]{"/bills/family/members", "/bills/asset/category", "/bills/asset/params", "/bills/asset/submit"}) {
            http.createContext(path, INSTANCE);
        }
    }

    private static Map<String, String> category(String typeId, String categoryId, String name, String useCategoryName) {
        Map<String, String> c = new LinkedHashMap<>();
        c.put("assetTypeId", typeId);
        c.put("assetCategoryId", categoryId);
        c.put("name", name);
        c.put("useCategoryName", useCategoryName);
        return c;
    }

    private static Map<String, String> param(String postValue, String showType, String showTxt) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("postValue", postValue);
        p.put("showType", showType);
        p.put("showTxt", showTxt);
        return p;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = LocalServer.params(exchange);
        Object data = null;
        int code = 200;
        String msg = "ok";
        if (path.endsWith("/members")) {
            synchronized (this) {
                data = new ArrayList<>(members);
            }
        } else if (path.endsWith("/category")) {
            data = List.of(category("1", "1", "现金", "1"), category("1", "2", "储蓄卡", "0"), category("2", "3", "信用卡", "0"));
        } else if (path.endsWith("/params")) {
            List<Map<String, String>> list = new ArrayList<>(List.of(param("name", "text", "名称"), param("amount", "decimal", "金额")));
            if (!"1".equals(params.get("assetCategoryId"))) list.add(param("card_number", "text", "卡号"));
            list.add(param("remark", "text", "备注"));
            data = list;
        } else if (path.endsWith("/submit")) {
            BillsApiHandler bills = BillsApiHandler.get();
            synchronized (bills) {
                Map<String, String> asset = null;
                for (Map<String, String> a : bills.assets) {
                    if (a.get("customerAssetId").equals(params.get("customerAssetId"))) asset = a;
                }
                if (asset == null && params.containsKey("customerAssetId")) {
                    code = 400;
                    msg = "资产不存在";
                } else {
                    if (asset == null) {
                        String id = bills.addAsset(params.get("assetTypeId"), params.get("name"), params.get("amount"));
                        asset = bills.assets.get(bills.assets.size() - 1);
                        data = id;
                    }
                    asset.put("assetCategoryId", params.get("assetCategoryId"));
                    for (String key : new String[]{"name", "amount", "remark"}) {
                        if (params.containsKey(key)) asset.put(key, params.get(key));
                    }
                    if (params.containsKey("card_number")) asset.put("cardNumber", params.get("card_number"));
                }
            }
        } else {
            code = 404;
            msg = "not found";
        }
        LocalServer.reply(exchange, gson, code, msg, data);
    }
}
