package app.router.core.launch.holder

/** The app's router under the name its pages use: RouterHolder.getInstance() is ARouter's instance. */
typealias RouterHolder = com.alibaba.android.arouter.launcher.ARouter
