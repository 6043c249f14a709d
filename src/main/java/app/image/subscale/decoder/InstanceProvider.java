/*
 * Lets callers get a T without knowing how it is built; creation may fail with reflection
 * exceptions.
 */
package app.image.subscale.decoder;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates instances of {@code T}.
 */
public interface InstanceProvider<T> {
    T provide() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
