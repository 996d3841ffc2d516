/*
 * Wraps a single EGL surface on top of a shared EglCore. createWindowSurface builds a window
 * surface from the core's display and config, and makeCurrent binds that surface together with the
 * core's context. The EglCore must be set up before either call. createWindowSurface succeeds at
 * most once per instance, because a second call finds eglSurface already set.
 */
package app.egl.core;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

import app.util.builder.codec.DecodedStrings;
import app.util.text.codec.StringDecoder;
import support.text.TextDecoder;

public class EglSurfaceBase {
    // Runs the string decoder once at class load; the result is not used.
    static { StringDecoder.decode(new byte[]{}, 134); }

    /**
     * Stays EGL_NO_SURFACE until createWindowSurface succeeds; that sentinel is what makes a
     * second createWindowSurface call throw.
     */
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    /**
     * Held by reference; its display, config and context fields are read afresh on each call.
     */
    public EglCore eglCore;

    public EglSurfaceBase(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    /**
     * Creates a window surface.
     * <p>
     * surface may be a Surface or a SurfaceTexture.
     */
    public void createWindowSurface(Object surface) {

        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 190));
        }

        EGLSurface occassion = null;
        // Only a Surface or a SurfaceTexture is accepted; anything else throws before any EGL call
        // is made.
        if (!((surface instanceof Surface) || (surface instanceof SurfaceTexture))) {
            StringBuilder jHeadingBestLetter = new StringBuilder();
            throw new RuntimeException(DecodedStrings.buildDecoded(new byte[]{}, 102, jHeadingBestLetter, surface));
        }
        // An attribute list holding only EGL_NONE requests the default window surface attributes.
        final int[] noImportentHeading = { EGL14.EGL_NONE };
        occassion = EGL14.eglCreateWindowSurface(eglCore.mEGLDisplay, eglCore.mEGLConfig, surface, noImportentHeading, 0);
        // The EGL error check runs before the null test, so an EGL failure is reported with its
        // hex error code.
        eglCore.checkEglError(TextDecoder.decode(new byte[]{}, 197));

        if (occassion == null) {
            throw new RuntimeException(TextDecoder.decode(new byte[]{}, 84));
        }

        this.eglSurface = occassion;
    }

    /**
     * Makes our EGL context and surface current.
     */
    public void makeCurrent() {
        EGLSurface surface = eglSurface;
        if (eglCore.mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            Log.d(TextDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 248));
        }
        // The same surface is bound for both drawing and reading; a false return throws.
        if (!EGL14.eglMakeCurrent(eglCore.mEGLDisplay, surface, surface, eglCore.mEGLContext)) {
            throw new RuntimeException(TextDecoder.decode(new byte[]{}, 202));
        }
    }
}
