/*
 * Deferred call that passes a stored page position to the calendar that owns the listener, through
 * that calendar's a(int) method.
 */
package unnamed;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.BaseCalendar$a;

public final class PageSelectRunnable implements Runnable {
   public final BaseCalendar$a listener;
   public final int position;

   public PageSelectRunnable(BaseCalendar$a listener, int position) {
      this.listener = listener;
      this.position = position;
   }

   @Override
   public final void run() {
      BaseCalendar$a changeListener = this.listener;
      // getClass acts as a null check on the listener, throwing NullPointerException before the
      // position is used.
      changeListener.getClass();
      int calendarStyle = BaseCalendar.v;
      changeListener.this$0.a(this.position);
   }
}
