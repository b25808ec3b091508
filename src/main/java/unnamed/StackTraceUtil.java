/*
 * Joins stack trace elements into one string by passing each element, in array order, to
 * StackTraceFormatter.append with a single StringBuilder.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StackTraceUtil {
    @Nullable
    public static String stackTraceToString(StackTraceElement[] stackTraceElements) {
        // A null or empty array yields null rather than an empty string.
        if(stackTraceElements != null && stackTraceElements.length > 0) {
            StringBuilder builder = new StringBuilder();

            for(int index = 0; index < stackTraceElements.length; ++index) {
                StackTraceFormatter.append(stackTraceElements[index], builder);
            }

            return builder.toString();
        } else {
            return null;
        }
    }
}
