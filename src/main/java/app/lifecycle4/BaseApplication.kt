/*
 * Sets up an application base class. Before the context is attached, it configures DebugMarker,
 * builds a log tag from the current process name, and runs the logging setup and error callback.
 * After attach, it stores the subclass's RequestConfig in the shared ServiceHolder.
 * createDependencies is called separately in beforeAttach and afterAttach, and the two results are
 * never shared.
 */
package app.lifecycle4

import android.app.Application
import android.content.Context
import app.base.AppInitializer
import app.binding.DebugMarker
import app.broadcast.dispatch.HandlerProvider
import app.crypto.base64.StringDecoder
import app.log3.LogManager
import app.log3.LogSetupTask
import app.runtime.loader.RequestConfig
import app.runtime.loader.ServiceHolder
import app.text.Strings
import app.util.bytes2.StringHelper
import app.util2.getCurrentProcessName
import java.util.concurrent.Callable
import requestParams.core.hooks.ErrorCallback
import requestParams.core.hooks.ErrorHooks

abstract class BaseApplication(application: Application) : AppInitializer(application), HandlerProvider {

    init {
        StringDecoder.decode(byteArrayOf(), 208)
    }

    var processSuffix = ""

    /**
     * Set in beforeAttach from the config's retryEnabled flag, and also copied into
     * DebugMarker.overrideEnabled.
     */
    var mainProcess = false

    override fun beforeAttach() {
        mainProcess = createDependencies().retryEnabled
        val debugMarker = DebugMarker
        debugMarker.contextProvider = Callable { application }
        debugMarker.overrideEnabled = mainProcess
        val processName = getCurrentProcessName()
        // Part of the process name after ':' (empty for the default process)
        val suffix = if (processName.isNotEmpty()) {
            // Only an index above 0 gives a suffix. For example, "app:remote" has index 3 and
            // yields "remote", while a name without ':' or one starting with ':' yields "".
            val index = processName.indexOf(':')
            if (index > 0) processName.substring(index + 1) else ""
        } else ""
        val baseTag = Strings.KeyStrings.decode(byteArrayOf(), 251)
        // With a suffix, the tag is baseTag extended through StringHelper with a decoded separator
        // and the suffix; otherwise it is baseTag alone.
        val tag = if (suffix.isNotEmpty()) {
            val builder = StringHelper.createBuilder(baseTag)
            StringHelper.decodeInto(byteArrayOf(-119, -77), 179, builder, suffix)
        } else baseTag
        val debugMarkerPresent = debugMarker.isDebugMarkerPresent()
        val logSetupTask = LogSetupTask((application), (tag), (debugMarkerPresent))
        // Runs synchronously on the calling thread before the task is handed to LogManager.
        logSetupTask.run()
        LogManager.initTask = (logSetupTask)
        // LogManager's defaultTag gets baseTag, without the process suffix.
        LogManager.defaultTag = (baseTag)
        LogManager.setDefaultTag((StringDecoder.decode(byteArrayOf(), 96)))
        // Installed last, so errors reported through ErrorHooks go to LogManager once logging has
        // been set up.
        ErrorHooks.callback = (ErrorLogger())
    }

    override fun attachContext(context: Context?) {
        StringDecoder.decode(byteArrayOf(), 154)
        super.attachContext(context)
    }

    override fun dispatchCreate() {
        Strings.KeyStrings.decode(byteArrayOf(), 20)
        super.dispatchCreate()
    }

    abstract fun createDependencies(): RequestConfig

    override fun afterAttach() {
        val config = createDependencies()
        ServiceHolder.get().apply {
            this.helper = config
            // nameSupplier is called once here, and its result is stored as a fixed label.
            this.label = (config.nameSupplier.call())
        }
    }

    class ErrorLogger : ErrorCallback {
        /**
         * Logs a warning with the message, or a decoded fallback when it is null, then logs the
         * exception with its stack.
         */
        override fun onError(message: String?, e: Exception?) {
            LogManager.warn(message ?: StringDecoder.decode(byteArrayOf(), 132))
            LogManager.errorWithStack(e, StringDecoder.decode(byteArrayOf(), 6))
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 49)
        }
    }
}
