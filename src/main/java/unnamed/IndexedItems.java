/*
 * A read-only, position-indexed view over a count of items.
 */
package unnamed;

public interface IndexedItems<T> {
  int getItemCount();

  T getItem(int position);
}
