/*
 * Initializes the SDK with the application context taken from the supplied context. It then
 * reports the task's class name to InitTracker, passing the original context.
 */
package unnamed;

import android.content.Context;

public final class ApplicationInitTask implements Runnable {


   public final SdkInitializer manager;
   public final Context context;

   public ApplicationInitTask(SdkInitializer manager, Context context) {
      this.manager = manager;
      this.context = context;
   }

   @Override
   public final void run() {
      Context context = this.context;
      Context applicationContext = context.getApplicationContext();
      manager.init(applicationContext);
      InitTracker.report(context, ApplicationInitTask.class.getName());
   }
}
