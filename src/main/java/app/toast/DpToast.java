/*
 * Models one toast request that can be shown on screen through a shared manager queue. Setters
 * store display settings and return the same object for chaining, and a default layout is inflated
 * whenever no view has been set by the time it is needed. show() queues a copy of this object,
 * stamping its time if unset, and either starts display at once when the queue is idle or may
 * resend the queue head when a display is already under way. The manager side relies on
 * createLayoutParams, getWindowManager and isViewShowing to place the view and to check it.
 */
package app.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import java.util.Objects;

public class DpToast implements ToastApi, Cloneable {
    
    public static long lastTime;
    public View view;
    public Context context;
    public int duration = 2000;
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public int xOffset;
    public int yOffset;
    /**
     * Compared with the queue head in show(): a new toast whose priority is equal or higher
     * triggers the resend of message 2.
     */
    public int priority;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int animationStyle = android.R.style.Animation_Toast;
    /**
     * Stays 0 until show() stamps the queued copy; ToastComparator orders toasts by this value.
     */
    public long timeMillis;
    public boolean showing;
    
    public DpToast(Context context) {
        this.context = context;
    }
    
    /**
     * Shallow copy: the clone shares the same view and context references as this object. The
     * result is null only if cloning throws, which show() guards against.
     */
    public DpToast copy() {
        DpToast toast = null;
        try {
            toast = (DpToast) super.clone();
            toast.context = context;
            toast.view = view;
            toast.duration = duration;
            toast.animationStyle = animationStyle;
            toast.gravity = gravity;
            toast.height = height;
            toast.width = width;
            toast.xOffset = xOffset;
            toast.yOffset = yOffset;
            toast.priority = priority;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return toast;
    }
    
    @Override
    public ToastApi setDuration(int duration) {
        this.duration = duration;
        return this;
    }
    
    @Override
    public ToastApi setTextById( final int resId, final String toastText ) {
        if ( view == null ) {
            view = View.inflate( context, R.layout.ttdp_view_toast, null );
        }
        TextView textView = view.findViewById( resId );
        if ( textView != null ) {
            textView.setText( toastText );
        }
        return this;
    }
    
    @Override
    public ToastApi setView( View view ) {
        // A null argument keeps the current view rather than clearing it.
        if ( view != null ) {
            this.view = view;
        }
        return this;
    }
    
    @Override
    public void show() {
        // The view is created before copy() so the queued copy and this object share the same
        // view.
        if ( view == null ) {
            view = View.inflate( context, R.layout.ttdp_view_toast, null );
        }
        // reading a static of ToastManager loads that class before its holder is used
        int initFlag = ToastManager.initFlag;
        ToastManager manager = ToastManager.Holder.INSTANCE;
        Objects.requireNonNull( manager );
        // Queuing a copy means later setter calls on this object do not alter a toast already
        // waiting.
        DpToast toast = copy();
        if ( toast != null ) {
            // The state is read before offer(), so adding this toast cannot itself mark the queue
            // as busy.
            boolean busy = manager.queue.state > 0;
            // A time that is already set is kept. Otherwise a copy carrying timeMillis 0 gets the
            // current clock value, so later calls sort after earlier ones.
            if ( toast.timeMillis <= 0L ) {
                toast.timeMillis = System.currentTimeMillis();
            }
            manager.queue.offer( toast );
            if ( busy ) {
                ToastQueue queue = manager.queue;
                // in state 2 the queue head is sent again as message 2 when the new toast's priority is not lower
                if ( queue.state == 2 ) {
                    DpToast head = (DpToast) queue.peek();
                    if ( toast.priority >= head.priority ) {
                        manager.removeMessages( 2 );
                        Message message = manager.obtainMessage( 2 );
                        message.obj = head;
                        manager.sendMessage( message );
                    }
                }
            } else {
                // The queue was idle, so display starts right away instead of waiting for a
                // running toast to finish.
                manager.showNext();
            }
        }
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
    
    @Override
    public ToastApi setGravity( int gravity, int xOffset, int yOffset ) {
        this.gravity = gravity;
        this.yOffset = yOffset;
        this.xOffset = xOffset;
        return this;
    }
    
    /**
     * Returns null without a context; otherwise the window service comes from the application
     * context rather than the given one.
     */
    public WindowManager getWindowManager() {
        if ( context == null ) {
            return null;
        }
        return (WindowManager) context.getApplicationContext()
                .getSystemService( Context.WINDOW_SERVICE );
    }
    
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Not focusable, so the toast window does not take key input from the app underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // 背景透明
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        // Below API 26 the type stays TYPE_TOAST; from 26 on, the overlay type is used only with
        // overlay permission.
        if ( Build.VERSION.SDK_INT >= 26 ) {
            if ( Settings.canDrawOverlays( context ) ) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }
        params.height = this.height;
        params.width = this.width;
        params.windowAnimations = this.animationStyle;
        params.gravity = this.gravity;
        params.x = xOffset;
        params.y = yOffset;
        return params;
    }
    
    /**
     * All three checks must hold: the flag, a non-null view, and the view actually being shown.
     */
    public boolean isViewShowing() {
        return showing && view != null && view.isShown();
    }
}
