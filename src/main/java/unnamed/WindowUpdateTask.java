/*
 * Task that sends a flow-control window update for one stream through the connection's frame
 * writer. Its thread name is built from the format string and args. An IOException from the write
 * is caught and dropped, so the task ends quietly.
 */
package unnamed;

import com.squareup.okhttp.internal.framed.FramedConnection;

import java.io.IOException;

public final class WindowUpdateTask extends NamedRunnable {
    public final FramedConnection connection;
    public final int streamId;
    public final long windowSizeIncrement;

    public WindowUpdateTask(FramedConnection connection, Object[] args, int streamId, long windowSizeIncrement) {
        super("OkHttp Window Update %s stream %d", args);
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final void execute() {
        try {
            this.connection.frameWriter.windowUpdate(this.streamId, windowSizeIncrement);
        } catch (IOException ignored) {
        }
    }
}
