package com.solnoren.aiocr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under its host, Robolectric: the manifest's Application, then the launcher
 * activity as Android starts it, the main looper run for a few seconds of app time, each activity
 * that the app starts launched in turn. Prints the resumed activity and its visible fragments and
 * writes target/screens/start.png (every window the app shows: a dialog over its activity). Run: mvn -q test -Dtest=AppStart (not part of the test suite).
 * While the manifest's Application class is not in the build, a plain Application stands in for
 * it, so the start still shows how far the built code reaches.
 */
public class AppStart {
    static final String APPLICATION = "com.solnoren.aiocr.RecognizeApp";

    @Test
    public void start() throws Exception {
        Class<?> host = Launch.class;
        try {
            Class.forName(APPLICATION);
        } catch (ClassNotFoundException e) {
            System.out.println("START: " + APPLICATION + " is not in the build yet; a plain Application stands in");
            host = LaunchWithPlainApplication.class;
        }
        Result result = JUnitCore.runClasses(host);
        for (Failure failure : result.getFailures()) System.out.println("START: failed: " + failure.getTrace());
        assertTrue(result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h720dp-xhdpi", application = Application.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class LaunchWithPlainApplication extends Launch {
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("START: application " + app.getClass().getName());
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                System.out.println("START: the manifest names no launcher activity");
                return;
            }
            Activity current = null;
            Intent next = launch;
            long appMillis = Long.getLong("start.millis", 8000);
            for (long t = 0; t < appMillis; t += 250) {
                if (next != null) {
                    Activity started = launchActivity(next);
                    if (started == null) break;
                    current = started;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(20); // let background work (I/O dispatchers, OkHttp) move on in real time
                next = shadowOf(current).getNextStartedActivity();
                if (next == null) next = shadowOf(app).getNextStartedActivity();
                if (next == null && current.isFinishing()) break;
            }
            report(current);
        }

        private static Activity launchActivity(Intent intent) {
            String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
            System.out.println("START: launching " + name);
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
                return controller.setup().get();
            } catch (ClassNotFoundException e) {
                System.out.println("START: " + name + " is not in the build yet");
            } catch (Throwable e) {
                System.out.println("START: " + name + " failed: " + e);
                e.printStackTrace(System.out);
            }
            return null;
        }

        private static void report(Activity activity) throws Exception {
            if (activity == null) {
                System.out.println("START: no activity is showing");
                return;
            }
            System.out.println("START: resumed activity " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : ""));
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (f.isVisible()) System.out.println("START: visible fragment " + f.getClass().getName());
                }
            }
            File out = Screen.png("target/screens/start.png");
            System.out.println("START: screen written to " + out.getPath());
        }
    }
}
