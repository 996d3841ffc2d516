package app.startup3

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * Registers ARouter's index classes (com.alibaba.android.arouter.routes.ARouter$$Root$$<module> and
 * ARouter$$Providers$$<module>) the way the arouter-register Gradle plugin does: its code calls
 * LogisticsCenter.register(className) for each one. Without the plugin, LogisticsCenter looks for them by scanning the
 * APK's dex files, and this host has none. Index classes that are not built are left out.
 */
object RouterIndex {
    private val MODULES = listOf(
        "arouterapi", "app", "base", "calendar", "change", "cl", "cornucopia", "drarerio", "export", "extsrv",
        "gallery", "h5", "kls", "libcommon", "lottery", "magic", "mc", "mine", "mirorio", "new_tools", "open",
        "photo", "phrase", "pipe", "pipeext", "platform", "quavilor", "redPack", "rp", "scene", "scenes", "v_cl", "wallpaper", "web"
    )

    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in MODULES) {
            for (kind in listOf("Root", "Providers")) {
                val name = "com.alibaba.android.arouter.routes.ARouter$$$kind$$$module"
                val built = try {
                    Class.forName(name)
                    true
                } catch (e: ClassNotFoundException) {
                    false
                }
                if (built) register.invoke(null, name)
            }
        }
    }
}
