package app.egl.base;

import android.content.Context;
import android.opengl.GLES30;

import app.render.gl.GlHelper;

/**
 * Base of the render pipeline's GL programs: it links its program from the given vertex and fragment shader sources
 * (the plain pass-through pair by default; a container that only holds other programs passes none), keeps the frame size and the view size, and, once asked,
 * a framebuffer with its texture of the frame size.
 */
public class GlFilterProgram {

    public final Context context;
    public final String vertexShader;
    public final String fragmentShader;

    public int programId;

    /** The view's size. */
    public int width;
    public int height;

    /** The frame's size. */
    public int frameWidth;
    public int frameHeight;

    public int[] framebuffers;
    public int[] framebufferTextures;

    /** The plain program: it draws its texture as it is. */
    public static final String VERTEX_SHADER = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    textureCoordinate = aTextureCoord.xy;\n"
            + "}\n";

    public static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
            + "}\n";

    public GlFilterProgram(Context context) {
        this(context, VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public GlFilterProgram(Context context, String vertexShader, String fragmentShader) {
        this.context = context;
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        initProgram();
    }

    /** Links the program; subclasses look up their uniforms after this call. */
    public void initProgram() {
        if (vertexShader == null || fragmentShader == null) {
            return;
        }
        int vertex = GlHelper.compileShader(GLES30.GL_VERTEX_SHADER, vertexShader);
        int fragment = GlHelper.compileShader(GLES30.GL_FRAGMENT_SHADER, fragmentShader);
        programId = GLES30.glCreateProgram();
        GLES30.glAttachShader(programId, vertex);
        GLES30.glAttachShader(programId, fragment);
        GLES30.glLinkProgram(programId);
        GLES30.glDeleteShader(vertex);
        GLES30.glDeleteShader(fragment);
    }

    public void onSizeChanged(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setUniformFloat(int location, float value) {
        GLES30.glUseProgram(programId);
        GLES30.glUniform1f(location, value);
    }

    public void createFramebuffers(int width, int height) {
        releaseBuffers();
        framebuffers = new int[1];
        framebufferTextures = new int[1];
        GLES30.glGenTextures(1, framebufferTextures, 0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, framebufferTextures[0]);
        GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA, width, height, 0,
                GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, null);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
        GLES30.glGenFramebuffers(1, framebuffers, 0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebuffers[0]);
        GLES30.glFramebufferTexture2D(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0,
                GLES30.GL_TEXTURE_2D, framebufferTextures[0], 0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
    }

    public void releaseBuffers() {
        if (framebufferTextures != null) {
            GLES30.glDeleteTextures(1, framebufferTextures, 0);
            framebufferTextures = null;
        }
        if (framebuffers != null) {
            GLES30.glDeleteFramebuffers(1, framebuffers, 0);
            framebuffers = null;
        }
    }

    public void release() {
        if (programId != 0) {
            GLES30.glDeleteProgram(programId);
            programId = 0;
        }
        releaseBuffers();
    }
}
