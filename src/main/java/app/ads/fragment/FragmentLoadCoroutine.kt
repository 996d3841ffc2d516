package app.ads.fragment

import android.app.Application
import androidx.fragment.app.Fragment
import app.ui.launch.config.FragmentLauncher
import app.ui.launch.config.StringConstants
import app.flow.launch.route.RouteResolver
import ads.present.dialog.SessionRefresher
import app.module.di.AppHolder
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref
import ads.config.model.Settings2

internal suspend fun loadFragment(elementRef: Ref.ObjectRef<Settings2.Rule?>) {
    val label = StringConstants.label
    val handler = RouteResolver.resolve(RouteResolver.RouteRequest(elementRef.element as Settings2.Rule, label))
    if (handler != null) {
        val rule = elementRef.element as Settings2.Rule
        val fragment: Fragment? = handler.createFragment(rule, SessionRefresher(rule))
        if (fragment != null) {
            val application: Application = AppHolder.baseAppComponent.application()
            val launcher = FragmentLauncher(application, fragment)
            launcher.setLaunchMode(StringConstants.launchMode)
            handler.bindLauncher(launcher)
            launcher.launch()
            return
        }
        // Each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        var index = 17
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 151).toByte()
        throw AdsException(15, String(bytes, Charsets.UTF_8))
    }
    // Each byte is XOR-chained with the one before it
    val bytes = byteArrayOf()
    var index = 23
    while (index >= 1) {
        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        index--
    }
    bytes[0] = (bytes[0].toInt() xor 28).toByte()
    throw AdsException(14, String(bytes, Charsets.UTF_8))
}
