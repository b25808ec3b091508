/*
 * Renders a list as a multi-line string for logging, expanding nested lists recursively.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListDebugFormatter {
    public static String format(List list) {
        if (list == null) {
            return "list is null";
        }
        if (list.isEmpty()) {
            return "list is empty";
        }
        // Example: [1, [2]] gives "\n{\n 1 ,\n " followed by the inner block "\n{\n 2 ,\n }" and a
        // closing "}". Nested blocks get no trailing separator.
        StringBuilder builder = new StringBuilder("\n{\n ");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof List) {
                builder.append(format((List) next));
            } else {
                // Null elements print as "null".
                builder.append(String.valueOf(next));
                builder.append(" ,\n ");
            }
        }
        builder.append("}");
        return builder.toString();
    }
}
