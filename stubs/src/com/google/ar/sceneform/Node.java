// Stand-in for Sceneform (com.google.ar.sceneform, not served; native Filament renderer). Nodes,
// math and renderables are kept as plain objects (nothing is drawn in 3-D); the ArSceneView runs
// the update loop over the ARCore stand-in's frames.
// A node of the scene graph with a local position/rotation under its parent (translation only
// is composed into the world position).
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private String name = "Node";
    private boolean enabled = true;
    private Renderable renderable;
    private Vector3 localPosition = Vector3.zero();
    private Quaternion worldRotation = new Quaternion();

    public void setParent(NodeParent newParent) {
        if (parent != null) parent.detach(this);
        parent = newParent;
        if (newParent != null) newParent.attach(this);
    }

    public NodeParent getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    Vector3 parentWorldPosition() {
        return parent instanceof Node ? ((Node) parent).getWorldPosition() : Vector3.zero();
    }

    public Vector3 getWorldPosition() {
        return Vector3.add(parentWorldPosition(), localPosition);
    }

    public void setWorldPosition(Vector3 position) {
        localPosition = Vector3.subtract(position, parentWorldPosition());
    }

    public void setWorldRotation(Quaternion rotation) {
        worldRotation = rotation;
    }
}
