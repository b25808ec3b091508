/*
 * Packs three unrelated deferred calls into one Runnable, with type choosing which static helper
 * receives first and second as its arguments. Type 0 hands a String and a Violation to
 * FragmentStrictMode. Type 1 hands a ProfileInstallerInitializer and a Context to that class. Any
 * other value hands an event dispatcher and a VideoSize to
 * VideoRendererEventListener.EventDispatcher.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        // first and second must match the casts of the chosen case, or run throws
        // ClassCastException; negative types also fall to the default.
        switch (this.type) {
            case 0:
                FragmentStrictMode.a((String) obj, (Violation) obj2);
                return;
            case 1:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) obj, (Context) obj2);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) obj, (VideoSize) obj2);
                return;
        }
    }
}
