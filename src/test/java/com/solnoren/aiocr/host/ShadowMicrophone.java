package com.solnoren.aiocr.host;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Host part: the microphone behind android.media.MediaRecorder (a device; Robolectric's recorder hears nothing).
 * It hears the WAV file the system property aiocr.microphone.sound (SOUND) names, from start() on and over again
 * at its end, in the clock's time; getMaxAmplitude() is the largest sample heard since the previous call (0 to
 * 32767), as on a phone. Unset, the room is silent.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    public static final String SOUND = "aiocr.microphone.sound";
    private short[] sound = new short[0];
    private float rate = 1;
    private long start, heard;

    @Implementation
    protected void start() {
        super.start();
        String path = System.getProperty(SOUND);
        if (path != null) {
            try (AudioInputStream in = AudioSystem.getAudioInputStream(
                    new AudioFormat(AudioSystem.getAudioFileFormat(new File(path)).getFormat().getSampleRate(), 16, 1, true, false),
                    AudioSystem.getAudioInputStream(new File(path)))) {
                rate = in.getFormat().getSampleRate();
                byte[] pcm = in.readAllBytes();
                sound = new short[pcm.length / 2];
                ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(sound);
            } catch (Exception e) {
                throw new IllegalStateException("the microphone's sound " + path, e);
            }
        }
        start = SystemClock.uptimeMillis();
        heard = 0;
    }

    @Implementation
    protected int getMaxAmplitude() {
        long now = (long) ((SystemClock.uptimeMillis() - start) * rate / 1000);
        int max = 0;
        for (long i = heard; i < now && sound.length > 0; i++) max = Math.max(max, Math.abs((int) sound[(int) (i % sound.length)]));
        heard = now;
        return Math.min(max, 32767);
    }
}
