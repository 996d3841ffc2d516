/*
 * Bundles an item record, an Android context and an optional action callback.
 */
package app.gallery

import android.content.Context
import app.model2.ItemAction
import app.model2.ItemRecord

/**
 * 持有任务对象、上下文和可选的回调函数。
 */
class JobContext(job: ItemRecord, var context: Context, var block: ((ItemAction) -> Unit)?) {
    var job: Any = job
}
