package app.render.core.pipeline;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.render.gl.GlHelper;
import app.camera.controller.RenderState;
import app.egl.core.EglCore;
import app.egl.core.WindowSurface;
import app.util.bytes2.concat.BuilderStringDecoder;
import app.crypto.base64.Base64KeyDecoder;
import app.text.Strings;

/**
 * Rendering thread with its own Looper. It sets up EGL on the attached surface,
 * keeps the frame pipeline and releases everything when the loop ends.
 */
public class RenderThread extends Thread {
    public EglCore eglCore;
    public WindowSurface windowSurface;

    public final Object lock = new Object();
    public Looper looper;
    public volatile boolean running;
    public RenderHandler handler;
    public Context context;
    public RenderState state;

    public final float[] mvpMatrix = new float[16];

    public int textureId = -1;
    public int threadPriority = Process.THREAD_PRIORITY_DISPLAY;

    public final FramePipeline pipeline;

    static {
        Base64KeyDecoder.decode(new byte[]{}, 137);
    }

    /**
     * @param context application's main context.
     */
    public RenderThread(Context context) {
        super(Base64KeyDecoder.decode(new byte[]{}, 36));
        this.context = context;
        state = RenderState.INSTANCE;
        pipeline = new FramePipeline();
        running = false;
    }

    /**
     * Release resources on the GL thread.
     */
    public void releaseResources() {
        Log.d(Strings.decode(new byte[]{}, 141), Base64KeyDecoder.decode(new byte[]{}, 99));

        if (null != windowSurface) {
            windowSurface.makeCurrent();
        }

        if (textureId != -1) {
            int[] textures = new int[] {textureId};
            float[] identityMatrix = GlHelper.IDENTITY_MATRIX;
            GLES30.glDeleteTextures(1, textures, 0);
            textureId = -1;
        }

        this.pipeline.releaseBuffers();
        this.pipeline.releaseFilters();

        if (null != this.windowSurface) {
            this.windowSurface.release();
            this.windowSurface = null;
        }

        if (null != eglCore) {
            eglCore.release();
            eglCore = null;
        }
    }

    /**
     * Returns the render thread's Handler.
     */
    public RenderHandler getHandler() {
        if (handler == null) {
            handler = new RenderHandler(awaitLooper(), this);
        }
        return handler;
    }

    /**
     * Starts the thread once and waits for its handler.
     */
    public void startIfNeeded() {
        synchronized (this) {
            if (running) return;
            running = true;
        }
        start();
        getHandler();
    }

    /**
     * Drops the messages still queued for the thread, so that nothing more is drawn while the page is paused.
     */
    public void pause() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void attachSurface(Surface surface) {
        if (null == context) return;
        Log.d(Strings.decode(new byte[]{}, 249),
                Strings.decode(new byte[]{}, 240));

        this.eglCore = new EglCore(null, 1);
        this.windowSurface = new WindowSurface(this.eglCore, surface, false);

        this.windowSurface.makeCurrent();

        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0, 0, 0, 0);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);

        this.pipeline.initFilters(this.context);
    }

    /**
     * Waits until the thread's Looper is ready; null if the thread is not alive.
     */
    public final Looper awaitLooper() {
        if (!isAlive()) return null;

        synchronized (this) {
            // The value will be set within this thread and read from another thread,
            // therefore we need this check.
            while (isAlive() && looper == null) {

                try {
                    wait();
                } catch (InterruptedException ignore) { }
            }
        }

        return looper;
    }

    public void updateSize(int width, int height) {
        String tag = Base64KeyDecoder.decode(new byte[]{}, 165);
        StringBuilder builder = new StringBuilder();
        BuilderStringDecoder.appendDecoded(new byte[]{}, 22, builder, width);
        Log.d(tag, builder.append(Strings.decode(new byte[]{}, 26)).append(height).toString());
        Handler handler = getHandler();
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    /**
     * Execution loop for the rendering thread.
     */
    @Override
    public void run() {
        Looper.prepare();

        synchronized (this) {
            this.looper = Looper.myLooper();
            notifyAll();
        }

        Process.setThreadPriority(this.threadPriority);

        Looper.loop();

        // looper is terminated
        getHandler().runPendingTasks();

        Handler handler = getHandler();
        handler.removeCallbacksAndMessages(null);

        releaseResources();
        this.running = false;
        Log.d(Strings.decode(new byte[]{}, 162), Strings.decode(new byte[]{}, 195));
    }
}
