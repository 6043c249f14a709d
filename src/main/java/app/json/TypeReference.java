/*
 * Captures the type argument of an anonymous subclass, such as List<String> from new
 * TypeReference<List<String>>() {}, and stores it in type.
 */
package app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 通过匿名子类获取泛型的实际类型，
 * <p>
 * 例如 {@code new TypeReference<List<String>>() {}}
 */
public class TypeReference<T> {

    //使用map缓存避免重复映射
    public static ConcurrentMap<Type, Type> TYPE_CACHE = new ConcurrentHashMap<>(16, 0.75f, 1);

    //结果保存引用
    public final Type type;

    static {
        TypeReference<List<String>> reference = new TypeReference<List<String>>() {
        };
    }

    public TypeReference() {
        //拿到type
        Type superClass = getClass().getGenericSuperclass();
        // Creating the class directly without a subclass gives a plain Class superclass, so this
        // cast throws ClassCastException.
        ParameterizedType pt = (ParameterizedType) superClass;
        //尝试拿到 实际泛型
        Type type = pt.getActualTypeArguments()[0];
        //获取是否此时 type 已被缓存
        Type cachedType = TYPE_CACHE.get(type);
        if (cachedType == null) {
            //type尚未被缓存，先将其缓存
            TYPE_CACHE.putIfAbsent(type, type);
            // If threads race, re-reading after putIfAbsent hands all of them the one instance
            // that was stored first.
            cachedType = TYPE_CACHE.get(type);
        }
        this.type = cachedType;
    }
}
