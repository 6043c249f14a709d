/*
 * Consumer for an asynchronously built material: it stores the result in the fragment's
 * secondaryMaterial field, where polygon first points pick it up.
 */
package ar.velladex;

import com.google.ar.sceneform.rendering.Material;

import java.util.function.Consumer;

public class PointMaterialSetter implements Consumer {
    public final MeasureArFragment fragment;

    public PointMaterialSetter(MeasureArFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        final Material material = (Material) o;
        this.fragment.secondaryMaterial = material;
    }
}
