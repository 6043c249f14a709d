/*
 * A stateless, empty OaidCallback shared through the INSTANCE singleton.
 */
package app.common.base.helper;

public final class NoOpOaidCallback implements OaidListener.OaidCallback {
    public static final NoOpOaidCallback INSTANCE = new NoOpOaidCallback();

    public NoOpOaidCallback() {

    }
}
