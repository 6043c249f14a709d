package com.solnoren.aiocr.host;

import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's native runtime looks up its JNI class references on the first call that needs them
 * (a file descriptor's decode); made first on a background thread, as an image decoded off the main
 * thread is, it uses another thread's JNIEnv (-Xcheck:jni: "Using JNIEnv in the wrong thread" in
 * BitmapFactory.nativeIsSeekable) and can abort the JVM ("JniConstants: Class not found: java/nio/...").
 * This makes that first call on the test's main thread, before the test runs.
 */
public final class NativeRuntimeWarmUp implements TestEnvironmentLifecyclePlugin {
    private static boolean done;

    @Override
    public void onSetupApplicationState() {
        if (done) return;
        done = true;
        DefaultNativeRuntimeLoader.injectAndLoad();
        try {
            File file = File.createTempFile("warm-up", ".png");
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeFileDescriptor(in.getFD());
            }
            file.delete();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
