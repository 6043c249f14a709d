/*
 * Exposes one static integer constant used as a drawable resource identifier.
 */
package androidx.appcompat.resources;

public final class R$drawable {
    public static final int abc_vector_test = 2131231072;
    
    /**
     * Private, so the class only holds constants and cannot be instantiated.
     */
    private R$drawable() {
    }
}
