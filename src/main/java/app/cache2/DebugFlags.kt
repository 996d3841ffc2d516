package app.cache2

import com.tencent.mmkv.MMKV

/**
 * The app's debug switch, which the debug console's check box sets (com.tz.gg.appproxy.props.ConsoleListFragment).
 * It is kept in MMKV, beside the console's own password flag (app.props.console.PromptRunnable), so that it outlives
 * the process.
 */
object DebugFlags {
    private const val KEY = "debug_flag"

    @JvmStatic
    fun isFlagSet(): Boolean = MMKV.defaultMMKV().decodeBool(KEY, false)

    @JvmStatic
    fun writeFlag(flag: Boolean) {
        MMKV.defaultMMKV().encode(KEY, flag)
    }
}
