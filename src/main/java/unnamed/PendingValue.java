/*
 * Holder for a string value and a nullable flag. hasFlag reports only whether the flag is set, not
 * its value.
 */
package unnamed;

public final class PendingValue {
    public String value;
    public Boolean flag;

    public final boolean hasFlag() {
        return this.flag != null;
    }

}
