package com.jallenia.ad

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper, its clock going on with the wall clock, and lets the IO threads and the
 * local server answer, until [done].
 */
fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
    // The deadline uses the wall clock because advance() moves only the looper's clock, which
    // would never bound the real wait.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // check throws IllegalStateException("timed out"), so the test fails rather than hanging.
        check(System.currentTimeMillis() < end) { "timed out" }
        // The sleep gives the IO threads and the local server real time to answer; advance(10)
        // then runs what they posted and keeps the looper clock in step.
        Thread.sleep(10)
        advance(10)
    }
}

/** Moves the main looper's clock on by [ms]. */
fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

/** The first view under [root] showing [text]. */
fun ViewGroup.findText(text: String): View? {
    // Depth first in child order, with an exact match on the whole text, so a match inside an
    // earlier child wins over a later sibling.
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is TextView && child.text.toString() == text) return child
        if (child is ViewGroup) child.findText(text)?.let { return it }
    }
    return null
}

/** Opens the launcher as a person would and waits until its cold-launch splash is over. */
fun openLauncher(): ActivityController<SplashAdLauncherActivity> {
    val launcher = Robolectric.buildActivity(SplashAdLauncherActivity::class.java).setup()
    // The dialogs show only on first run; if there is no dialog, or it is closed, the clicks are
    // skipped.
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
        it.findViewById<View>(com.jallenia.calendar.R.id.btnYes).performClick()
        // The latest dialog is read again after btnYes, since by then the allow dialog is the
        // newest one.
        ShadowDialog.getLatestDialog().findViewById<View>(com.jallenia.calendar.R.id.btn_allow).performClick()
    }
    val progress = launcher.get().findViewById<View>(com.jallenia.calendar.R.id.progressLayout)
    waitFor { progress.visibility == View.GONE }
    return launcher
}

fun ActivityController<*>.finish() = pause().stop().destroy()

/**
 * Works from any view in the window, because rootView reaches the decor view that holds the
 * content frame.
 */
fun View.content(): ViewGroup = rootView.findViewById(android.R.id.content)
