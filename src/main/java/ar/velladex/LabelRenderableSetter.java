package ar.velladex;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ViewRenderable;

import java.util.function.Consumer;

/**
 * Stores the finished distance label as the fragment's labelRenderable; onUpdate draws the
 * current segment's label once it is set. The label hangs off the segment's line node, hidden
 * until onReady finishes the segment and enables that first child.
 */
public class LabelRenderableSetter implements Consumer<ViewRenderable> {
    public final MeasureArFragment fragment;

    public LabelRenderableSetter(MeasureArFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ViewRenderable renderable) {
        this.fragment.labelRenderable = renderable;
        renderable.setSizer(this.fragment.viewSizer);
        Node label = new Node();
        label.setParent(this.fragment.lineNode);
        label.setEnabled(false);
        label.setRenderable(renderable);
    }
}
