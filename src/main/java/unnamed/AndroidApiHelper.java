/*
 * Static one-line wrappers around platform and JDK calls: copying an AudioFocusRequest into a new
 * builder, reading a job service engine's binder, setting a SeekBar minimum, and creating a
 * symbolic link.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.IBinder;
import android.widget.SeekBar;

import androidx.core.app.JobIntentService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class AndroidApiHelper {
    public static AudioFocusRequest.Builder wrapFocusRequest(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static IBinder getEngineBinder(JobIntentService.JobServiceEngineImpl impl) {
        return impl.getBinder();
    }

    public static void setSeekBarMin(SeekBar seekBar) {
        // The minimum is fixed at 5; callers cannot choose another value.
        seekBar.setMin(5);
    }

    public static void createSymlink(Path link, Path target, FileAttribute<?>[] attributes) throws IOException {
        // Any IOException from Files.createSymbolicLink, for example when the link path already
        // exists, propagates to the caller.
        Files.createSymbolicLink(link, target, attributes);
    }
}
