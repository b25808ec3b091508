/*
 * Drains a queue of pending posts on its own thread, handing each one in turn to
 * EventBus.invokeSubscriber, and stops once the queue stays empty. running is cleared on every
 * exit: an empty queue, an interrupt or an exception thrown by a subscriber.
 */
package unnamed;

import java.util.logging.Level;

public final class QueueConsumerThread implements Runnable {
   public volatile boolean running;
   public final EventBus consumer;
   public final PendingPostQueue queue;

   public QueueConsumerThread(EventBus eventBus) {
      this.consumer = eventBus;
      this.queue = new PendingPostQueue();
   }

   @Override
   public final void run() {
      try {
         while (true) {
            PendingPostQueue pendingQueue = this.queue;
            PendingPost pendingPost;
            synchronized (pendingQueue) {
               if (pendingQueue.head == null) {
                  // Waits at most 1000 ms for a post. A post that arrives during or after the wait
                  // is taken by the poll below, and null means nothing was queued.
                  pendingQueue.wait(1000);
               }
               pendingPost = pendingQueue.poll();
            }
            if (pendingPost == null) {
               // check again under the lock before marking this worker as stopped
               synchronized (this) {
                  pendingPost = this.queue.poll();
                  if (pendingPost == null) {
                     this.running = false;
                     return;
                  }
               }
            }
            this.consumer.invokeSubscriber(pendingPost);
         }
      } catch (InterruptedException e) {
         // An interrupt ends the loop after a warning that names the thread, and finally still
         // clears running.
         this.consumer.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
         return;
      } finally {
         this.running = false;
      }
   }
}
