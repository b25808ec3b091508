package unnamed;

import java.util.Locale;

public final class StringUtil {
    public static String normalize(String str) {
        return toLowerCaseOrEmpty(str).trim();
    }

    public static String toLowerCaseOrEmpty(String str) {
        // Locale.ENGLISH keeps lowercasing independent of the device locale; null becomes an empty
        // string.
        return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
    }
}
