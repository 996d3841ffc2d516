/*
 * Runnable posted by RegisterListener when the ad's view group had no parent. On the retry it
 * binds the views through the agent with the load's data, param and bean if the group is attached
 * by then. Otherwise it only prints a stack trace, and since it never re-posts itself, a group
 * still detached is never bound.
 */
package ad.baidu;

import android.view.ViewGroup;

import java.util.List;

// Binds the ad views once the group has been attached to a parent
public class DelayedRegisterTask implements Runnable {
    public final ViewGroup group;
    public final List list;
    public final RegisterListener registerListener;

    public DelayedRegisterTask(RegisterListener registerListener, ViewGroup group, List list) {
        this.registerListener = registerListener;
        this.group = group;
        this.list = list;
    }

    @Override
    public void run() {
        if (((ViewGroup) group.getParent()) != null) {
            RegisterListener registerListener = this.registerListener;
            NativeLoadListener loadListener = registerListener.loadListener;
            GdtNativeRendererAgent.bindViews(loadListener.agent, this.group, this.list, registerListener.data, loadListener.adParam, registerListener.mixNativeAd);
            return;
        }
        // The exception is created only to log the detachment with a stack trace; it never leaves
        // this method.
        try {
            throw new Exception("ad-gdt:ViewGroup 必须添加到展示窗口中");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
