/*
 * Supplies one SupportRequestManagerFragment for each FragmentManager. It first looks the fragment
 * up by tag. If the tag lookup misses, it uses a cached instance or creates, caches and adds a new
 * one. The cache covers the gap while the add transaction is pending. A message posted to a
 * main-thread handler later removes the cache entry. handleMessage clears the support map on code
 * 2 and the legacy map on code 1. A single shared instance is created lazily through
 * InstanceHolder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.SupportRequestManagerFragment;

import java.util.HashMap;

public final class RequestManagerRetriever implements Handler.Callback {
    public final String className;
    public final Handler handler;
    /**
     * Keyed by the framework FragmentManager; entries are removed when message code 1 arrives.
     */
    public final HashMap legacyFragments;
    /**
     * Keyed by the androidx FragmentManager; holds fragments whose add may not yet be committed,
     * and is removed from on message code 2.
     */
    public final HashMap supportFragments;

    public static final class InstanceHolder {
        /**
         * Built on first access of InstanceHolder, which the JVM's class initialization runs once.
         */
        public static final RequestManagerRetriever instance = new RequestManagerRetriever(0);

        private InstanceHolder() {
        }
    }

    public RequestManagerRetriever(int unused) {
        this();
    }

    private RequestManagerRetriever() {
        this.className = com.gyf.immersionbar.c.class.getName();
        this.legacyFragments = new HashMap();
        this.supportFragments = new HashMap();
        // Uses the main looper, so map cleanup runs as a later main-thread message and not inside
        // the calling method.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    public final SupportRequestManagerFragment getSupportRequestManagerFragment(FragmentManager fragmentManager, String str) {
        SupportRequestManagerFragment supportRequestManagerFragment = (SupportRequestManagerFragment) fragmentManager.findFragmentByTag(str);
        if (supportRequestManagerFragment == null) {
            // commitAllowingStateLoss is asynchronous, so a just-added fragment can be missing
            // from findFragmentByTag; this map keeps repeated calls from adding a second fragment.
            SupportRequestManagerFragment supportRequestManagerFragment2 = (SupportRequestManagerFragment) this.supportFragments.get(fragmentManager);
            if (supportRequestManagerFragment2 != null) {
                return supportRequestManagerFragment2;
            }
            supportRequestManagerFragment2 = new SupportRequestManagerFragment();
            this.supportFragments.put(fragmentManager, supportRequestManagerFragment2);
            fragmentManager.beginTransaction().add(supportRequestManagerFragment2, str).commitAllowingStateLoss();
            // Queued after the commit, so the cache entry is dropped on a later main-thread turn,
            // after the fragment has had its chance to be committed.
            this.handler.obtainMessage(2, fragmentManager).sendToTarget();
            return supportRequestManagerFragment2;
        }
        return supportRequestManagerFragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            this.legacyFragments.remove((android.app.FragmentManager) message.obj);
        } else if (i != 2) {
            // Returns false for unknown codes so the Handler passes them on to its own
            // handleMessage.
            return false;
        } else {
            this.supportFragments.remove((FragmentManager) message.obj);
        }
        return true;
    }
}
