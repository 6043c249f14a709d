/*
 * Runnable that, when run, forwards a ResultDispatcher's payload and a fixed flag to its callback,
 * printing any Throwable instead of letting it escape the running thread.
 */
package mapsdk.internal.maps.offline.download;

public final class DeferredCall implements Runnable {
    public final ResultDispatcher owner;

    public final boolean flag;

    public DeferredCall(ResultDispatcher owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    // Forwards the owner's payload and the stored flag to its callback
    @Override
    public final void run() {
        try {
            ResultDispatcher owner = this.owner;
            // The payload is read at run time, so a value set on the owner after construction is
            // the one delivered.
            owner.callback.onResult(owner.payload, flag);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
