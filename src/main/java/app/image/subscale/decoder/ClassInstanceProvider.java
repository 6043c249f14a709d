/*
 * Builds a new instance of the stored class through reflection on every provide call, so that
 * class needs an accessible no-argument constructor.
 */
package app.image.subscale.decoder;

import java.lang.reflect.InvocationTargetException;

/**
 * 重要注意：
 * <p>
 * 对应类务必实现无参构造
 */
public class ClassInstanceProvider<T> implements InstanceProvider<T> {

    public final Class<? extends T> clazz;

    public ClassInstanceProvider(Class<? extends T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T provide() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        return clazz.newInstance();
    }
}
