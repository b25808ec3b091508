/*
 * Lowercases under Locale.ENGLISH and then trims, so " Foo " gives "foo"; null gives an empty
 * string.
 */
package unnamed;

import java.util.Locale;

public final class StringUtil {
    public static String normalize(String text) {
        return toLowerCaseOrEmpty(text).trim();
    }

    public static String toLowerCaseOrEmpty(String text) {
        return text != null ? text.toLowerCase(Locale.ENGLISH) : "";
    }
}
