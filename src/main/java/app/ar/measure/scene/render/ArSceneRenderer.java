/*
 * Renders an AR measuring scene on the GL thread and turns queued touches into anchors for
 * distance and polygon-area measurements. onSurfaceCreated builds the GL programs, buffers and
 * textures for the camera background, the anchor model, the point cloud, the target labels and the
 * lines. onSurfaceChanged records the surface size for those renderers and flags the display
 * geometry for the AR session. Each onDrawFrame updates the session, draws the camera image, moves
 * the screen-centre preview anchor, handles at most one queued TouchEvent, then draws anchors,
 * connecting lines and the point cloud. Touch handling and drawing share the anchor list, the
 * preview and dragged anchors and the first anchor's label ("", "adsorbed" or "closed"), and
 * results reach the UI as Handler messages with codes 0, 1 and 2.
 */
package app.ar.measure.scene.render;

import app.core.sensor.ar.AnchorModel;
import app.ar.measure.scene.CameraBackground;
import app.ar.measure.scene.DisplayState;
import app.core.sensor.ar.Segment;
import app.core.sensor.ar.TouchEvent;
import app.core.sensor.ar.Vector32;
import app.sensor.motion.ColorConfig;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.core.math.util.CalcUtils;

import de.javagl.obj.FloatTuple;
import de.javagl.obj.Obj;
import de.javagl.obj.ObjFace;
import de.javagl.obj.ObjReader;
import de.javagl.obj.ObjUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;

import com.huawei.hiar.ARAnchor;
import com.huawei.hiar.ARCamera;
import com.huawei.hiar.ARFrame;
import com.huawei.hiar.ARHitResult;
import com.huawei.hiar.ARLightEstimate;
import com.huawei.hiar.ARPlane;
import com.huawei.hiar.ARPoint;
import com.huawei.hiar.ARPointCloud;
import com.huawei.hiar.ARPose;
import com.huawei.hiar.ARSession;
import com.huawei.hiar.ARTrackable;
import com.huawei.hiar.ARWorldTrackingConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ArrayBlockingQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Implements the GLSurfaceView.Renderer callbacks, so they all run on the GL thread with a current
 * context, and onSurfaceCreated runs before the others and builds every GL object they use. The
 * context, session, tracking config, handler, vibrator, colors, display state, queue and
 * poseBuffer are assigned from outside and must be in place before the callbacks that read them.
 */
public class ArSceneRenderer implements GLSurfaceView.Renderer {
    /**
     * Source of the assets read in onSurfaceCreated, the anchor texture and the anchor model, so
     * it must be set before the surface is created.
     */
    public Context context;

    /**
     * Null until setArSession supplies a session; while it is null onDrawFrame only clears the
     * screen.
     */
    public ARSession arSession;

    /**
     * Read on every frame by computeLightIntensity, so it must be set before frames are drawn.
     */
    public ARWorldTrackingConfig trackingConfig;

    public static final String logTag = ArSceneRenderer.class.getSimpleName();

    /**
     * Holds the camera texture id, the background shader handles and the projection matrix that
     * onSurfaceChanged writes into.
     */
    public CameraBackground cameraBackground = new CameraBackground();

    /**
     * Carries the surface width in rotation and the height in previousRotation, plus the
     * needsUpdate flag that makes the next frame pass them to the session.
     */
    public DisplayState displayState;

    /**
     * Receives code 0 with the running distance on each frame, code 1 with a finished distance or
     * area, and code 2 when a tracked plane with a known facing exists.
     */
    public Handler uiHandler;

    /**
     * Its measurement list is replaced by an empty one every time the surface is created.
     */
    public MeasurementRecorder measurementRecorder = new MeasurementRecorder();

    //目标对象的渲染器
    public ObjectRenderer objectRenderer = new ObjectRenderer();
    //点云的渲染器
    public PointCloudRenderer pointCloudRenderer = new PointCloudRenderer();
    //测试模式
    public int measureMode;
    //线的渲染器
    public LineRenderer lineRenderer = new LineRenderer();

    //拖动锚点
    public AnchorModel draggedPoint = null;
    //屏幕中心的预览锚点
    public AnchorModel previewPoint;
    //长度等数字转换的变量
    public int unitMode;
    //连线的起点和终点
    public Segment poseBuffer;
    //让手机抖动的实例
    public Vibrator vibrator;

    //点击事件的管理
    public ArrayBlockingQueue<TouchEvent> motionEventQueue;
    //样式变量
    public ColorConfig colors;
    //锚点列表
    public ArrayList<AnchorModel> anchorPoints = new ArrayList<>();
    //目标标签管理
    public TargetLabelManager targetLabelManager = new TargetLabelManager();

    /**
     * Surface width in pixels; half of it is the x of the screen-centre hit test.
     */
    public float screenWidth;

    /**
     * Surface height in pixels; half of it is the y of the screen-centre hit test.
     */
    public float screenHeight;

    /**
     * Set once updateEnvironmentProbe has sent the probe; this class never resets it, so the probe
     * is configured only once per renderer.
     */
    public boolean environmentProbeSet = false;

    //窗口改变时的回调
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Kept as floats because the preview hit test divides them by 2.0F; e.g. 1080 by 2340
        // gives a centre at 540, 1170.
        this.screenWidth = (float) width;
        this.screenHeight = (float) height;
        // This is the background's own array, so multiplyMM below writes the result straight into
        // cameraBackground.
        float[] projectionMatrix = cameraBackground.projectionMatrix;
        // A zero width or height skips the matrix and leaves its previous contents in place.
        if (height > 0 && width > 0) {
            float[] projectionMatrixTemp = new float[16];
            float[] modelViewMatrixTemp = new float[16];
            // Orthographic box from -1 to 1 on x and y with near 1 and far 3; the eye sits at z =
            // 1 looking at the origin, so the visible depth is world z from 0 down to -2.
            Matrix.orthoM(projectionMatrixTemp, 0, -1.0F, 1.0F, -1.0F, 1.0F, 1.0F, 3.0F);
            Matrix.setLookAtM(modelViewMatrixTemp, 0, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
            Matrix.multiplyMM(projectionMatrix, 0, projectionMatrixTemp, 0, modelViewMatrixTemp, 0);
        }

        // The viewport and the renderer sizes are updated even for a zero-sized surface.
        GLES20.glViewport(0, 0, width, height);
        // These two fields receive width and height; onDrawFrame passes them as the second and
        // third arguments of setDisplayGeometry.
        this.displayState.rotation = width;
        this.displayState.previousRotation = height;
        // Applied on the next onDrawFrame that has a session; until then the flag stays set.
        this.displayState.needsUpdate = true;
        // The object and line renderers keep their own copies of the size, so all four fields must
        // follow each surface change.
        this.objectRenderer.viewportWidth = this.screenWidth;
        this.objectRenderer.viewportHeight = this.screenHeight;
        this.lineRenderer.screenWidth = this.screenWidth;
        this.lineRenderer.screenHeight = this.screenHeight;
    }


