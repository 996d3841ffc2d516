/*
 * Pairs a preload task with an integer action code and renders both into a multi-line debug
 * string, leaving out the task line when no task is set.
 */
package app.media.action;

import app.util.bytes2.StringHelper;

import com.bytedance.vcloud.preload.f;

public class MediaLoadAction {
    public f task = null;
    public int action = 0;

    public MediaLoadAction(f t, int a) {
        task = t;
        action = a;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringHelper.newBuilder("\n MediaLoadAction: \n");
        if (task != null) {
            sb.append("mTask: ").append(task.toString()).append("\n");
        }
        return StringHelper.appendAndBuild(sb.append("mAction: "), action, "\n");
    }
}
