/*
 * Holds one integer layout identifier constant, activity_environment, in a non-instantiable class.
 */
package com.bravotra.networklib;

public final class R$layout {
    public static final int activity_environment = 2131492893;

    private R$layout() {
    }
}
