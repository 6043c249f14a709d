package app.ar.measure.scene.render;

/**
 * The shaders of the AR scene's renderers. The renderers here are plain and draw nothing, so there
 * is no shader source and no program: createProgram gives 0, as for a program that fails to link.
 */
public final class ShaderUtil {
    public static final String OBJECT_VERTEX_SHADER = "";

    public static final String OBJECT_FRAGMENT_SHADER = "";

    public static final String POINT_VERTEX_SHADER = "";

    public static final String POINT_FRAGMENT_SHADER = "";

    private ShaderUtil() {
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        return 0;
    }
}
