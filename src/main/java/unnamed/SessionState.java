/*
 * Holds mutable state shared by reference: a boolean flag starting false, an empty ArraySet and an
 * empty HashMap, both raw-typed. It also declares a one-method Callback interface for completion.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class SessionState {

   public boolean flag = false;

    public final ArraySet set = new ArraySet<>();

    public final HashMap map = new HashMap<>();


   public interface Callback {
      void onComplete();
   }
}
