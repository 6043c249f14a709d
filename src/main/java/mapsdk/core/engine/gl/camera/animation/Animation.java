/*
 * Base for camera animations: holds timing fields and a finished flag that each subclass updates
 * when step advances it.
 */
package mapsdk.core.engine.gl.camera.animation;

public abstract class Animation {
    public int duration;
    public boolean finished;
    public long startTime;
    public long elapsed;

    public Animation() {
        duration = 300;
        finished = false;
        startTime = -1;
        elapsed = 0;
    }

    /**
     * Advance the animation
     */
    public abstract void step(Object state);
}
