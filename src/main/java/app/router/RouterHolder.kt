package app.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** Holds the app's router: [componentProvider] is ARouter, whose [route] builds the postcard of a path. */
object RouterHolder {
    @JvmStatic
    val componentProvider: ARouter
        get() = ARouter.getInstance()
}

fun ARouter.route(path: String): Postcard = build(path)
