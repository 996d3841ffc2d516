/*
 * A thread that holds a share task and ignores its manager argument. Running it checks the task
 * and then ends with an uncaught NullPointerException.
 */
package app.wechat2;

import java.util.Objects;

public class FailingThread extends Thread {
    public final WeChatManager.ShareTask task;

    public FailingThread(WeChatManager.ShareTask shareTask, WeChatManager weCharShared) {
        this.task = shareTask;
    }

    @Override
    public void run() {
        Objects.requireNonNull(this.task);
        // 总是抛出 NullPointerException
        throw null;
    }
}
