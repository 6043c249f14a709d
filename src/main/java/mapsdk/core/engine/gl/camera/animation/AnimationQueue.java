package mapsdk.core.engine.gl.camera.animation;

import mapsdk.internal.maps.offline.download.MapRendererHook;
import mapsdk.api.map.model.callback.AnimationCallback;
import mapsdk.core.engine.gl.camera.AnimationFinishRunnable;
import mapsdk.core.engine.listener.map.camera.CameraListener;
import mapsdk.core.view.gl.surface.MapSurface;

import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.GLMapState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores a list of pending animations, and advances the first one.
 * A queued composite animation is dropped when the next one animates
 * the same properties without moving the center.
 */
public class AnimationQueue {

    public AnimationCallback callback;
    public Listener listener;
    /**
     * Synchronized list; enqueue locks on the list itself, runHead on this object.
     */
    public List<Animation> queue;

    private final Map<Animation, AnimationCallback> callbacks =
            Collections.synchronizedMap(new IdentityHashMap<Animation, AnimationCallback>());

    /**
     * Create a new empty AnimationQueue
     */
    public AnimationQueue() {
        queue = Collections.synchronizedList(new ArrayList<Animation>());
    }

    /**
     * Advance the first animation in the queue
     *
     * @param state Current set of camera state
     */
    public synchronized void runHead(GLMapState state) {
        // Only the head advances; later animations wait until it is finished and removed.
        if (queue.size() <= 0) {
            return;
        }
        Animation ani = queue.get(0);
        if (ani == null) {
            return;
        }
        // A finished head is removed on the call after the step that finished it. The callback
        // used is the one given when that animation was enqueued.
        if (ani.finished == true) {
            AnimationCallback finishedCallback = callbacks.remove(ani);
            Listener listener = this.listener;
            if (listener != null) {
                AnimationCallback callback = finishedCallback;
                // notify the map engine and post the callback
                GLMapEngine engine = ((GLMapEngine.HnRXBmK) listener).this$0;
                CameraListener cameraListener = engine.BelveDex_4;
                if (cameraListener != null) {
                    ((MapRendererHook) cameraListener).onCameraAnimationFinished();
                }
                if (callback != null) {
                    MapSurface surface = engine.OFHAQva;
                    if (surface != null) {
                        // The callback runs later on the surface's handler, not inside this call.
                        surface.getHandler().post(new AnimationFinishRunnable(engine, callback));
                    }
                }
            }
            queue.remove(ani);
            return;
        }
        ani.step(state);
    }

    /**
     * Append the given animation to the pending queue. It may remove the
     * last queued animation (see AnimationQueue notes)
     *
     * @param ani      New animation to queue up/change to
     * @param callback Called when the animation is finished
     */
    public void enqueue(Animation ani, AnimationCallback callback) {
        synchronized (queue) {
            // Merging applies only to an unfinished new animation and a non-empty queue.
            if (!ani.finished && queue.size() > 0) {
                Animation last = queue.get(queue.size() - 1);

                if (last != null && ani instanceof CompositeAnimation
                        && last instanceof CompositeAnimation) {
                    // drop the last composite if it animates the same properties
                    // and the new one doesn't move the center
                    boolean match = true;
                    CompositeAnimation aniA = (CompositeAnimation) ani;
                    CompositeAnimation aniB = (CompositeAnimation) last;
                    // All four active flags must match. The last entry is dropped only when the
                    // new one does not move the center, even if that entry is the head being
                    // stepped.
                    if (aniA.zoomActive != aniB.zoomActive || aniA.headingActive !=
                            aniB.headingActive
                            || aniA.rotating != aniB.rotating
                            || aniA.moveActive != aniB.moveActive) {
                        match = false;
                    }
                    if (match) {
                        if (!((CompositeAnimation) ani).moveActive) {
                            queue.remove(last);
                            callbacks.remove(last);
                        }
                    }
                }
            }

            queue.add(ani);
            callbacks.put(ani, callback);

            // Each enqueue keeps its own callback and replaces the stored one.
            this.callback = callback;
        }
    }

    public static interface Listener {
    }
}
