package app.init2

import android.app.Application
import android.content.Context
import app.text.TextReplacer
import com.dn.vi.app.base.app.callback.IAppCallback
import common.strings.DynamicStringDecoder

/** 应用初始化回调 */
class AppInitCallback : IAppCallback {
    override fun onCreate(application: Application) {
        TextReplacer.instance.putReplacement(
            DynamicStringDecoder.decode(byteArrayOf(), 151),
            DynamicStringDecoder.decode(byteArrayOf(), 3)
        )
    }

    override fun getPriority(): Int = 0

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun isAsync(): Boolean = false

    override fun onLowMemory(application: Application) {
    }
}
