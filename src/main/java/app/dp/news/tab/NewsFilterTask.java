/*
 * Task that asks the host's listener which feed items to filter. In run(), it calls the listener
 * with the items. In a runnable posted to host.handler, it removes each matching AdInfo from the
 * adapter and sends a feed_load event for every removal.
 */
package app.dp.news.tab;

import app.threadpool.PriorityTask;
import app.video.model.AdInfo;
import sdk.shared.common.internal.core.event.EventReporter;

import java.util.List;

/**
 * 信息流过滤任务
 */
public class NewsFilterTask extends PriorityTask {

    public final List items;
    public final NewsTabFragment host;

    public NewsFilterTask(NewsTabFragment host, List items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void run() {
        List<Long> filtered = host.params.mListener.onDPNewsFilter(items);
        // A null or empty result ends the task with nothing posted.
        if (filtered == null || filtered.isEmpty()) {
            return;
        }
        host.handler.post(new Runnable() {
            @Override
            public void run() {
                List<Object> data = host.adapter.items;
                // Each returned id is matched against AdInfo timestamps. For example, ids [5, 9]
                // remove the first item with timestamp 5 and the first with timestamp 9; ids with
                // no match change nothing.
                for (Long id : filtered) {
                    for (Object item : data) {
                        if (item instanceof AdInfo) {
                            AdInfo info = (AdInfo) item;
                            if (info.timestamp == id) {
                                host.adapter.removeItem(item);
                                long groupId = info.timestamp;
                                String scene = host.params.mScene;
                                EventReporter reporter = new EventReporter(host.adLogUtil.categoryName,
                                        "feed_load", scene, host.adLogUtil.extras);
                                reporter.putString("category_name", host.adLogUtil.categoryName);
                                reporter.putLong("group_id", groupId);
                                reporter.send();
                                // Leaves the inner loop right after removeItem, so at most one
                                // item is removed per id and the changed list is not iterated
                                // further.
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
}
