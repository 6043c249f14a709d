/*
 * Holds one integer view identifier constant, content, in a non-instantiable class.
 */
package com.bravotra.networklib;

public final class R$id {
    public static final int content = 2131296737;

    private R$id() {
    }
}
