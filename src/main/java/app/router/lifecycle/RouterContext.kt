/*
 * Wraps a Context and exposes the process-wide ARouter singleton alongside it.
 */
package app.router.lifecycle

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

class RouterContext(base: Context) : ContextWrapper(base) {
    val router: ARouter = ARouter.getInstance()
}
