package app.egl.core;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;

import app.util.builder.codec.DecodedStrings;
import app.util.text.codec.StringDecoder;
import support.text.TextDecoder;

/**
 * Core EGL state (display, context, config).
 * <p>
 * The EGLContext must only be attached to one thread at a time.  This class is not thread-safe.
 */
public final class EglCore {
    // Runs the string decoder once at class load; the result is not used.
    static { StringDecoder.decode(new byte[]{}, 13); }

    public EGLDisplay mEGLDisplay = EGL14.EGL_NO_DISPLAY;

    public EGLContext mEGLContext = EGL14.EGL_NO_CONTEXT;
    public EGLConfig mEGLConfig = null;

    /**
     * Prepares EGL.  We want a GLES 3.0 context, if available, falling back to GLES 2.0.
     *
     * @param sharedContext Context to share state with.  May be null.
     * @param eglFlags      Config flags: bit 0x1 requests a recordable config, bit 0x2 tries GLES 3.
     * @throws RuntimeException If EGL initialization failed
     */
    public EglCore(EGLContext sharedContext, int eglFlags) {
        if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException(TextDecoder.decode(new byte[]{}, 248));
        }

        if (sharedContext == null) {
            sharedContext = EGL14.EGL_NO_CONTEXT;
        }

        mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 112));
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(mEGLDisplay, version, 0, version, 1)) {
            mEGLDisplay = null;
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 143));
        } else {
            // Try a GLES 3 context first when requested.
            if ((eglFlags & 2) != 0) {
                EGLConfig eglConfig = chooseConfig(eglFlags, 3);
                if (eglConfig != null) {
                    EGLContext context = EGL14.eglCreateContext(mEGLDisplay, eglConfig, sharedContext,
                            new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE}, 0);
                    if ((EGL14.eglGetError() == EGL14.EGL_SUCCESS)) {
                        mEGLConfig = eglConfig;
                        mEGLContext = context;
                    }
                }
            }

            // Try to create a context with OpenGL ES 2.0 support
            if ((mEGLContext == EGL14.EGL_NO_CONTEXT)) {
                EGLConfig eglConfig = chooseConfig(eglFlags, 2);
                if (eglConfig == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 151));
                }
                EGLContext context = EGL14.eglCreateContext(mEGLDisplay, eglConfig, sharedContext,
                        new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
                checkEglError(TextDecoder.decode(new byte[]{}, 13));
                mEGLConfig = eglConfig;
                mEGLContext = context;
            }

            // Confirm the client version with a query.

            int[] values = new int[1];
            EGL14.eglQueryContext(mEGLDisplay, mEGLContext, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0);
            Log.d(TextDecoder.decode(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 92) + values[0]);
        }
    }


    /**
     * Discard all resources held by this class, notably the EGL context.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
                Log.w(StringDecoder.decode(new byte[]{}, 111), TextDecoder.decode(new byte[]{}, 134));
                release();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Checks for EGL errors.  Throws an exception if one is found.
     */
    public final void checkEglError(String msg) {
        // The EGL error enumerations have values between 0x3000 and 0x3nnn
        int error;
        if ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(DecodedStrings.newBuilder(msg).append(TextDecoder.decode(new byte[]{}, 75))
                    .append(Integer.toHexString(error)).toString());
        }
    }

    /**
     * Discards all resources held by this class, notably the EGL context.
     * <p>
     * On completion, no context will be current.
     */
    public void release() {
        EGLDisplay display = mEGLDisplay;
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
            EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(mEGLDisplay);
        }
        mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        mEGLContext = EGL14.EGL_NO_CONTEXT;
        mEGLConfig = null;
    }

    /**
     * Chooses an RGBA8888 EGLConfig for the given GLES version; returns null on failure.
     */
    public final EGLConfig chooseConfig(int eglFlags, int glesVersion) {
        EGLConfig config = null;
        // 68 = EGL_OPENGL_ES2_BIT | EGL_OPENGL_ES3_BIT_KHR (0x40)
        int renderType = (glesVersion >= 3 ? 68 : EGL14.EGL_OPENGL_ES2_BIT);

        int attrs[] = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, renderType, EGL14.EGL_NONE, 0, EGL14.EGL_NONE};

        if ((eglFlags & 1) != 0) {
            attrs[10] = 0x3142; // EGL_RECORDABLE_ANDROID
            attrs[11] = 1;
        }

        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(mEGLDisplay, attrs, 0, configs, 0, configs.length, numConfigs, 0)) {
            String tag = StringDecoder.decode(new byte[]{}, 100);
            StringBuilder message = new StringBuilder();
            DecodedStrings.appendDecoded(new byte[]{}, 39, message, glesVersion);
            Log.w(tag, message.append(StringDecoder.decode(new byte[]{}, 144)).toString());
            return null;
        } else {
            config = configs[0];
        }
        return config;
    }
}
