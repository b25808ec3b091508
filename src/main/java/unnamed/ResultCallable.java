/*
 * Adapts a banner ad session to Callable; call returns whatever the session's getResult gives, so
 * it can be handed to an executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {


   public final BidTracker.BannerAdSession task;

   public ResultCallable(BidTracker.BannerAdSession task) {
      this.task = task;
   }

   @Override
   public Object call() {
      return task.getResult();
   }
}
