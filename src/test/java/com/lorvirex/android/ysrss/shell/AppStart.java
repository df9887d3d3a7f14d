package com.lorvirex.android.ysrss.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Starts the app as a launcher does, and moves between its screens as a user does.
 */
final class AppStart {

    /**
     * The clock is moved on first, as a device's uptime is long past PrivateDialog's 500 ms.
     */
    @SuppressWarnings("unchecked")
    static Activity launch() throws ClassNotFoundException {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the manifest, so this follows whichever activity is
        // declared to launch.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and makes the activity visible.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Starts the activity that the given one asked for last.
     */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // The intent is taken off the queue, so each started activity is followed once and in
        // order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs posted work, such as committed fragment transactions, before the test looks at
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity main() {
        // Built directly, so no splash or consent dialog runs.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
