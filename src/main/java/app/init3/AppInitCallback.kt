/*
 * Registers four text substitution pairs with TextReplacer during the default-registration hook
 * and leaves every other lifecycle hook empty, so this callback does no work at base-context
 * attach, create, start or memory trim.
 */
package app.init3

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.text.TextReplacer
import app.text.codec.EncodedStringResolver

/**
 * 应用初始化回调
 */
class AppInitCallback : IAppCallback {
    override fun getPriority(): Int = 0

    override fun registerDefaults(app: Application) {
        // Each put pairs a key and a replacement that EncodedStringResolver builds from a byte
        // array and an integer, and the calls are chained on what edit() and each put return.
        TextReplacer.edit()
            .put(EncodedStringResolver.resolve(byteArrayOf(), 227), EncodedStringResolver.resolve(byteArrayOf(), 101))
            .put(EncodedStringResolver.resolve(byteArrayOf(), 3), EncodedStringResolver.resolve(byteArrayOf(), 205))
            .put(EncodedStringResolver.resolve(byteArrayOf(), 60), EncodedStringResolver.resolve(byteArrayOf(), 189))
            .put(EncodedStringResolver.resolve(byteArrayOf(), 55), EncodedStringResolver.resolve(byteArrayOf(), 241))
    }

    override fun onBaseContextAttached(app: Application, base: Context) {
    }

    override fun onAppCreate(app: Application) {
    }

    override fun onAppStart(app: Application) {
    }

    override fun onTrimMemory(app: Application, level: Int) {
    }

    override fun shouldDelayInit(): Boolean = false
}
