/*
 * Runs an ARCore/Sceneform measuring view: every frame onUpdate moves a reticle to the point hit
 * at the screen centre, and each onReady call places a point there. In mode 0, two points give a
 * distance that is reported through onTilt. In any other mode the points form a polygon, which
 * closes when the reticle snaps to the first point; its area goes to onRotation. The live segment
 * from the newest point to the reticle is redrawn each frame and reported through onAngle.
 * onViewCreated must pass its device checks before the update listener and the asynchronously
 * built materials exist, and it reports failures as negative codes through onCount.
 */
package ar.velladex;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.core.math.util.CalcUtils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.sensor.measure.callback.MeasureController;
import app.sensor.callback.SensorCallback;
import app.sensor.motion.ColorConfig;

import com.bravotra.measurear.R;
import com.google.ar.core.Anchor;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ShapeFactory;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.rendering.ViewSizer;
import com.google.ar.sceneform.ux.ArFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Also serves as the MeasureController the host calls (setLevel, setOrientation, onReady, clear)
 * and as the scene's per-frame update listener, which is registered in onViewCreated.
 */
public final class MeasureArFragment extends ArFragment implements Scene.OnUpdateListener, MeasureController {
    /**
     * Points placed so far, in placement order; the last entry is where the live segment starts,
     * and in polygon mode the name of entry 0 carries the snap state "", "adsorbed" or "closed".
     */
    public final ArrayList<AnchorNode> anchorNodes;
    /**
     * 0 measures a two-point distance; any other value builds a polygon and measures its area.
     */
    public int measureMode;
    public TextView distanceLabel;
    /**
     * Created lazily on the first frame and moved every frame to the centre hit point; onReady
     * places points by its own hit test, not from this node.
     */
    public AnchorNode reticleNode;
    public Material secondaryMaterial;
    public ModelRenderable planeReticle;
    public ModelRenderable searchReticle;
    public Material dotMaterial;
    public Material lineMaterial;
    public ViewRenderable labelRenderable;
    /**
     * Child of the newest point; while it and labelRenderable are both set, onUpdate stretches it
     * to the reticle, and setting it to null freezes the finished segment.
     */
    public AnchorNode lineNode;
    /**
     * Camera-to-hit distance of the last centre hit on a plane; with no hit the reticle is
     * projected that far ahead, and its starting value of 0 puts the reticle at the camera.
     */
    public float lastHitDistance;
    public ColorConfig config;
    public SensorCallback listener;
    public Vibrator vibrator;
    /**
     * 0 means metres; any other value means centimetres, so lengths are multiplied by 100 and
     * areas by 10000.
     */
    public int unit;
    /**
     * Set each frame by onUpdate; true picks planeReticle and false picks searchReticle.
     */
    public boolean planeHit = false;

    public MeasureArFragment(ColorConfig config) {
        this.config = config;
        // Created here rather than at the field, so both constructors share it.
        this.anchorNodes = new ArrayList<>();
    }

    /**
     * For the system, which recreates the fragment by its class: the builder's default colours.
     */
    public MeasureArFragment() {
        this(new ColorConfig(new ColorConfig.ColorConfigBuilder()));
    }

    @Override
    public void setLevel(int unit) {
        // Only affects values computed afterwards; results already reported are not converted.
        this.unit = unit;
    }

    @Override
    public String getLabel() {
        // Used as the label suffix in onUpdate, e.g. unit 1 gives "cm".
        return this.unit == 0 ? "m" : "cm";
    }

    @Override
    public void setOrientation(int mode) {
        this.measureMode = mode;
        // Points measured in the old mode are discarded, so the new mode starts with an empty
        // list.
        this.clear();
    }