    /**
     * Surfac created 回调
     *  当OpenGL Surfac 被创建的的时候的回调
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Dark grey shows whenever nothing else is drawn, e.g. while no session exists.
        GLES20.glClearColor(0.1F, 0.1F, 0.1F, 1.0F);
        //初始化摄像头背景的纹理和着色器程序
        CameraBackground background = this.cameraBackground;
        // The generated id is stored so onDrawFrame can hand it to the session on every frame; it
        // is bound here so the four parameter calls apply to it.
        int[] backgroundTextures = new int[1];
        GLES20.glGenTextures(1, backgroundTextures, 0);
        background.textureId = backgroundTextures[0];
        GLES20.glBindTexture(36197, background.textureId);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        GLES20.glTexParameterf(36197, 10241, 9728.0F);
        GLES20.glTexParameterf(36197, 10240, 9728.0F);
        // Stays 0 when a shader fails to load or the program cannot be created or linked; the
        // handle lookups below then run against program 0.
        int backgroundProgram = 0;
        int vertexShader = CameraBackground.loadShader(35633, CameraBackground.VERTEX_SHADER);
        // A 0 result from loadShader skips every later step of program creation.
        if (vertexShader != 0) {
            int fragmentShader = CameraBackground.loadShader(35632, CameraBackground.FRAGMENT_SHADER);
            if (fragmentShader != 0) {
                backgroundProgram = GLES20.glCreateProgram();
                if (backgroundProgram != 0) {
                    GLES20.glAttachShader(backgroundProgram, vertexShader);
                    GLES20.glAttachShader(backgroundProgram, fragmentShader);
                    GLES20.glLinkProgram(backgroundProgram);
                    int[] linkStatus = new int[1];
                    // A failed link logs the info log, deletes the program and falls back to 0
                    // rather than keeping the failed program.
                    GLES20.glGetProgramiv(backgroundProgram, 35714, linkStatus, 0);
                    if (linkStatus[0] != 1) {
                        CameraBackground.printError("Could not link program:"
                                + GLES20.glGetProgramInfoLog(backgroundProgram));
                        GLES20.glDeleteProgram(backgroundProgram);
                        backgroundProgram = 0;
                    }
                }
            }
        }
        background.program = backgroundProgram;
        // Handles are looked up by the names the background shaders declare; a name the program
        // lacks yields -1.
        background.positionAttrib = GLES20.glGetAttribLocation(backgroundProgram, "vPosition");
        background.coordAttrib = GLES20.glGetAttribLocation(background.program, "vCoord");
        background.matrixUniform = GLES20.glGetUniformLocation(background.program, "vMatrix");
        GLES20.glGetUniformLocation(background.program, "vTexture");
        background.coordMatrixUniform = GLES20.glGetUniformLocation(background.program, "vCoordMatrix");
        //初始化 量的管理
        this.measurementRecorder.setMeasurements(new ArrayList<>());

        //初始化目标对象的渲染器
        ObjectRenderer renderer = this.objectRenderer;
        Context appContext = this.context;
        String objectTag = ObjectRenderer.TAG;
        ViewVisibilityUtils.logInfo(objectTag, "Init start.");
        ViewVisibilityUtils.logInfo(objectTag, "Create program start.");
        // ShaderUtil builds the anchor-model program; each handle below must match a variable name
        // in its shaders.
        renderer.program = ShaderUtil.createProgram(ShaderUtil.OBJECT_VERTEX_SHADER, ShaderUtil.OBJECT_FRAGMENT_SHADER);
        renderer.viewMatrixUniform = GLES20.glGetUniformLocation(renderer.program, "inViewMatrix");
        renderer.mvpMatrixUniform = GLES20.glGetUniformLocation(renderer.program, "inMVPMatrix");
        renderer.positionAttrib = GLES20.glGetAttribLocation(renderer.program, "inObjectPosition");
        renderer.normalAttrib = GLES20.glGetAttribLocation(renderer.program, "inObjectNormalVector");
        renderer.texCoordAttrib = GLES20.glGetAttribLocation(renderer.program, "inTexCoordinate");
        renderer.textureUniform = GLES20.glGetUniformLocation(renderer.program, "inObjectTexture");
        renderer.lightUniform = GLES20.glGetUniformLocation(renderer.program, "inLight");
        renderer.colorUniform = GLES20.glGetUniformLocation(renderer.program, "inObjectColor");
        // The model matrix starts as identity; touch selection later replaces this array with an
        // anchor's matrix.
        Matrix.setIdentityM(renderer.modelMatrix, 0);
        ViewVisibilityUtils.logInfo(objectTag, "Create program end.");
        // Two buffer names: the first holds vertices, texture coordinates and normals together,
        // the second the 16-bit indices.
        int[] objectBuffers = new int[2];
        GLES20.glGenBuffers(2, objectBuffers, 0);
        renderer.vertexBufferId = objectBuffers[0];
        renderer.indexBufferId = objectBuffers[1];
        GLES20.glActiveTexture(33984);
        // All of renderer.textures are generated, but only the first receives the image below.
        GLES20.glGenTextures(renderer.textures.length, renderer.textures, 0);
        GLES20.glBindTexture(3553, renderer.textures[0]);
        GLES20.glTexParameteri(3553, 10241, 9987);
        ViewVisibilityUtils.logInfo(objectTag, "Init gl texture data start.");
        Bitmap textureBitmap = null;
        boolean textureRead;
        // A missing asset or a decode error only logs and skips the upload, leaving textures[0]
        // bound with no image.
        try (InputStream stream = appContext.getAssets().open("AR_logo.png")) {
            textureBitmap = BitmapFactory.decodeStream(stream);
            textureRead = true;
        } catch (IllegalArgumentException | IOException e) {
            ViewVisibilityUtils.logError(objectTag, "Get data error!");
            textureRead = false;
        }
        if (textureRead) {
            // Uploads level 0, builds the mipmap chain, unbinds, and frees the bitmap, since GL
            // keeps its own copy of the pixels.
            GLUtils.texImage2D(3553, 0, textureBitmap, 0);
            GLES20.glGenerateMipmap(3553);
            GLES20.glBindTexture(3553, 0);
            textureBitmap.recycle();
            ViewVisibilityUtils.logInfo(objectTag, "Init gl texture data end.");
        }

        //读取模型文件并生成顶点、索引、纹理坐标和法线数据
        Optional<ObjectRenderer.ObjectData> objectData = Optional.empty();
        // When the OBJ asset cannot be read, objectData stays empty and the buffer upload below is
        // skipped.
        Obj readObj = null;
        boolean objRead;
        try (InputStream stream = appContext.getAssets().open("spherewhite.obj")) {
            // The parsed OBJ is converted before its faces, vertices, texture coordinates and
            // normals are copied out.
            readObj = ObjUtils.convertToRenderable(ObjReader.read(stream));
            objRead = true;
        } catch (IllegalArgumentException | IOException e) {
            ViewVisibilityUtils.logError(objectTag, "Get data failed!");
            objRead = false;
        }
        if (objRead) {
            Obj obj = readObj;
            // Sized for three 4-byte ints per face, e.g. 100 faces give 1200 bytes. The loop
            // writes face.getNumVertices() ints per face, so a face with more than three entries throws
            // BufferOverflowException.
            IntBuffer faceIndices = ByteBuffer.allocateDirect(obj.getNumFaces() * 3 * 4).order(ByteOrder.nativeOrder())
                    .asIntBuffer();
            // Flattens every face's vertex indices into one list, in face order.
            for (int faceIndex = 0; faceIndex < obj.getNumFaces(); faceIndex++) {
                ObjFace face = obj.getFace(faceIndex);
                for (int vertexIndex = 0; vertexIndex < face.getNumVertices(); vertexIndex++) {
                    faceIndices.put(face.getVertexIndex(vertexIndex));
                }
            }
            ((Buffer) faceIndices).position(0);
            // Three floats per vertex, x, y, z in order, the layout the bounding-box loop relies
            // on.
            FloatBuffer vertices = AppContextHolder.createFloatBuffer(obj.getNumVertices() * 3);
            for (int vertexIndex = 0; vertexIndex < obj.getNumVertices(); vertexIndex++) {
                FloatTuple vertex = obj.getVertex(vertexIndex);
                vertices.put(vertex.getX());
                vertices.put(vertex.getY());
                vertices.put(vertex.getZ());
            }
            ((Buffer) vertices).position(0);
            //计算模型的包围盒：前三个为最小值，后三个为最大值
            float[] boundingBox = renderer.boundingBox;
            // Fewer than three floats means no complete vertex, so the box collapses to the
            // origin.
            if (vertices.limit() < 3) {
                boundingBox[0] = 0.0F;
                boundingBox[1] = 0.0F;
                boundingBox[2] = 0.0F;
                boundingBox[3] = 0.0F;
                boundingBox[4] = 0.0F;
                boundingBox[5] = 0.0F;
            } else {
                // Seeds both the minimum and the maximum with the first vertex; the loop then
                // covers the rest.
                boundingBox[0] = vertices.get(0);
                boundingBox[1] = vertices.get(1);
                boundingBox[2] = vertices.get(2);
                boundingBox[3] = vertices.get(0);
                boundingBox[4] = vertices.get(1);
                boundingBox[5] = vertices.get(2);
                // Each pass handles one vertex, since the loop's own increment plus the two inside
                // move index by three. With 3 vertices (limit 9) passes start at 3 and 6 and stop
                // at 9; the bound limit - 2 keeps index + 2 inside the buffer.
                for (int index = 3; index < vertices.limit() - 2; index++) {
                    if (vertices.get(index) < boundingBox[0]) {
                        boundingBox[0] = vertices.get(index);
                    }
                    if (vertices.get(index) > boundingBox[3]) {
                        boundingBox[3] = vertices.get(index);
                    }
                    index++;
                    if (vertices.get(index) < boundingBox[1]) {
                        boundingBox[1] = vertices.get(index);
                    }
                    if (vertices.get(index) > boundingBox[4]) {
                        boundingBox[4] = vertices.get(index);
                    }
                    index++;
                    if (vertices.get(index) < boundingBox[2]) {
                        boundingBox[2] = vertices.get(index);
                    }
                    if (vertices.get(index) > boundingBox[5]) {
                        boundingBox[5] = vertices.get(index);
                    }
                }
            }
            // Two bytes per index; faceIndices was rewound above, and each int is narrowed to
            // short, keeping only its low 16 bits.
            ShortBuffer indices = ByteBuffer.allocateDirect(faceIndices.limit() * 2).order(ByteOrder.nativeOrder())
                    .asShortBuffer();
            while (faceIndices.hasRemaining()) {
                indices.put((short) faceIndices.get());
            }
            ((Buffer) indices).rewind();
            // Two floats per texture coordinate, taking only the first two components of each
            // tuple.
            FloatBuffer texCoords = AppContextHolder.createFloatBuffer(obj.getNumTexCoords() * 2);
            for (int texIndex = 0; texIndex < obj.getNumTexCoords(); texIndex++) {
                FloatTuple texCoord = obj.getTexCoord(texIndex);
                for (int component = 0; component < 2; component++) {
                    texCoords.put(texCoord.get(component));
                }
            }
            ((Buffer) texCoords).position(0);
            // Three floats per normal, in x, y, z order.
            FloatBuffer normals = AppContextHolder.createFloatBuffer(obj.getNumNormals() * 3);
            for (int normalIndex = 0; normalIndex < obj.getNumNormals(); normalIndex++) {
                FloatTuple normal = obj.getNormal(normalIndex);
                normals.put(normal.getX());
                normals.put(normal.getY());
                normals.put(normal.getZ());
            }
            ((Buffer) normals).position(0);
            // faceIndices has been read to its end by now, while the other four buffers are at
            // position 0 for the upload.
            objectData = Optional.of(new ObjectRenderer.ObjectData(faceIndices, vertices, indices, texCoords, normals));
        }
        if (objectData.isPresent()) {
            ObjectRenderer.ObjectData data = objectData.get();
            // One VBO holds vertices at byte 0, then texture coordinates, then normals. Offsets
            // are byte counts at 4 bytes per element. Example: 36 vertex floats, 24 texture floats
            // and 36 normal floats give texCoordsOffset 144, normalsOffset 240 and 384 bytes in
            // total.
            renderer.texCoordsOffset = data.vertices.limit() * 4;
            renderer.normalsOffset = data.texCoords.limit() * 4 + renderer.texCoordsOffset;
            int totalBytes = data.normals.limit() * 4 + renderer.normalsOffset;
            // Allocates the whole buffer without data, then fills the three ranges; the offsets
            // computed above keep them from overlapping.
            GLES20.glBindBuffer(34962, renderer.vertexBufferId);
            GLES20.glBufferData(34962, totalBytes, null, 35044);
            GLES20.glBufferSubData(34962, 0, data.vertices.limit() * 4, data.vertices);
            GLES20.glBufferSubData(34962, renderer.texCoordsOffset, data.texCoords.limit() * 4, data.texCoords);
            GLES20.glBufferSubData(34962, renderer.normalsOffset, data.normals.limit() * 4, data.normals);
            GLES20.glBindBuffer(34962, 0);
            GLES20.glBindBuffer(34963, renderer.indexBufferId);
            // indexCount counts shorts, so the index buffer takes twice that many bytes.
            renderer.indexCount = data.indices.limit();
            GLES20.glBufferData(34963, renderer.indexCount * 2, data.indices, 35044);
            GLES20.glBindBuffer(34963, 0);
            ViewVisibilityUtils.logInfo(objectTag, "obj buffer load");
        } else {
            ViewVisibilityUtils.logError(objectTag, "Read object error.");
        }
        ViewVisibilityUtils.logInfo(objectTag, "Init end.");

        //初始化点云的渲染器
        PointCloudRenderer pointRenderer = this.pointCloudRenderer;
        // Point cloud setup: one buffer of 16000 bytes with no initial data, with vboSize
        // recording that allocation.
        String pointTag = PointCloudRenderer.TAG;
        ViewVisibilityUtils.logInfo(pointTag, "before create");
        int[] pointBuffers = new int[1];
        GLES20.glGenBuffers(1, pointBuffers, 0);
        pointRenderer.vboId = pointBuffers[0];
        GLES20.glBindBuffer(34962, pointRenderer.vboId);
        pointRenderer.vboSize = 16000;
        GLES20.glBufferData(34962, 16000, null, 35048);
        GLES20.glBindBuffer(34962, 0);
        ViewVisibilityUtils.logInfo(pointTag, "buffer alloc");
        // The point program is made current, then its handles are read by name; a name the program
        // lacks yields -1.
        pointRenderer.program = ShaderUtil.createProgram(ShaderUtil.POINT_VERTEX_SHADER, ShaderUtil.POINT_FRAGMENT_SHADER);
        GLES20.glUseProgram(pointRenderer.program);
        ViewVisibilityUtils.logInfo(pointTag, "program");
        pointRenderer.positionAttrib = GLES20.glGetAttribLocation(pointRenderer.program, "a_Position");
        pointRenderer.colorUniform = GLES20.glGetUniformLocation(pointRenderer.program, "u_Color");
        pointRenderer.mvpUniform = GLES20.glGetUniformLocation(pointRenderer.program, "u_ModelViewProjection");
        pointRenderer.pointSizeUniform = GLES20.glGetUniformLocation(pointRenderer.program, "u_PointSize");
        ViewVisibilityUtils.logInfo(pointTag, "program params");

        //初始化目标标签
        TargetLabelManager labelManager = this.targetLabelManager;
        // Each label renderer builds its GL objects here, which needs the current context this
        // callback provides.
        labelManager.primaryRenderer.init();
        labelManager.secondaryRenderer.init();
        labelManager.tertiaryRenderer.init();
        // The label renderer receives an empty bitmap list, and the error line is logged on every
        // surface creation.
        ArrayList<Bitmap> labelBitmaps = new ArrayList<>(1);
        ViewVisibilityUtils.logError(logTag, "getTargetLabelBitmaps id invalid.");
        this.targetLabelManager.labelRenderer.init(labelBitmaps);

        //初始化线的渲染器
        String lineTag = LineRenderer.TAG;
        ViewVisibilityUtils.logInfo(lineTag, "Init start.");
        // A new LineGeometry replaces the old one on every surface creation.
        this.lineRenderer.geometry = new LineGeometry();
        ViewVisibilityUtils.logInfo(lineTag, "Init end.");
    }

    /**
     * Per-frame order: clear, apply pending display geometry, update the session, draw the camera
     * image, report planes, process the preview and one touch, then draw anchors, lines and point
     * cloud over the image.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        // Clears before the session check, so the surface is blanked even when nothing else is
        // drawn.
        GLES20.glClear(16640);
        //没有ARSession时不进行渲染
        if (this.arSession == null) {
            return;
        }

        // Applies the size recorded by onSurfaceChanged once, then clears the flag so later frames
        // skip this.
        if (this.displayState.needsUpdate) {
            int displayRotation = 0;

            // Without a display the rotation passed to the session falls back to 0.
            if (this.displayState.display != null) {
                displayRotation = this.displayState.display.getRotation();
            } else {
                Log.e(DisplayState.TAG, "updateArSessionDisplayGeometry mDisplay null!");
            }

            this.arSession.setDisplayGeometry(displayRotation, this.displayState.rotation, this.displayState.previousRotation);
            this.displayState.needsUpdate = false;
        }

        // Hands the session the texture created in onSurfaceCreated before update() fetches the
        // frame.
        try {
            //设置摄像头的贴图id
            this.arSession.setCameraTextureName(this.cameraBackground.textureId);
            //帧
            ARFrame arFrame = this.arSession.update();
            // Runs after update(); it does nothing after its first call.
            this.updateEnvironmentProbe();
            //相机
            ARCamera arCamera = arFrame.getCamera();
            //投影矩阵通过接口获取
            float[] projectionMatrix = new float[16];
            // Near clip 0.1 and far clip 100; anchors outside that depth range are clipped.
            arCamera.getProjectionMatrix(projectionMatrix, 0, 0.1F, 100.0F);
            //绘制摄像头的画面
            this.cameraBackground.draw(arFrame);
            //相机的视图矩阵
            float[] viewMatrix = new float[16];
            arCamera.getViewMatrix(viewMatrix, 0);

            //有已跟踪的平面时通知界面
            Iterator<ARPlane> planes = this.arSession.getAllTrackables(ARPlane.class).iterator();

            // Sends code 2 at most once per frame, on the first plane that is tracking and has a
            // known facing; with no such plane nothing is sent.
            while (planes.hasNext()) {
                ARPlane plane = planes.next();
                if (plane.getType() != ARPlane.PlaneType.UNKNOWN_FACING
                        && plane.getTrackingState() == ARTrackable.TrackingState.TRACKING) {
                    this.uiHandler.sendEmptyMessage(2);
                    break;
                }
            }

            // Touch handling runs before drawing, so anchors added or moved this frame show at
            // once.
            this.processFrameTouch(arFrame, arCamera, projectionMatrix, viewMatrix);
            ARLightEstimate lightEstimate = arFrame.getLightEstimate();
            ARPointCloud pointCloud = arFrame.acquirePointCloud();
            // One light value per frame, used for every anchor model drawn in drawScene.
            float lightIntensity = this.computeLightIntensity(lightEstimate);
            //绘制场景内容
            this.drawScene(projectionMatrix, viewMatrix, lightIntensity);
            // The point cloud is drawn last, over the camera image, anchors and lines.
            this.pointCloudRenderer.draw(pointCloud, viewMatrix, projectionMatrix);
        } catch (RuntimeException e) {
            // Any exception only ends this frame; the next onDrawFrame starts over.
            e.printStackTrace();
            ViewVisibilityUtils.logError(logTag, "Exception on the ArDemoRuntimeException!");
        } catch (Throwable e) {
            e.printStackTrace();
            ViewVisibilityUtils.logError(logTag, "Exception on the OpenGL thread.");
        }

    }

    /**
     * Sends the model's bounding box, six floats with min x, y, z then max x, y, z, as the
     * environment texture probe, then switches texture updates to AUTO; the flag makes this a
     * one-time step.
     */
    public final void updateEnvironmentProbe() {
        if (!this.environmentProbeSet) {
            // A copy, so later writes to boundingBox do not reach the session.
            float[] probe = Arrays.copyOf(this.objectRenderer.boundingBox, this.objectRenderer.boundingBox.length);
            this.arSession.setEnvironmentTextureProbe(probe);
            ViewVisibilityUtils.logDebug(logTag, "setEnvironmentTextureProbe = " + Arrays.toString(probe));
            this.arSession.setEnvironmentTextureUpdateMode(ARSession.EnvironmentTextureUpdateMode.AUTO);
            this.environmentProbeSet = true;
        }

    }

