package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import org.robolectric.RuntimeEnvironment;

import com.bravotra.scancounter.ScanCounter;
import com.bravotra.scancounter.bean.Result;
import com.tencent.mmkv.MMKV;

import me.pqpo.smartcropperlib.SmartCropper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.ImageFileDevice;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Checks that the plain-Java stand-ins of native libraries do their work. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandInsTest {
    @Test
    public void mmkvKeepsValues() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV kv = MMKV.mmkvWithID("test", MMKV.MULTI_PROCESS_MODE);
        kv.edit().putInt("n", 3).commit();
        assertEquals(3, MMKV.mmkvWithID("test").decodeInt("n"));
    }

    @Test
    public void counterCountsDiscs() throws Exception {
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.DKGRAY);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        for (int i = 0; i < 5; i++) c.drawCircle(50 + i * 70, 150, 25, p);
        AtomicReference<ArrayList<Result>> out = new AtomicReference<>();
        ScanCounter.runModel(b, 0.5f, new ScanCounter.OnScanListener() {
            public void onStart() {
            }

            public void onEnd(ArrayList<Result> result) {
                out.set(result);
            }
        });
        for (int i = 0; i < 100 && out.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(5, out.get().size());
    }

    @Test
    public void cropperFindsSheet() {
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.BLACK);
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        c.drawRect(100, 80, 300, 320, p);
        Point[] pts = SmartCropper.scan(b, null);
        assertTrue(Math.abs(pts[0].x - 100) < 6 && Math.abs(pts[0].y - 80) < 6);
        assertTrue(Math.abs(pts[2].x - 300) < 6 && Math.abs(pts[2].y - 320) < 6);
        Bitmap cropped = SmartCropper.crop(b, pts);
        assertTrue(Math.abs(cropped.getWidth() - 200) < 8);
    }

    @Test
    public void cameraSavesTheImageFile() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File src = new File(dir, "scene.png");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(src)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(ImageFileDevice.PROPERTY, src.getPath());
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ImageCapture capture = new ImageCapture.Builder().build();
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get()
                .bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, capture);
        File photo = new File(dir, "photo.jpg");
        AtomicReference<Object> out = new AtomicReference<>();
        capture.takePicture(new ImageCapture.OutputFileOptions.Builder(photo).build(), Runnable::run,
                new ImageCapture.OnImageSavedCallback() {
                    public void onImageSaved(ImageCapture.OutputFileResults results) {
                        out.set(results);
                    }

                    public void onError(ImageCaptureException e) {
                        out.set(e);
                    }
                });
        for (int i = 0; i < 100 && out.get() == null; i++) Thread.sleep(20);
        assertTrue(out.get() instanceof ImageCapture.OutputFileResults);
        assertTrue(photo.length() > 0);
    }
}
