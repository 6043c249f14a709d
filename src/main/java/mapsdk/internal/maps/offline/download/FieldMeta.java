/*
 * Annotation kept at runtime on fields, carrying a string tag and an int order that reflection can
 * read.
 */
package mapsdk.internal.maps.offline.download;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldMeta {
    String tag();

    int order();
}
