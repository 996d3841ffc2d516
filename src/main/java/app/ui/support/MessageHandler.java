package app.ui.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler that hands each message to its owner through one of the owners' callback interfaces; it holds the
 * owner weakly, so a message that arrives after the owner is gone is dropped.
 */
public class MessageHandler extends Handler {

    public interface Callback {
        void handleMsg(Message msg);
    }

    public interface Callback2 {
        void handleMessage(Message msg);
    }

    public interface MessageCallback {
        void handleMessage(Message msg);
    }

    private final java.lang.ref.WeakReference<Object> owner;

    public MessageHandler(Callback callback) {
        super(Looper.getMainLooper());
        owner = new java.lang.ref.WeakReference<>(callback);
    }

    public MessageHandler(Looper looper, Callback2 callback) {
        super(looper);
        owner = new java.lang.ref.WeakReference<>(callback);
    }

    public MessageHandler(Looper looper, MessageCallback callback) {
        super(looper);
        owner = new java.lang.ref.WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Object callback = owner.get();
        if (callback instanceof Callback) {
            ((Callback) callback).handleMsg(msg);
        } else if (callback instanceof Callback2) {
            ((Callback2) callback).handleMessage(msg);
        } else if (callback instanceof MessageCallback) {
            ((MessageCallback) callback).handleMessage(msg);
        }
    }
}
