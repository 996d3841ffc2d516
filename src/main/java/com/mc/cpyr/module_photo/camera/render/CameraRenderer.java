/*
 * Runs a dedicated render thread that owns an Android Looper and a RenderHandler bound to it. The
 * thread must be started first: getHandler then blocks in waitForLooper until run() has published
 * the looper, and creates the handler on first use. onSurfaceCreated builds the EGL context and
 * window surface and sets up GL state. onSurfaceChanged posts the new size to the handler. When
 * the loop quits, run() shuts down the handler, drops any queued messages and frees the texture,
 * helper state, window surface and EGL context in that order.
 */
package com.mc.cpyr.module_photo.camera.render;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.camera.module.core.control.AdsWorker;
import app.camera.module.core.control.gl.surface.EglCore;
import app.gl.surface.WindowSurface;
import app.camera.module.core.control.render.PreviewSizeState;
import app.camera.module.core.control.render.RenderHandler;
import app.gl.util.GlUtils;
import com.text.append.core.StringAppender;
import support.text.TextDecoder;
import app.crypto.base64.StringDecoder;

/**
 * 后台渲染线程。
 */
public class CameraRenderer extends Thread {

    public Context context;


    /**
     * 配置
     */
    public AdsWorker config;

    /**
     * 当前线程的looper
     */
    public Looper looper;

    /**
     * 渲染线程的handler
     */
    public RenderHandler handler;

    public final Object lock = new Object();

    /**
     * 操作gl的帮助类
     */
    public final PreviewSizeState glHelper;

    /**
     * EGL 环境
     */
    public EglCore glCore;

    /**
     * 绘制目标的窗口 surface
     */
    public WindowSurface glRenderer;

    /**
     * 线程运行状态
     */
    public volatile boolean running;

    /**
     * Sized 16 to hold a 4x4 GL matrix.
     */
    public final float[] matrix = new float[16];

    /**
     * A value of -1 means no texture is held; releaseResources deletes only when the value is not
     * -1 and then resets it, so a second release deletes nothing.
     */
    public int textureId = -1;

    /**
     * Applied once in run() before the loop starts, so changing it after that point does not
     * affect the running thread.
     */
    public int threadPriority = Process.THREAD_PRIORITY_DISPLAY;

    static {
        TextDecoder.decode(new byte[]{}, 49);
    }


    public CameraRenderer(Context context) {
        super(StringDecoder.decode(new byte[]{}, 189));
        this.context = context;
        this.config = AdsWorker.DEFAULT_CONFIG;
        this.glHelper = new PreviewSizeState();
        this.running = false;
    }

    /**
     * Call only after start(); before that, waitForLooper returns null and the handler is built
     * with that null looper.
     */
    public RenderHandler getHandler() {
        if (handler == null) {
            handler = new RenderHandler(waitForLooper(), this);
        }
        return handler;
    }

    /**
     * Waits on this object's monitor until run() stores the looper and calls notifyAll; interrupts
     * are ignored and the wait resumes, and it returns null if the thread ends before publishing a
     * looper.
     */
    public final Looper waitForLooper() {
        if (!isAlive())
            return null;
        synchronized (this) {
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
        return looper;
    }

    /**
     * 初始化 EGL 环境与 GL 状态
     */
    public void onSurfaceCreated(Surface surface) {
        if (context == null) return;
        Log.d(TextDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 63));
        glCore = new EglCore(null, 1);
        glRenderer = new WindowSurface(glCore, surface, false);
        // The GL calls below and in glHelper act on whichever context is current, so the window
        // surface is bound first.
        glRenderer.makeCurrent();
        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0f, 0f, 0f, 0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);
        glHelper.onSurfaceCreated(context);
    }

    public void onSurfaceChanged(int width, int height) {
        String tag = TextDecoder.decode(new byte[]{}, 177);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 159, builder, width);
        Log.d(tag, builder.append(StringDecoder.decode(new byte[]{}, 143)).append(height).toString());
        RenderHandler handler = getHandler();
        // Message code 2 carries the width and height as arg1 and arg2 to the render thread.
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    /**
     * 渲染线程退出，释放已申请的资源
     */
    public void releaseResources() {
        Log.d(StringDecoder.decode(new byte[]{}, 25), TextDecoder.decode(new byte[]{}, 116));
        if (glRenderer != null) {
            // Binds the context again so the texture is deleted in the context that owns it.
            glRenderer.makeCurrent();
        }
        if (textureId != -1) {
            float[] identityMatrix = GlUtils.IDENTITY_MATRIX;
            GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
        // Helper state is cleared while the context is still current, before the surface and EGL
        // context are released.
        glHelper.clearState();
        glHelper.reset();
        if (glRenderer != null) {
            glRenderer.release();
            glRenderer = null;
        }
        // The EGL context is released last, after the window surface created from it.
        if (glCore != null) {
            glCore.release();
            glCore = null;
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        // The looper is published under this monitor so that waitForLooper wakes up and sees a
        // non-null value.
        synchronized (this) {
            looper = Looper.myLooper();
            notifyAll();
        }
        Process.setThreadPriority(threadPriority);
        // Blocks until the looper quits; everything after this line is shutdown work on this
        // thread.
        Looper.loop();
        // 消息循环结束后清理
        getHandler().release();
        getHandler().removeCallbacksAndMessages(null);
        releaseResources();
        running = false;
        Log.d(StringDecoder.decode(new byte[]{}, 184), StringDecoder.decode(new byte[]{}, 90));
    }

}
