/*
 * Fixes BaseHolder's type parameter to ItemInfo and adds no members.
 */
package unnamed;

public final class DefaultItemInfoHolder extends BaseHolder<ItemInfo> {
}