    /**
     * A null session is logged and ignored, keeping any session set before.
     */
    public void setArSession(ARSession arSession) {
        if (arSession == null) {
            ViewVisibilityUtils.logError(logTag, "setSession error, arSession is null!");
        } else {
            this.arSession = arSession;
        }
    }

    /**
     * A null config is logged and ignored, keeping the previous one that computeLightIntensity
     * reads.
     */
    public void setTrackingConfig(ARWorldTrackingConfig arWorldTrackingConfig) {
        if (arWorldTrackingConfig == null) {
            ViewVisibilityUtils.logError(logTag, "setArWorldTrackingConfig error, arConfig is null!");
        } else {
            this.trackingConfig = arWorldTrackingConfig;
        }
    }

    //清理锚点 anchor
    public void clearAnchors() {
        // Calls detach() on each anchor that has an ARAnchor, then empties the list; previewPoint
        // and draggedPoint are not touched.
        if (anchorPoints == null) {
            return;
        }

        Iterator<AnchorModel> anchorIterator = anchorPoints.iterator();
        while (anchorIterator.hasNext()) {
            AnchorModel anchor = anchorIterator.next();
            if (null != anchor.anchor) {
                anchor.anchor.detach();
            }
        }

        anchorPoints.clear();
    }
    /**
     * openGL的管理以及其绘制的。
     * */
    public final void drawScene(float[] projectionMatrix, float[] viewMatrix, float lightIntensity) {
        //绘制锚点以及锚点之间的连线
        for (int i = 0; i < this.anchorPoints.size(); i++) {
            // Only tracked anchors get a model drawn, but every anchor still takes part in the
            // lines.
            AnchorModel point = anchorPoints.get(i);
            if (point.anchor.getTrackingState() == ARTrackable.TrackingState.TRACKING) {
                this.objectRenderer.draw(viewMatrix, projectionMatrix, lightIntensity, point);
            }

            AnchorModel nextAnchor = null;
            // 画线一般是一个端点画到另外的一个点
            if (i < this.anchorPoints.size() - 1) {
                nextAnchor = this.anchorPoints.get(i + 1);
            } else if ( /*吸附或者是闭合状态*/this.anchorPoints.get(0).label.equals("adsorbed")
                    || this.anchorPoints.get(0).label.equals("closed")) {
                nextAnchor = this.anchorPoints.get(0);
            }
            //不为null时绘制连线
            if (nextAnchor != null) {
                ARPose pose1 = point.anchor.getPose();
                ARPose pose2 = nextAnchor.anchor.getPose();
                // poseBuffer is one shared Segment rewritten before each drawLine call, so it must
                // be set before any line is drawn.
                this.poseBuffer.start.x = pose1.tx();
                this.poseBuffer.start.y = pose1.ty();
                this.poseBuffer.start.z = pose1.tz();
                this.poseBuffer.end.x = pose2.tx();
                this.poseBuffer.end.y = pose2.ty();
                this.poseBuffer.end.z = pose2.tz();
                this.lineRenderer.drawLine(this.poseBuffer, projectionMatrix, viewMatrix);
            }
        }

        if (this.previewPoint != null) {
            if (anchorPoints.size() > 0) {
                // Preview line from the anchor CalcUtils.getFromEndArrayList returns for 1 to the
                // preview anchor. In mode 0 it is hidden once two anchors exist; in any other mode
                // it is hidden while the first anchor is adsorbed or closed.
                boolean drawPreviewLine;
                //距离
                if (this.measureMode == 0) {
                    drawPreviewLine = 2 != this.anchorPoints.size();
                } else {
                    drawPreviewLine = !this.anchorPoints.get(0).label.equals("adsorbed")
                            && !this.anchorPoints.get(0).label.equals("closed");
                }

                if (drawPreviewLine) {
                    ARPose pose1 = ((AnchorModel) CalcUtils.getFromEndArrayList(this.anchorPoints, 1)).anchor.getPose();
                    ARPose pose2 = this.previewPoint.anchor.getPose();
                    this.poseBuffer.start.x = pose1.tx();
                    this.poseBuffer.start.y = pose1.ty();
                    this.poseBuffer.start.z = pose1.tz();
                    this.poseBuffer.end.x = pose2.tx();
                    this.poseBuffer.end.y = pose2.ty();
                    this.poseBuffer.end.z = pose2.tz();
                    this.lineRenderer.drawLine(this.poseBuffer, projectionMatrix, viewMatrix);
                }
            }

            // The preview anchor is hidden only while the first anchor is adsorbed; an empty list
            // always shows it.
            boolean drawPreviewPoint = anchorPoints.size() <= 0 || !anchorPoints.get(0).label.equals("adsorbed");
            if (drawPreviewPoint) {
                this.objectRenderer.draw(viewMatrix, projectionMatrix, lightIntensity, previewPoint);
            }
        }

    }