    @Override
    public void onReady() {
        // Centre of the scene view in its parent's coordinates, e.g. a view at left 0 with width
        // 1080 gives x 540.
        float x = this.getArSceneView().getLeft() + (float) this.getArSceneView().getWidth() / 2.0F;
        float y = this.getArSceneView().getTop() + (float) this.getArSceneView().getHeight() / 2.0F;
        long upTime = SystemClock.uptimeMillis();
        // Action 0 is ACTION_DOWN; a synthetic tap at the centre lets ARCore's touch hit test pick
        // the point under the reticle.
        MotionEvent inputEvent = MotionEvent.obtain(upTime, upTime, 0, x, y, 0);
        Frame frame = this.getArSceneView().getArFrame();
        boolean hitResived = false;
        AnchorNode anchorNode = null;
        Iterator hitIterator;
        // No point is placed when there is no frame yet or the camera is not tracking; the event
        // is still recycled at the end.
        if (frame != null && inputEvent != null && frame.getCamera().getTrackingState() == TrackingState.TRACKING) {
            hitIterator = frame.hitTest(inputEvent).iterator();
            while (hitIterator.hasNext()) {
                HitResult hitResult = (HitResult) hitIterator.next();
                Trackable trackable = hitResult.getTrackable();
                // Only the first hit that lies on a detected plane and inside its boundary is
                // used; other hits are skipped.
                if (trackable instanceof Plane && ((Plane) trackable).isPoseInPolygon(hitResult.getHitPose())) {
                    Anchor anchor = hitResult.createAnchor();
                    anchorNode = new AnchorNode(anchor);
                    // Smoothing eases the node toward anchor pose updates instead of letting it
                    // jump.
                    anchorNode.setSmoothed(true);
                    anchorNode.setParent(this.getArSceneView().getScene());

                    ModelRenderable renderable;
                    // A 2 cm radius dot in the default point material; the first point of a
                    // polygon gets a replacement below.
                    renderable = ShapeFactory.makeSphere(0.02F, Vector3.zero(), this.dotMaterial);
                    renderable.setShadowCaster(false);
                    anchorNode.setRenderable(renderable);
                    this.anchorNodes.add(anchorNode);
                    hitResived = true;
                    break;
                }
            }
        }
        if (hitResived) {
            // Always true here, since the node was just added.
            if (1 <= this.anchorNodes.size()) {
                boolean renderableNeed = false;
                Renderable renderable = null;
                if (0 == measureMode) {
                    // The second point finishes the segment rather than starting a new one.
                    if (2 == this.anchorNodes.size()) {
                        // Enables the first child of the live segment node and drops both
                        // references, so onUpdate stops stretching it and the drawn line stays as
                        // a finished measurement.
                        this.lineNode.getChildren().get(0).setEnabled(true);
                        this.lineNode = null;
                        this.labelRenderable = null;
                        Vector3 p0 = (this.anchorNodes.get(0)).getWorldPosition();
                        Vector3 p1 = (this.anchorNodes.get(1)).getWorldPosition();
                        // Straight-line distance in metres, e.g. points 0.3 m apart give 0.3,
                        // reported as 30.0 when unit is non-zero.
                        double dis = this.distance(p0, p1);
                        if (0 != unit) {
                            dis *= 100.0;
                        }
                        if (null != this.listener) {
                            listener.onTilt(dis);
                            // Once a final value is reported the on-screen label is hidden; this
                            // happens only when a listener is set.
                            this.distanceLabel.setVisibility(View.GONE);
                        }
                    } else {
                        // A third tap starts a fresh measurement: clear removes every node,
                        // including the one just added, so that node is put back as the new first
                        // point and reparented to the scene.
                        if (2 < this.anchorNodes.size()) {
                            this.clear();
                            this.anchorNodes.add(anchorNode);
                            anchorNode.setParent(this.getArSceneView().getScene());
                        }
                        // Sizes 1 and 3 both start a new live segment from the newest point.
                        renderableNeed = true;
                    }
                } else {
                    // Polygon mode needs more than three entries before it can close: three
                    // vertices plus the tap made while snapped to the first point.
                    if (3 < this.anchorNodes.size()) {
                        AnchorNode zeroNode = (AnchorNode) (this.anchorNodes.get(0));
                        // onUpdate sets "adsorbed" when the reticle is within 5 cm of the first
                        // point, so this tap closes the polygon.
                        if (zeroNode.getName().equals("adsorbed")) {
                            this.lineNode.getChildren().get(0).setEnabled(true);
                            this.lineNode = null;
                            this.labelRenderable = null;
                            // The tap was made on the snapped reticle, so its node duplicates the
                            // first vertex; it is dropped from both the list and the scene before
                            // the area is computed.
                            this.anchorNodes.remove(anchorNode);
                            this.getArSceneView().getScene().removeChild(anchorNode);
                            // Marks the polygon finished, so onUpdate stops snapping and the next
                            // tap starts over.
                            zeroNode.setName("closed");
                            double area = 0.0;
                            if (null != this.listener) {
                                // At least three vertices remain here, since the list had more
                                // than three entries before the removal; the check guards the
                                // indexing below.
                                if (3 <= this.anchorNodes.size()) {
                                    Vector3 p0 = (this.anchorNodes.get(0)).getWorldPosition();
                                    Vector3 p1 = (this.anchorNodes.get(1)).getWorldPosition();
                                    Vector3 p2 = (this.anchorNodes.get(2)).getWorldPosition();
                                    AnchorNode node0 = (AnchorNode) CalcUtils.getFromEndArrayList(this.anchorNodes, 1);
                                    Vector3 pn = node0.getWorldPosition();
                                    // ab, then abc, accumulate the squares of the same three
                                    // expressions used for the weights below, so dividing each
                                    // weight by the square root of abc makes the three weights a
                                    // unit-length vector.
                                    double ab = Math.pow(CalcUtils.computeSubtractScaled(p1.z, p0.z, (p2.y - p0.y), (p2.z - p0.z) * (p1.y - p0.y)), 2);
                                    double abc = ab + Math.pow(CalcUtils.computeSubtractScaled(p2.z, p0.z, (p1.x - p0.x), (p1.z - p0.z) * (p2.x - p0.x)), 2);
                                    abc += Math.pow(CalcUtils.computeSubtractScaled(p1.y, p0.y, (p2.x - p0.x), (p2.y - p0.y) * (p1.x - p0.x)), 2);
                                    // per-axis weights, normalized by their combined length
                                    double aComplex = CalcUtils.computeSubtractScaled(p1.z, p0.z, (p2.y - p0.y), (p2.z - p0.z) * (p1.y - p0.y)) / Math.pow(abc, 0.5);
                                    double bComplex = CalcUtils.computeSubtractScaled(p2.z, p0.z, (p1.x - p0.x), (p1.z - p0.z) * (p2.x - p0.x)) / Math.pow(abc, 0.5);
                                    double cComplex = CalcUtils.computeSubtractScaled(p1.y, p0.y, (p2.x - p0.x), (p2.y - p0.y) * (p1.x - p0.x)) / Math.pow(abc, 0.5);

                                    // Closing edge from the last vertex back to the first: each
                                    // component of the cross product of pn and p0 is multiplied by
                                    // its matching weight (x with aComplex, y with bComplex, z
                                    // with cComplex).
                                    area = (p0.y * pn.x - p0.x * pn.y) * cComplex;
                                    area += (p0.z * pn.y - p0.y * pn.z) * aComplex;
                                    area += (p0.x * pn.z - p0.z * pn.x) * bComplex;
                                    // Adds the same weighted cross-product term for each
                                    // consecutive pair of vertices, so every edge of the closed
                                    // polygon contributes once.
                                    for (int i = 0; i < this.anchorNodes.size() - 1; i++) {
                                        AnchorNode anchorNode0 = this.anchorNodes.get(i);
                                        Vector3 p00 = anchorNode0.getWorldPosition();
                                        AnchorNode anchorNode1 = this.anchorNodes.get(i + 1);
                                        Vector3 p11 = anchorNode1.getWorldPosition();
                                        area += (p00.z * p11.x - p00.x * p11.z) * bComplex
                                                + ((p00.y * p11.z - p00.z * p11.y) * aComplex + (p00.x * p11.y - p00.y * p11.x) * cComplex);
                                    }
                                    // Half the absolute weighted sum; the absolute value makes the
                                    // result independent of the order in which the points were
                                    // tapped.
                                    area = 0.5 * Math.abs(area);
                                    // Square metres to square centimetres, e.g. 0.25 becomes 2500.
                                    if (0 != this.unit) area *= 10000;
                                }
                                listener.onRotation(area);
                                this.distanceLabel.setVisibility(View.GONE);
                            }
                        } else if (zeroNode.getName().equals("closed")) {
                            // A tap after a closed polygon starts a new one with this node as the
                            // first point, restoring it after clear removed it.
                            this.clear();
                            this.anchorNodes.add(anchorNode);
                            anchorNode.setParent(getArSceneView().getScene());
                            renderableNeed = true;
                            // The first point of a polygon gets the secondary-material dot, so the
                            // closing target stands out.
                            renderable = ShapeFactory.makeSphere(0.02F, Vector3.zero(), this.secondaryMaterial);
                        } else {
                            // An open polygon with four or more points keeps extending.
                            renderableNeed = true;
                        }
                    } else if (1 == this.anchorNodes.size()) {
                        renderableNeed = true;
                        // The very first polygon point also gets the secondary-material dot.
                        renderable = ShapeFactory.makeSphere(0.02F, Vector3.zero(), this.secondaryMaterial);
                    } else {
                        renderableNeed = true;
                    }
                    // Only the first-point cases above build a replacement; other points keep the
                    // default dot made after the hit test.
                    if (renderable != null) {
                        renderable.setShadowCaster(false);
                        anchorNode.setRenderable(renderable);
                    }
                }
                if (renderableNeed) {
                    // Finalises any previous segment before starting a new one, so the old one
                    // stays visible.
                    if (null != this.lineNode) {
                        this.lineNode.getChildren().get(0).setEnabled(true);
                    }
                    this.lineNode = new AnchorNode();
                    // Parenting to the new point makes the segment start there; onUpdate then sets
                    // its world position and rotation each frame.
                    this.lineNode.setParent(anchorNode);
                    // Stays null until the label view finishes building asynchronously, and until
                    // it is set onUpdate draws nothing for the segment.
                    this.labelRenderable = null;

                    // Builds the 3D label from the same layout as the on-screen distance label;
                    // the callback receives this fragment.
                    ViewRenderable.builder().setView(this.requireContext(), R.layout.layout_text_view).build().thenAccept(new LabelRenderableSetter(this));
                }
            }
        }
        if (inputEvent != null) {
            // Obtained events come from a pool and are recycled once the hit test no longer needs
            // them.
            inputEvent.recycle();
        }
    }

