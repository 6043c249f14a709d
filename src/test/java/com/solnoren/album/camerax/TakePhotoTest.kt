/*
 * Takes one photo with CameraFragment under Robolectric. The camera's frames come from the image
 * file named by the ImageFileDevice system property. The test writes a red 40x30 PNG, points the
 * property at it, and attaches the fragment with a callback that records the saved path and
 * rotation. It calls takePhoto, idles the main looper until onPhotoSaved fires, and then decodes
 * the output to check its size.
 */
package com.solnoren.album.camerax

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.impl.ImageFileDevice
import app.album.media.camera.CameraSize
import app.camera.task.CameraCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Take a photo: the camera page binds the camera and saves what it sees into the photo file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TakePhotoTest {

    @After
    fun tearDown() {
        // System properties are process-wide, so the scene path is removed to keep it away from
        // later camera tests.
        System.clearProperty(ImageFileDevice.PROPERTY)
    }

    @Test
    fun takesAPhoto() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // What the camera sees: a 40x30 picture.
        val scene = File(activity.cacheDir, "scene.png")
        scene.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Set before the fragment is added, so the camera reads the scene from the start.
        System.setProperty(ImageFileDevice.PROPERTY, scene.absolutePath)

        var saved: String? = null
        var savedRotation = -1
        val camera = CameraFragment()
        camera.cameraCallback = object : CameraCallback {
            override fun onSizeChanged(width: Int, height: Int) {}
            override fun onZoomChanged(zoomRatio: Float) {}
            // Only this callback records anything; the others are left empty.
            override fun onPhotoSaved(outputPath: String, outputUri: Uri, rotation: Int, pointFs: ArrayList<PointF>) {
                saved = outputPath
                savedRotation = rotation
            }
            // A camera error fails the test at once, instead of letting the wait run to its
            // deadline.
            override fun onError(e: Exception) { throw AssertionError(e) }
            override fun onMediaChanged(items: List<CameraSize>, isVideo: Boolean, item: CameraSize) {}
            override fun onGraphicsVisibleChanged(visible: Boolean) {}
            override fun onModeChanged(mode: Int) {}
            override fun onFocusChanged(x: Float, y: Float) {}
            override fun onFacesDetected(points: Array<Point>, width: Int, height: Int) {}
        }
        // commitNow attaches the fragment synchronously, and the idle that follows runs the
        // start-up work it posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, camera).commitNow()
        ShadowLooper.idleMainLooper()

        val photo = File(activity.cacheDir, "photo.jpg")
        // The rotation of 90 is expected back unchanged in onPhotoSaved; the point list is empty.
        camera.takePhoto(photo, 90, false, arrayListOf())
        val deadline = System.currentTimeMillis() + 60_000
        // Polls every 20 ms for up to 60 s, idling the main looper so the save callback can be
        // delivered.
        while (saved == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(photo.absolutePath, saved)
        assertEquals(90, savedRotation)
        val picture = BitmapFactory.decodeFile(photo.absolutePath)
        assertNotNull(picture)
        // The file keeps the scene's 40x30 size, so the 90 is expected to be reported and not
        // applied to the pixels.
        assertEquals(40, picture.width)
        assertEquals(30, picture.height)
    }
}