    //计算/决定颜色参数
    public final float computeLightIntensity(ARLightEstimate lightEstimate) {
        // Stays 1.0 when bit 0 of the lighting mode is clear; e.g. mode 3 uses the frame's pixel
        // intensity, while mode 2 returns 1.0. A null trackingConfig throws here, which
        // onDrawFrame catches.
        float lightIntensity = 1.0F;
        if ((this.trackingConfig.getLightingMode() & 1) != 0) {
            lightIntensity = lightEstimate.getPixelIntensity();
            ViewVisibilityUtils.logDebug(logTag, "onDrawFrame: lightEstimate getPixelIntensity ="
                    + lightIntensity);
        }

        return lightIntensity;
    }

    //处理每一帧的预览点、吸附状态和触摸事件
    public final void processFrameTouch(ARFrame arFrame, ARCamera arCamera, float[] projectionMatrix, float[] viewMatrix) {
        // 获取当前的时间
        long currentTime = SystemClock.uptimeMillis();
        //屏幕中心位置的事件
        MotionEvent centreTouchEvent = MotionEvent.obtain(currentTime, currentTime, 0, this.screenWidth / 2.0F, this.screenHeight / 2.0F, 0);
        //测试出优先的Plane置信点
        ARHitResult centreTouchHitResult = this.hitTestPreferPlane(arFrame, arCamera, centreTouchEvent);
        //放一个不确定的点 锚点
        float[] previewPointColorFlat;
        // The preview anchor follows the screen-centre hit on each frame: it is created on the
        // first hit, re-anchored on later hits with the new anchor created before the old one is
        // detached, and with no hit it only turns to colors.style and keeps its last anchor. With
        // no hit and no preview yet, it stays null.
        if (this.previewPoint == null) {
            if (centreTouchHitResult != null) {
                this.previewPoint = new AnchorModel(centreTouchHitResult.createAnchor(), this.colorToArray(this.colors.textColor));
            }
        } else if (centreTouchHitResult == null) {
            previewPointColorFlat = this.colorToArray(this.colors.style);
            if (previewPointColorFlat.length == 4) {
                this.previewPoint.color = Arrays.copyOf(previewPointColorFlat, previewPointColorFlat.length);
            }
        } else {
            ARAnchor anchor = centreTouchHitResult.createAnchor();
            if (null != this.previewPoint.anchor) {
                this.previewPoint.anchor.detach();
            }
            this.previewPoint.anchor = anchor;
            previewPointColorFlat = this.colorToArray(this.colors.textColor);
            if (previewPointColorFlat.length == 4) {
                this.previewPoint.color = Arrays.copyOf(previewPointColorFlat, previewPointColorFlat.length);
            }
        }

        // Live readout for unfinished measurements: mode 0 finishes at two anchors, mode 1 once
        // the first is closed. Otherwise code 0 carries the distance from the anchor returned for
        // 1 to the preview, scaled by 100 when unitMode is non-zero, e.g. 0.42 becomes 42.0.
        if (this.anchorPoints.size() > 0 && this.previewPoint != null) {
            boolean showDistanceEnable = false;
            if ((this.measureMode == 0
                    /*测距离*/ && 2 == this.anchorPoints.size())
                    || (1 == this.measureMode
                    /*面积则需要自己封闭。*/ && (this.anchorPoints.get(0)).label.equals("closed"))) {

                showDistanceEnable = true;
            }

            if (!showDistanceEnable) {
                ARPose supplyPose;
                ARPose previewPointPose;

                supplyPose = ((AnchorModel) CalcUtils.getFromEndArrayList(this.anchorPoints, 1)).anchor.getPose();
                previewPointPose = this.previewPoint.anchor.getPose();

                ARPose pointInitialPose;

                // While the first anchor is adsorbed, the reading measures to the first anchor in
                // place of the preview, the length of the edge that would close the polygon.
                if ( /*吸附...*/this.anchorPoints.get(0).label.equals("adsorbed")) {
                    pointInitialPose = this.anchorPoints.get(0).anchor.getPose();
                    previewPointPose = pointInitialPose;
                }

                double distance = poseDistance(supplyPose, previewPointPose);
                if (unitMode != 0) {
                    distance *= 100.0D;
                }

                // UI 管理
                Message message = new Message();
                message.what = 0;
                message.obj = Double.valueOf(distance);
                uiHandler.sendMessage(message);
            }

            // 吸附或者是闭合的操作
            if ( /*多于两个锚点*/2 < this.anchorPoints.size()) {
                // With three or more anchors, a preview closer than 0.05 to the first anchor marks
                // it "adsorbed" and vibrates for 200 ms, but only when the label was empty, so
                // staying close does not vibrate again. Moving away resets the label to empty
                // unless it is "closed", which is kept.
                double distance = poseDistance((this.anchorPoints.get(0)).anchor.getPose(),
                        this.previewPoint.anchor.getPose());
                boolean adsorption = 0.05F > distance;
                // 吸附
                if (adsorption) {
                    if (anchorPoints.get(0).label.isEmpty()) {
                        if (vibrator.hasVibrator()) {
                            // 震动
                            vibrator.vibrate(200L);
                        }

                        (this.anchorPoints.get(0)).label = "adsorbed";
                    }
                } else if (!(this.anchorPoints.get(0)).label.equals("closed")) {
                    //不进行吸附
                    (this.anchorPoints.get(0)).label = "";
                }
            }
        }

        //获取的touch的处理
        TouchEvent touchEvent = this.motionEventQueue.poll();
        // At most one queued touch is handled per frame; the rest wait for later frames.
        if ( /*没有待处理的事件*/touchEvent == null) {
            return;
        }

        // The event has already been taken from the queue, so a touch that arrives while the
        // camera is not tracking is dropped.
        if ( /*没用Track中*/arCamera.getTrackingState() != ARTrackable.TrackingState.TRACKING) {
            return;
        }

        AnchorModel newAnchor = null;
        Iterator<AnchorModel> hasHit;
        // Action codes 5, 3 and 4 select, move and place anchors; any other code is logged and
        // ignored.
        switch (touchEvent.action) {
            case 5:
                //选中被按到的锚点
                if (this.draggedPoint != null) {
                    // A new selection first hides and clears the previous one, even when no anchor
                    // ends up selected.
                    this.draggedPoint.visible = false;
                    this.draggedPoint = null;
                }

                hasHit = this.anchorPoints.iterator();

                AnchorModel candidate;
                boolean touched;
                // Tests anchors in list order and stops at the first whose projected box contains
                // the touch; if none does, the method returns with nothing selected.
                do {
                    if (!hasHit.hasNext()) {
                        return;
                    }

                    candidate = hasHit.next();
                    MotionEvent pressEvent = touchEvent.event;
                    ObjectRenderer renderer = this.objectRenderer;
                    // Overwrites objectRenderer's modelMatrix with the candidate's, then rebuilds
                    // its model-view and model-view-projection arrays from the current camera
                    // matrices.
                    renderer.modelMatrix = candidate.getModelMatrix();
                    Matrix.multiplyMM(renderer.modelViewMatrix, 0, viewMatrix, 0, renderer.modelMatrix, 0);
                    Matrix.multiplyMM(renderer.modelViewProjectionMatrix, 0, projectionMatrix, 0, renderer.modelViewMatrix, 0);
                    float[] boundingBox = renderer.boundingBox;
                    //逐个加入包围盒角点的屏幕投影，判断触摸点是否落在范围内
                    float[] screenPoint = renderer.projectToScreen(boundingBox[0], boundingBox[1], boundingBox[2]);
                    // Screen bounds start as a single point at the projected first corner, laid
                    // out as two x values then two y values; each later call passes another triple
                    // of boundingBox indices (0 to 2 minimum, 3 to 5 maximum) and the touch is
                    // tested again.
                    float[] screenBounds = {screenPoint[0], screenPoint[0], screenPoint[1], screenPoint[1]};
                    renderer.expandScreenBounds(screenBounds, new int[]{3, 4, 5});
                    touched = renderer.isTouchInBounds(pressEvent, screenBounds);
                    if (!touched) {
                        renderer.expandScreenBounds(screenBounds, new int[]{0, 1, 5});
                        touched = renderer.isTouchInBounds(pressEvent, screenBounds);
                    }
                    if (!touched) {
                        renderer.expandScreenBounds(screenBounds, new int[]{0, 4, 2});
                        touched = renderer.isTouchInBounds(pressEvent, screenBounds);
                    }
                    if (!touched) {
                        renderer.expandScreenBounds(screenBounds, new int[]{0, 4, 5});
                        touched = renderer.isTouchInBounds(pressEvent, screenBounds);
                    }
                    if (!touched) {
                        renderer.expandScreenBounds(screenBounds, new int[]{3, 1, 2});
                        touched = renderer.isTouchInBounds(pressEvent, screenBounds);
                    }
                    if (!touched) {
                        renderer.expandScreenBounds(screenBounds, new int[]{3, 1, 5});
                        touched = renderer.isTouchInBounds(pressEvent, screenBounds)
                                || renderer.isTouchInBounds(pressEvent, screenBounds);
                    }
                } while (!touched);

                // The hit anchor becomes the dragged anchor and is made visible.
                candidate.visible = true;
                this.draggedPoint = candidate;
                return;
            case 3:
                //移动选中的锚点
                if (this.draggedPoint != null) {
                    // Moves the dragged anchor to the touch's hit point, creating the new anchor
                    // before detaching the old one; no dragged anchor or no hit leaves everything
                    // unchanged.
                    ARHitResult hitResult = this.hitTestPreferPlane(arFrame, arCamera, touchEvent.event);
                    if (hitResult != null) {
                        AnchorModel moved = this.draggedPoint;
                        ARAnchor movedAnchor = hitResult.createAnchor();
                        if (moved.anchor != null) {
                            moved.anchor.detach();
                        }
                        moved.anchor = movedAnchor;
                    }
                }
                break;
            case 4:
                //放置新的锚点
                if (this.draggedPoint != null) {
                    this.draggedPoint.visible = false;
                    this.draggedPoint = null;
                }

                // Placement first drops any selection, then needs a hit; without one the method
                // ends.
                ARHitResult hitResult = this.hitTestPreferPlane(arFrame, arCamera, touchEvent.event);
                if (hitResult == null) {
                    return;
                }
                //可见的颜色
                float[] anchorColor = this.colorToArray(this.colors.primaryColor);
                //面积模式
                if (1 == this.measureMode) {
                    // In mode 1 the first anchor of a new polygon gets secondaryColor: either the
                    // list is empty, or this tap will clear a closed polygon. All other anchors
                    // use primaryColor.
                    if (this.anchorPoints.size() == 0) {
                        anchorColor = this.colorToArray(this.colors.secondaryColor);
                    } else if (this.anchorPoints.get(0).label.equals("closed")) {
                        anchorColor = this.colorToArray(this.colors.secondaryColor);
                    }
                }

                // Point and plane hits create the anchor the same way; other trackables leave
                // newAnchor null and end the method.
                ARTrackable arTrackable = hitResult.getTrackable();
                //命中点或平面时创建锚点
                if (arTrackable instanceof ARPoint) {
                    newAnchor = new AnchorModel(hitResult.createAnchor(), anchorColor);
                } else if (arTrackable instanceof ARPlane) {
                    newAnchor = new AnchorModel(hitResult.createAnchor(), anchorColor);
                } else {
                    ViewVisibilityUtils.logDebug(logTag, "Hit result is not plane or point.");
                }

                if ( /*无锚点*/null == newAnchor) {
                    return;
                }

                // Cases for the new anchor: mode 0 with two anchors clears, then adds, leaving
                // one. Three or more with the first adsorbed closes the polygon, discards the new
                // anchor and reports the area. Three or more with the first closed clears and
                // starts a new polygon with this anchor. Any other case just adds.
                boolean clearAnchorsEnable;
                boolean addAnchorsEnable;
                if ( /*大于2个*/2 < this.anchorPoints.size()) {
                    // 吸附
                    if (this.anchorPoints.get(0).label.equals("adsorbed")) {
                        this.anchorPoints.get(0).label = "closed";
                        clearAnchorsEnable = false;
                        addAnchorsEnable = false;
                        // The tap that closes the polygon adds no vertex, so its fresh anchor is
                        // detached at once.
                        newAnchor.anchor.detach();
                        Message message = new Message();
                        message.what = 1;
                        double area;
                        if (3 > this.anchorPoints.size()) {
                            area = 0.0D;
                        } else {
                            // Polygon area in 3D: the unit normal (a, b, c) is the cross product
                            // of p1 - p0 and p2 - p0 over its length, and the area is half the
                            // absolute value of that normal dotted with the sum of cross products
                            // of successive vertices, closing edge included. Example: square
                            // (0,0,0), (1,0,0), (1,1,0), (0,1,0) gives normal (0,0,1), closing
                            // term 0, edge terms 0, 1, 1, sum 2, area 1.
                            ArrayList<Vector32> points = new ArrayList<>();
                            Iterator<AnchorModel> anchorIterator = this.anchorPoints.iterator();

                            while (anchorIterator.hasNext()) {
                                AnchorModel point = anchorIterator.next();
                                points.add(new Vector32(point.anchor.getPose().tx(),
                                        point.anchor.getPose().ty(),
                                        point.anchor.getPose().tz()));
                            }

                            Vector32 point0 = points.get(0);
                            Vector32 point1 = points.get(1);
                            Vector32 point2 = points.get(2);
                            // point10 is the element getFromEndArrayList returns for 1; its cross
                            // product with point0 seeds crossSum.
                            Vector32 point10 = (Vector32) CalcUtils.getFromEndArrayList(points, 1);
                            //多边形所在平面的单位法向量 (a, b, c)
                            double sqrA = Math.pow((point1.y - point0.y) * (point2.z - point0.z) - (point1.z - point0.z) * (point2.y - point0.y), 2.0D);
                            // sqrA, sqrB and sqrC are running sums, so sqrC is the squared length
                            // of the normal; if the first three anchors are collinear it is 0, and
                            // a, b, c and the area become NaN.
                            double sqrB = sqrA + Math.pow((point1.z - point0.z) * (point2.x - point0.x) - (point1.x - point0.x) * (point2.z - point0.z), 2.0D);
                            double sqrC = sqrB + Math.pow((point1.x - point0.x) * (point2.y - point0.y) - (point1.y - point0.y) * (point2.x - point0.x), 2.0D);
                            double a = ((point1.y - point0.y) * (point2.z - point0.z) - (point1.z - point0.z) * (point2.y - point0.y)) / Math.pow(sqrC, 0.5D);
                            double b = ((point1.z - point0.z) * (point2.x - point0.x) - (point1.x - point0.x) * (point2.z - point0.z)) / Math.pow(sqrC, 0.5D);
                            double c = ((point1.x - point0.x) * (point2.y - point0.y) - (point1.y - point0.y) * (point2.x - point0.x)) / Math.pow(sqrC, 0.5D);
                            //相邻顶点叉积在法向量上的投影之和，即面积的两倍
                            double crossSum = (point10.z * point0.x - point0.z * point10.x) * b
                                    + ((point10.y * point0.z - point0.y * point10.z) * a
                                    + (point10.x * point0.y - point0.x * point10.y) * c);
                            int index = 0;

                            // Adds the term for each consecutive pair (0,1), (1,2) and so on up to
                            // the last pair.
                            while (index < points.size() - 1) {
                                Vector32 current = points.get(index);
                                index++;
                                Vector32 next = points.get(index);
                                crossSum = (current.z * next.x - next.z * current.x) * b
                                        + ((current.y * next.z - next.y * current.z) * a
                                        + (current.x * next.y - next.x * current.y) * c) + crossSum;
                            }

                            // With unitMode non-zero the area is scaled by 10000, the square of
                            // the distance factor 100.
                            area = Math.abs(crossSum * 0.5D);
                            if (unitMode != 0) {
                                area *= 10000.0D;
                            }
                        }

                        message.obj = area;
                        uiHandler.sendMessage(message);
                    } else {
                        // Three or more anchors, not adsorbed: a closed first anchor means this
                        // tap starts over; otherwise the anchor extends the polygon.
                        clearAnchorsEnable = this.anchorPoints.get(0).label.equals("closed");
                        addAnchorsEnable = true;
                    }
                } else {
                    // Fewer than three anchors: only mode 0 with exactly two clears, so every
                    // third tap starts a new distance.
                    clearAnchorsEnable = 2 == this.anchorPoints.size() && 0 == this.measureMode;
                    addAnchorsEnable = true;
                }

                // Clearing runs before adding, so after a clear the new anchor is the only
                // element.
                if (clearAnchorsEnable) {
                    //清理
                    this.clearAnchors();
                }
                if (addAnchorsEnable) {
                    this.anchorPoints.add(newAnchor);
                }

                // Two anchors in mode 0 after the add mean a finished distance, sent as code 1
                // with the same unitMode scaling as the live reading.
                if (0 == this.measureMode && 2 == this.anchorPoints.size()) {
                    Message message = new Message();
                    message.what = 1;
                    AnchorModel point1 = this.anchorPoints.get(0);
                    AnchorModel point2 = this.anchorPoints.get(1);
                    double distance = poseDistance(point1.anchor.getPose(), point2.anchor.getPose());
                    if (this.unitMode != 0) {
                        distance *= 100.0D;
                    }

                    message.obj = distance;
                    this.uiHandler.sendMessage(message);
                }
                break;
            default:
                ViewVisibilityUtils.logError(logTag, "Unknown motion event type, and do nothing.");
        }

    }

