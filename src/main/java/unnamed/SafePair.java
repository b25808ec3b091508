/*
 * Holds a mutable pair of two nullable values of one type. equals also accepts an androidx Pair: a
 * SafePair argument is first copied into a Pair, then both elements are compared in order with
 * null-safe equality. hashCode XORs the two element hashes, with null counted as 0. toString
 * prints Pair{first second}.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SafePair<T> {
   @Nullable
   public T first;
   @Nullable
   public T second;

   @Override
   public final boolean equals(Object other) {
      if(other instanceof SafePair) {
         other = new Pair<>(((SafePair<?>)other).first, ((SafePair<?>)other).second);
      }
      boolean isPair = other instanceof Pair;
      boolean result = false;
      if(!isPair) {
         return false;
      }

      Pair pair = (Pair)other;
      Object otherFirst = pair.first;
      T first = this.first;
      // Elements match when they are the same reference or when the other pair's element says it
      // equals this one.
      if(otherFirst == first || otherFirst != null && otherFirst.equals(first)) {
         Object otherSecond = pair.second;
         T second = this.second;
         if(otherSecond == second || otherSecond != null && otherSecond.equals(second)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      T first = this.first;
      int firstHash = first == null ? 0 : first.hashCode();
      T second = this.second;
      int secondHash = second == null ? 0 : second.hashCode();
      // Order does not affect the hash: (a, b) and (b, a) hash alike, and a pair of two nulls
      // hashes to 0.
      return firstHash ^ secondHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Pair{");
      builder.append(this.first);
      builder.append(" ");
      builder.append(this.second);
      builder.append("}");
      return builder.toString();
   }
}
