/*
 * Lets an implementer drop a pending Callback2 listener.
 */
package dislike.ui.dialog;

/**
 * 定义弹窗回调接口
 */
public interface DislikeLayoutListener {
    void clearListener(Callback2 listener);

    interface Callback2 {
    }

}
