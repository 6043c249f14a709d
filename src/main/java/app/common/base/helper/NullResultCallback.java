/*
 * A zero-argument Kotlin function that does nothing and returns null.
 */
package app.common.base.helper;

import kotlin.jvm.functions.Function0;

public class NullResultCallback implements Function0 {
    @Override
    public Object invoke() {
        return null;
    }
}