    /**
     * Channels are taken from the ARGB int without scaling, so each lies in 0 to 255, ordered red,
     * green, blue, alpha; e.g. opaque red gives {255, 0, 0, 255}.
     */
    public final float[] colorToArray(int color) {
        return new float[]{(float) Color.red(color), (float) Color.green(color),
                (float) Color.blue(color), (float) Color.alpha(color)};
    }
    //命中测试，优先返回平面
    public final ARHitResult hitTestPreferPlane(ARFrame arFrame, ARCamera arCamera, MotionEvent motionEvent) {
        // Goes through hits in the order hitTest returns them. A plane hit counts only inside the
        // plane's polygon and with the camera on the positive side of the hit pose's axis 1; the
        // first such plane is returned at once. A point hit counts only with an estimated surface
        // normal and is kept, later ones replacing earlier ones, so without a valid plane the last
        // valid point is returned, or null. Example: [point A, plane B] returns B; [point A, point
        // C] returns C.
        List<ARHitResult> hitTestResults = arFrame.hitTest(motionEvent);
        ARHitResult preferredResult = null;

        for (int hitTestCount = 0; hitTestCount < hitTestResults.size(); ++hitTestCount) {
            ARHitResult hitTestResult = hitTestResults.get(hitTestCount);
            // Null entries are skipped.
            if (hitTestResult != null) {
                ARTrackable arTrackable = hitTestResult.getTrackable();
                boolean isPlane = arTrackable instanceof ARPlane;
                boolean planeEnable = false;

                if (isPlane && ((ARPlane) arTrackable).isPoseInPolygon(hitTestResult.getHitPose())) {
                    //摄像头位于姿势采样点的前方
                    ARPose hitPose = hitTestResult.getHitPose();
                    ARPose cameraPose = arCamera.getPose();
                    float[] arPoseTypes = new float[3];
                    hitPose.getTransformedAxis(1, 1.0F, arPoseTypes, 0);
                    float dx = cameraPose.tx() - hitPose.tx();
                    float dy = cameraPose.ty() - hitPose.ty();
                    float dz = cameraPose.tz() - hitPose.tz();
                    float cameraHitDistance = dx * arPoseTypes[0] + dy * arPoseTypes[1] + dz * arPoseTypes[2];
                    planeEnable = cameraHitDistance > 0.0F;
                }

                // 平面上一个点估计表面的法线方向
                boolean pointEnable = arTrackable instanceof ARPoint && ((ARPoint) arTrackable).getOrientationMode() ==
                        ARPoint.OrientationMode.ESTIMATED_SURFACE_NORMAL;

                // 确切的平面 ||  pointEnable
                if (planeEnable || pointEnable) {
                    preferredResult = hitTestResult;
                    if (isPlane) {
                        return preferredResult;
                    }
                }
            }
        }

        return preferredResult;
    }

    //计算距离
    public static double poseDistance(ARPose pose1, ARPose pose2) {
        // Straight-line distance between the two translations, ignoring rotation; the differences
        // are float and the root is taken in double. E.g. (0,0,0) and (0.3,0.4,0) give 0.5.
        float dx = pose1.tx() - pose2.tx();
        float dy = pose1.ty() - pose2.ty();
        float dz = pose1.tz() - pose2.tz();
        return Math.sqrt((dx * dx + dy * dy + dz * dz));
    }

}
