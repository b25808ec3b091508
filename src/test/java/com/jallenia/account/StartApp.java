/*
 * main runs only Launch.open through JUnitCore and exits with 0 or 1 by its result. open resolves
 * the launcher, lets time pass with run and dumps views with print. It reuses the same decor view
 * for each dump, so later dumps show that window as it has changed since.
 */
package com.jallenia.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program as a person opening it would: the launcher of the manifest, in Robolectric.
 * Prints the view tree of what shows after a second; on a first run the privacy and allow dialogs,
 * agreed to as a person would. Saves the window as target/start.png, prints the tree again 4 s later
 * and then the screen the launcher opened. No test.
 */
public class StartApp {

    public static void main(String[] args) {
        // These properties must be set before JUnitCore builds the Robolectric runner, which reads
        // them. In offline mode the android-all jar is taken from the local Maven folder named
        // below.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.offline", "true");
        System.setProperty("robolectric.dependency.dir", System.getProperty("user.home")
                + "/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2");
        Result result = new JUnitCore().run(Request.method(Launch.class, "open"));
        // Each failure's stack trace goes to stderr, and exit code 1 lets a calling script see
        // that something failed.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void open() throws Exception {
            // This is the intent a home screen sends, limited to this package. get(0) takes the
            // first match and throws if nothing matches.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0).get(0);
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            // setup runs create, start, post-create, resume and visible, so the first frame is
            // laid out before the dump.
            Activity activity = Robolectric.buildActivity(type, main).setup().get();
            run(1000);
            View root = activity.getWindow().getDecorView();
            System.out.println("Launcher: " + type.getName());
            print(root, "");
            // Only a dialog that is still showing counts; when none shows, the consent steps are
            // skipped.
            Dialog privacy = ShadowDialog.getLatestDialog();
            if (privacy != null && privacy.isShowing()) {
                // first run: a person reads the privacy dialog and agrees, then agrees in the allow dialog
                System.out.println("Privacy dialog:");
                print(privacy.getWindow().getDecorView(), "");
                privacy.findViewById(R.id.btnYes).performClick();
                // This is read straight after the click, with no time passing, so it finds the
                // allow dialog only if the click opened it at once.
                Dialog allow = ShadowDialog.getLatestDialog();
                System.out.println("Allow dialog:");
                print(allow.getWindow().getDecorView(), "");
                allow.findViewById(R.id.btn_allow).performClick();
                run(1000);
                System.out.println("After consent:");
                print(root, "");
            }
            // The bitmap takes the laid-out size of the root; a root with zero width or height
            // makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Window saved as " + png.getAbsolutePath());
            run(4000);
            System.out.println("4 s later:");
            print(root, "");
            // Only the first activity the launcher started is looked at. Its class is loaded from
            // the intent's component name.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> nextType = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity shown = Robolectric.buildActivity(nextType, next).setup().get();
                System.out.println("Then: " + nextType.getName());
                print(shown.getWindow().getDecorView(), "");
            }
        }

        /** Lets ms of the app's time pass (its main looper, its background work, the local server). */
        private static void run(long ms) throws InterruptedException {
            // Time moves in 10 ms steps, each a real sleep plus an equal idle of the main looper.
            // So 1000 gives 100 steps, and background threads run during the sleeps.
            for (long t = 0; t < ms; t += 10) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }

        private static void print(View view, String indent) {
            String id = "";
            try {
                // An id that has no resource entry throws, and its hex value is shown instead.
                if (view.getId() != View.NO_ID) id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = " #" + Integer.toHexString(view.getId());
            }
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            // Each line gives the class, the id, quoted text for TextViews, the bounds relative to
            // the parent, and "hidden" unless the view is VISIBLE.
            System.out.println(indent + view.getClass().getName() + id + text + " [" + view.getLeft() + "," + view.getTop()
                    + "][" + view.getRight() + "," + view.getBottom() + "]" + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are printed depth first, indented two more spaces per level.
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
