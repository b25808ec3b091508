/*
 * Wraps a JSONObject for building request parameters one key at a time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class JsonParams {
    public final JSONObject json;

    public JsonParams() {
        this.json = new JSONObject();
    }

    public final void putValue(@NonNull String key, @Nullable Object obj) {
        try {
            this.json.put(key, obj);
        } catch (Exception ex) {
            ErrorLogger.log();
        }
    }

    public JsonParams(JSONObject json) {
        this.json = json;
    }
}
