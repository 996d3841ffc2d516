/*
 * Touch layer that turns gestures into player events through a GestureDetector. The constructor
 * builds the detector around gestureListener and installs a LayerTouchListener on the view. A down
 * posts action 11, a long press 12, a confirmed single tap 13 and a double tap 14, each as a new
 * JsonHelper posted with what 111 to the eventHandler's handler. The other gesture callbacks only
 * log. The playback callbacks do nothing, since this layer only emits events.
 */
package app.player.layer.control;

import app.dynamic.message.ActionMessage;
import app.dynamic.message.VideoStateHandler;
import app.dynamic.message.JsonHelper;
import sdk.content.internal.core.ui.player.PlayerLayer;
import app.ui.support.Logger;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureLayer extends PlayerLayerBase implements PlayerLayer {
    public GestureDetector gestureDetector;

    /**
     * A SimpleOnGestureListener also serves as the detector's double-tap listener. Because of
     * that, onSingleTapConfirmed fires only when no second tap follows within the double-tap
     * timeout, so a double tap sends 14 without a 13.
     */
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent ev) {
            Logger.log("GestureLayer", "====onDoubleTap", null);
            VideoStateHandler dispatcher = GestureLayer.this.eventHandler;
            // A JsonHelper is used so that BottomControlLayer.onEvent's instanceof check matches
            // it.
            ActionMessage event = new JsonHelper();
            event.action = 14;
            Handler handler = dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
            return true;
        }

        // The callbacks that only log return false, leaving those gestures unhandled.
        @Override
        public boolean onDoubleTapEvent(MotionEvent ev) {
            Logger.log("GestureLayer", "====onDoubleTapEvent", null);
            return false;
        }

        @Override
        public boolean onDown(MotionEvent ev) {
            Logger.log("GestureLayer", "====onDown", null);
            // onDown starts every gesture, so action 11 precedes any 12, 13 or 14 from the same
            // touch.
            VideoStateHandler dispatcher = GestureLayer.this.eventHandler;
            ActionMessage event = new JsonHelper();
            event.action = 11;
            Handler handler = dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent ev1, MotionEvent ev2, float v, float v1) {
            Logger.log("GestureLayer", "====onFling", null);
            return false;
        }

        @Override
        public void onLongPress(MotionEvent ev) {
            // After a long press, GestureDetector suppresses the tap callbacks for that touch, so
            // 12 is not followed by 13.
            Logger.log("GestureLayer", "====onLongPress", null);
            VideoStateHandler dispatcher = GestureLayer.this.eventHandler;
            ActionMessage event = new JsonHelper();
            event.action = 12;
            Handler handler = dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
        }

        @Override
        public boolean onScroll(MotionEvent ev1, MotionEvent ev2, float v, float v1) {
            Logger.log("GestureLayer", "====onScroll", null);
            return false;
        }

        @Override
        public void onShowPress(MotionEvent ev) {
            Logger.log("GestureLayer", "====onShowPress", null);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent ev) {
            Logger.log("GestureLayer", "====onSingleTapConfirmed", null);
            VideoStateHandler dispatcher = GestureLayer.this.eventHandler;
            ActionMessage event = new JsonHelper();
            event.action = 13;
            Handler handler = dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            Logger.log("GestureLayer", "====onSingleTapUp", null);
            return false;
        }
    };

    public GestureLayer(Context context) {
        super(context);
        // GestureDetector builds an internal Handler on the current thread, so this constructor
        // must run on a thread with a Looper, normally the UI thread.
        gestureDetector = new GestureDetector(context, gestureListener);
        setOnTouchListener(new LayerTouchListener(this));
    }


    @Override
    public View getView() {
        return this;
    }

    /**
     * Playback callbacks are no-ops here.
     */
    @Override
    public void onPositionChanged(long position) {
    }

    @Override
    public void onBufferUpdate(int bufferPercentage, int bufferedBytes) {
    }

    @Override
    public void onEvent(ActionMessage event) {
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable throwable) {
    }

    @Override
    public void onPlayStart() {
    }

    @Override
    public void onPlayPause() {
    }

    @Override
    public void onPlayComplete() {
    }

    @Override
    public void onInfo(int infoType, int infoValue) {
    }
}
