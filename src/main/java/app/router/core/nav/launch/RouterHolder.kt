package app.router.core.nav.launch

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router: ARouter under the name the code uses. */
typealias RouterHolder = ARouter
