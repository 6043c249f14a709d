package app.common.base.helper;

import bYHVB.XeVsDiA.bjWlay.bjWlay;

/**
 * Callback that does nothing and always returns null.
 */
public class NullResultCallback implements bjWlay {
    @Override
    public Object invoke() {
        return null;
    }
}
