/*
 * Runnable whose run does nothing observable. The shared INSTANCE can be passed wherever a
 * Runnable is required.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        int type = BlueForeverVipFragment.DEFAULT_TYPE;
    }
}
