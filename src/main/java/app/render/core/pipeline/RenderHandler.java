/*
 * Handles messages on the render thread's Looper and reaches the thread only through a weak
 * reference. Every message first drains the queued tasks, then dispatches on msg.what. Code 1
 * attaches a SurfaceHolder, Surface or SurfaceTexture. Code 2 stores a new view size and
 * recomputes the coordinates. Code 3 releases the thread's GL resources. RenderThread.updateSize
 * sends code 2 with the width in arg1 and the height in arg2.
 */
package app.render.core.pipeline;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.egl.core.EglCore;
import app.egl.core.WindowSurface;
import app.crypto.base64.Base64KeyDecoder;
import app.text.Strings;

/**
 * RenderHandler class for handling rendering-related messages in the Render thread.
 * It runs the queued tasks first and then handles attaching a preview target,
 * view size changes and releasing the thread's resources.
 */
public class RenderHandler extends Handler {
    /**
     * Holding the thread weakly keeps a queued message from keeping the thread object reachable.
     */
    public final WeakReference<RenderThread> renderThreadRef;

    /**
     * Drained in FIFO order under this handler's monitor.
     */
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Constructor that assigns the Looper to RenderHandler to access a message queue.
     * @param looper       Looper to be assigned.
     * @param renderThread Rendering-specific logic handler.
     */
    public RenderHandler(Looper looper, RenderThread renderThread) {
        super(looper);
        this.renderThreadRef = new WeakReference<>(renderThread);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the thread is gone, the message is dropped and the queued tasks stay unrun.
        if (renderThreadRef.get() == null) return;

        runPendingTasks();

        RenderThread renderThread = renderThreadRef.get();

        switch (msg.what) {
            case 1: // attach a preview target
                Object object = msg.obj;

                // A SurfaceHolder is unwrapped to its Surface. Any other object type falls through
                // and does nothing.
                if (object instanceof SurfaceHolder) {
                    Surface surface = ((SurfaceHolder)object).getSurface();
                    renderThread.attachSurface(surface);
                } else if (object instanceof android.view.Surface) {
                    Surface surface = ((Surface)object);
                    renderThread.attachSurface(surface);

                } else if (object instanceof SurfaceTexture) {
                    android.graphics.SurfaceTexture surfaceTexture = ((android.graphics.SurfaceTexture)object);
                    Log.d(Base64KeyDecoder.decode(new byte[]{}, 228),
                            Strings.decode(new byte[]{}, 35));

                    // A SurfaceTexture gets the same EGL and GL setup as attachSurface, but its
                    // WindowSurface is built from the texture.
                    renderThread.eglCore = new EglCore(null, 1);
                    renderThread.windowSurface = new WindowSurface(renderThread.eglCore, surfaceTexture);

                    renderThread.windowSurface.makeCurrent();

                    // These GL calls come after makeCurrent because they act on the context
                    // current on this thread.
                    GLES30.glDisable(GLES30.GL_DITHER);
                    GLES30.glClearColor(0, 0, 0, 0);
                    GLES30.glEnable(GLES30.GL_CULL_FACE);
                    GLES30.glEnable(GLES30.GL_DEPTH_TEST);

                    renderThread.pipeline.initFilters(renderThread.context);
                }

                break;

            case 2: // view size changed
                FramePipeline pipeline = renderThread.pipeline;
                pipeline.viewWidth = msg.arg1;
                pipeline.viewHeight = msg.arg2;
                // The view size is stored even without a frame size. The recompute waits until
                // both frame sizes are nonzero, because updateMatrices divides by them.
                if (pipeline.frameWidth != 0 && pipeline.frameHeight != 0) {
                    pipeline.updateMatrices();
                    pipeline.drawFilters();
                }
                break;

            case 3: // release the render thread
                renderThread.releaseResources();
                break;

            case 4:
                WindowSurface windowSurface = renderThread.windowSurface;
                break;

        }
    }

    public void runPendingTasks() {
        synchronized (this) {
            // Tasks run while the monitor is held. A task that queues another task on this thread
            // gets it run in the same drain, and null entries are skipped.
            while (!pendingTasks.isEmpty()) {
                Runnable task = pendingTasks.remove(0);
                if (task != null) {
                    task.run();
                }
            }
        }
    }
}