    /**
     * Euclidean distance in scene units (metres), e.g. (0,0,0) to (3,4,0) gives 5.0.
     */
    public final double distance(Vector3 P1, Vector3 P2) {
        float a = P1.x - P2.x;
        float b = P1.y - P2.y;
        float c = P1.z - P2.z;
        return Math.sqrt(a * a + b * b + c * c);
    }

    @Override
    public void clear() {
        // Detaches every placed point from the scene, and with it any segment parented to that
        // point, before emptying the list.
        Iterator<AnchorNode> nodeIterator = this.anchorNodes.iterator();
        while (nodeIterator.hasNext()) {
            AnchorNode anchorNode = (AnchorNode) nodeIterator.next();
            this.getArSceneView().getScene().removeChild(anchorNode);
        }
        this.anchorNodes.clear();
        // The label is null until onCreateView runs, so clear can be called earlier.
        if (null != this.distanceLabel) {
            this.distanceLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleSessionException(UnavailableException c) {
        // Codes go to the listener's onCount: -5 not installed, -6 APK too old, -7 SDK too old, -8
        // device incompatible, -9 any other unavailability.
        int errType = -9;
        if (c instanceof UnavailableArcoreNotInstalledException) {
            errType = -5;
        } else if (c instanceof UnavailableApkTooOldException) {
            errType = -6;
        } else if (c instanceof UnavailableSdkTooOldException) {
            errType = -7;
        } else if (c instanceof UnavailableDeviceNotCompatibleException) {
            errType = -8;
        }
        if (null != this.listener) {
            this.listener.onCount(errType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before the AR view so onViewCreated can attach it; attachToRoot is false
        // because it is added there with its own layout params.
        this.distanceLabel = (TextView) inflater.inflate(R.layout.layout_text_view, container, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onUpdate(FrameTime frameTime) {
        super.onUpdate(frameTime);
        Frame frame = this.getArSceneView().getArFrame();
        if (frame == null) {
            return;
        }
        // Every updated plane that is tracking triggers onReset, so it can fire several times in
        // one frame.
        Iterator planeIerator = frame.getUpdatedTrackables(Plane.class).iterator();
        while (planeIerator.hasNext()) {
            Plane plane = (Plane) planeIerator.next();
            TrackingState tracking = plane.getTrackingState();
            if (TrackingState.TRACKING == tracking) {
                if (null != this.listener) {
                    this.listener.onReset();
                }
            }
        }

        Vector3 position = null;
        int w = this.getArSceneView().getWidth(), h = this.getArSceneView().getHeight();
        List hitList = null;
        Vector3 toCamera;
        // Reset every frame; only a hit inside a plane's boundary sets it below.
        planeHit = false;
        // The position is chosen in order: the first hit inside a plane's polygon, otherwise the
        // first hit of any kind, and with no hits a point lastHitDistance ahead of the camera.
        if ((hitList = frame.hitTest(w / 2.0f, h / 2.0f)) != null && !hitList.isEmpty()) {
            Iterator hitIterator = hitList.iterator();
            boolean hitFounded = false;
            while (hitIterator.hasNext()) {
                HitResult hitN = (HitResult) hitIterator.next();
                Trackable trackN = hitN.getTrackable();
                Pose poseN = hitN.getHitPose();
                if (trackN instanceof Plane && ((Plane) trackN).isPoseInPolygon(poseN)) {
                    hitFounded = true;
                    planeHit = true;
                    position = new Vector3(poseN.tx(), poseN.ty(), poseN.tz());
                    // Remembered for frames with no hit, so the reticle keeps about the same
                    // depth.
                    this.lastHitDistance = hitN.getDistance();
                    break;
                }
            }
            if (hitFounded) {

            } else {
                if (null != hitList && hitList.size() > 0) {
                    HitResult hitX = (HitResult) hitList.get(0);
                    Pose poseX = hitX.getHitPose();
                    position = new Vector3(poseX.tx(), poseX.ty(), poseX.tz());
                } else {
                    Camera camera = frame.getCamera();
                    Pose poseDist1 = camera.getPose();
                    Vector3 origin = new Vector3(poseDist1.tx(), poseDist1.ty(), poseDist1.tz());
                    float[] axis = poseDist1.getZAxis();
                    // ARCore cameras look along negative Z, so scaling the Z axis by minus the
                    // distance gives a point in front of the camera, e.g. 1.5 m ahead after a 1.5
                    // m hit.
                    Vector3 backward = new Vector3(axis[0], axis[1], axis[2]);
                    Vector3 startPose1 = backward.scaled(-this.lastHitDistance);
                    position = Vector3.add(origin, startPose1);
                }
            }
        } else {
            Camera camera = frame.getCamera();
            Pose poseZ = camera.getPose();
            Vector3 origin = new Vector3(poseZ.tx(), poseZ.ty(), poseZ.tz());
            float[] axis = poseZ.getZAxis();
            Vector3 backward = new Vector3(axis[0], axis[1], axis[2]);
            Vector3 startPose1 = backward.scaled(-this.lastHitDistance);
            position = Vector3.add(origin, startPose1);
        }

        // Created here rather than in onViewCreated and kept for the fragment's lifetime.
        if (null == this.reticleNode) {
            this.reticleNode = new AnchorNode();
            this.reticleNode.setParent(this.getArSceneView().getScene());
        }

        // Either reticle stays null until its material callback in onViewCreated runs.
        this.reticleNode.setRenderable((planeHit ? this.planeReticle : this.searchReticle));

        toCamera = Vector3.subtract(this.getArSceneView().getScene().getCamera().getWorldPosition(), position);
        // Turns the flat reticle to face the camera from its position.
        Quaternion q = Quaternion.lookRotation(toCamera, Vector3.up());
        this.reticleNode.setWorldRotation(q);

        this.reticleNode.setWorldPosition(position);
        Vector3 direction;
        double dis;
        // Snapping applies only when more than two points exist, so a polygon has at least three
        // vertices before it can close.
        if (2 < this.anchorNodes.size()) {
            AnchorNode anchorNodeX = (AnchorNode) (this.anchorNodes.get(0));
            dis = this.distance(anchorNodeX.getWorldPosition(), position);
            // Within 5 cm of the first point, the reticle jumps onto it unless the polygon is
            // already closed.
            if (0.05f >= dis) {
                if (!anchorNodeX.getName().equals("closed")) {
                    this.reticleNode.setWorldPosition(anchorNodeX.getWorldPosition());
                }
                // Only while the name is empty: vibrate for 200 ms and mark the point for closing;
                // once it is marked, staying inside does not vibrate again.
                if (anchorNodeX.getName().isEmpty()) {
                    if (vibrator.hasVibrator()) vibrator.vibrate(200);
                    anchorNodeX.setName("adsorbed");
                }
            } else if (!anchorNodeX.getName().equals("closed")) {
                // Leaving the radius clears the mark, so a later tap adds a normal point instead
                // of closing.
                anchorNodeX.setName("");
            }
        }
        // Draws only while a segment is live and its label has been built.
        if (1 <= this.anchorNodes.size() && lineNode != null && this.labelRenderable != null) {
            // The segment runs from the newest placed point to the reticle, which may be snapped
            // to the first point.
            AnchorNode node0 = (AnchorNode) CalcUtils.getFromEndArrayList(this.anchorNodes, 1);
            Vector3 pn = node0.getWorldPosition();
            Vector3 pm = this.reticleNode.getWorldPosition();
            direction = Vector3.subtract(pn, pm);
            Vector3 directionX = direction.normalized();
            Quaternion rotation = Quaternion.lookRotation(directionX, Vector3.up());
            // A thin bar 5 mm wide and 1 mm thick whose length along its Z axis equals the gap; a
            // new cube is made every frame.
            ModelRenderable obj = ShapeFactory.makeCube(new Vector3(0.005F, 0.001F, direction.length()), Vector3.zero(), this.lineMaterial);
            obj.setShadowCaster(false);
            this.lineNode.setRenderable(obj);
            // Centred at the midpoint, with lookRotation aligning its Z axis with the direction,
            // so the bar spans both ends.
            this.lineNode.setWorldPosition(Vector3.add(pn, pm).scaled(0.5F));
            this.lineNode.setWorldRotation(rotation);
            dis = this.distance(pn, pm);
            if (0 != this.unit) {
                dis *= 100.0;
            }
            // Two decimals with the unit, e.g. 0.3 m gives "0.30 m", or "30.00 cm" when unit is
            // non-zero.
            String labelText = String.format(Locale.CHINA, "%.2f %s", dis, this.getLabel());
            TextView tv = (TextView) this.labelRenderable.getView();
            tv.setText(labelText);
            if (null != this.listener) {
                // The live value goes to onAngle and the 2D label mirrors the 3D one, but only
                // when a listener exists.
                listener.onAngle(dis);
                this.distanceLabel.setText(labelText);
                this.distanceLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // -1 means no replacement; any other value is used as an image resource for the hand
        // prompt.
        if (-1 != config.backgroundColor) {
            ((AppCompatImageView) view.findViewById(R.id.sceneform_hand_image)).setImageResource(config.backgroundColor);
        }
        // The checks run in order, and each failure reports a code through onCount and returns
        // before the update listener and materials are set up, so onUpdate and point drawing never
        // start.
        if (android.os.Build.VERSION.SDK_INT < 24) {
            if (null != this.listener) {
                this.listener.onCount(-2);
            }
            return;
        }
        if (!ViewVisibilityUtils.isSupported(this.requireContext())) {
            if (null != this.listener) {
                this.listener.onCount(-1);
            }
            return;
        }

        Activity activity = this.requireActivity();
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(activity);
        if (availability == ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE) {
            if (null != this.listener) {
                this.listener.onCount(-3);
            }
            return;
        }
        String openGlVersionString =
                ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                        .getDeviceConfigurationInfo()
                        .getGlEsVersion();
        // e.g. "3.0" passes and "2.0" reports -4.
        if (Double.parseDouble(openGlVersionString) < 3.0) {
            if (null != this.listener) {
                this.listener.onCount(-4);
            }
            return;
        }

        //initialize UX
        {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // 40 dp converted to pixels with rounding, e.g. density 2.0 gives 80.5, truncated to
            // 80.
            params.bottomMargin = (int) (requireContext().getResources().getDisplayMetrics().density * 40.0F + 0.5F);
            ((FrameLayout) view).addView(this.distanceLabel, params);
            this.distanceLabel.setVisibility(View.GONE);
            this.distanceLabel.setAlpha(0.8F);

            // From here on, each frame runs onUpdate.
            this.getArSceneView().getScene().addOnUpdateListener(this);

            vibrator = (Vibrator) this.requireContext().getSystemService(Context.VIBRATOR_SERVICE);

            // Materials are built asynchronously, and until each callback runs its field or
            // reticle is null; this one sets secondaryMaterial through PointMaterialSetter.
            MaterialFactory.makeOpaqueWithColor(this.requireContext(), toColor(config.secondaryColor)).thenAccept(new PointMaterialSetter(this));
            {
                MaterialFactory.makeOpaqueWithColor(this.requireContext(), toColor(config.lineColor)).thenAccept((material) -> {
                    this.lineMaterial = material;
                });
            }
            // The fill colour becomes a disc 5 cm in radius and 1 mm tall, shown while the centre
            // hit lies on a plane.
            MaterialFactory.makeOpaqueWithColor(this.requireContext(), toColor(config.fillColor)).thenAccept((material) -> {
                this.planeReticle = ShapeFactory.makeCylinder(0.05f, 0.001f, new Vector3(0.0f, 0.0f, 0.0f), material);
                this.planeReticle.setShadowCaster(false);
            });
            {
                // One material serves both the default point dot and the search reticle.
                MaterialFactory.makeOpaqueWithColor(this.requireContext(), toColor(config.textColor)).thenAccept((material) -> {
                    this.dotMaterial = material;
                    this.searchReticle = ShapeFactory.makeCylinder(0.05f, 0.001f, new Vector3(0.0f, 0.0f, 0.0f), material);
                    this.searchReticle.setShadowCaster(false);
                });
            }
            // Also writes secondaryMaterial, the field PointMaterialSetter sets from
            // secondaryColor, so the value kept depends on which callback completes last.
            MaterialFactory.makeOpaqueWithColor(this.requireContext(), toColor(config.style)).thenAccept((material) -> {
                this.secondaryMaterial = material;
            });
        }
    }

    /**
     * Splits a packed ARGB int into float channels from 0 to 1, e.g. 0xFF808080 gives about 0.502
     * for red, green and blue and 1.0 for alpha.
     */
    public final Color toColor(int argb) {
        float red = android.graphics.Color.red(argb) / 255.0F;
        float green = android.graphics.Color.green(argb) / 255.0F;
        float blue = android.graphics.Color.blue(argb) / 255.0F;
        float alpha = android.graphics.Color.alpha(argb) / 255.0F;
        return new Color(red, green, blue, alpha);
    }

    /**
     * Gives any view a fixed size of 0.15 by 0.06, whatever the view's own measurements.
     */
    public final ViewSizer viewSizer = new ViewSizer() {
        public Vector3 getSize(View view) {
            return new Vector3(0.15F, 0.06F, 1.0F);
        }
    };
}
