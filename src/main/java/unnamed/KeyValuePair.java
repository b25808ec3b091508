/*
 * Holds an immutable key and value string, restricted to use within the same library.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String unused, String value) {
        this.key = key;
        this.value = value;
    }
}
