/*
 * Runs as a named task for one pushed stream and offers the stream's request headers to the
 * connection's push observer. When the observer returns true, it resets the stream with CANCEL and
 * drops its id from currentPushRequests.
 */
package unnamed;

import com.squareup.okhttp.internal.framed.ErrorCode;
import com.squareup.okhttp.internal.framed.FramedConnection;

import java.io.IOException;
import java.util.List;

public final class PushRequestTask extends NamedTask {
   public final FramedConnection connection;
   public final int streamId;
   public final List requestHeaders;

   public PushRequestTask(FramedConnection connection, Object[] objects, int streamId, List requestHeaders) {
      super("OkHttp %s Push Request[%s]", objects);
      this.connection = connection;
      this.streamId = streamId;
      this.requestHeaders = requestHeaders;
   }

   @Override
   public final void execute() {
      // A false result leaves the stream and its entry untouched.
      if (this.connection.pushObserver.onRequest(this.streamId, this.requestHeaders)) {
         try {
            this.connection.frameWriter.rstStream(this.streamId, ErrorCode.CANCEL);
            // The removal is done under the connection's lock, and it is skipped if writing the
            // reset throws IOException.
            synchronized (this.connection) {
               this.connection.currentPushRequests.remove(this.streamId);
            }
         } catch (IOException ignored) {
         }
      }
   }
}
