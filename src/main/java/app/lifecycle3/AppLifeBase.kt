/*
 * Abstract application base that sets up debug flags, file logging and error reporting in setup,
 * then hands the subclass's service options to the shared Store in initService. Subclasses supply
 * config, and setup reads config.enabled, so config must be usable by then. The log name is the
 * base log name alone in a process whose name has no suffix after a colon. In other processes a
 * name is built from that base and the suffix, so each such process gets its own log name.
 */
package app.lifecycle3

import android.app.Application
import android.content.Context
import app.base.framework.runtime.app.base.AppBase
import app.base.framework.runtime.support.log.LogImpl
import app.base.framework.runtime.support.log.Logger
import app.base.framework.runtime.support.process.ProcessUtil
import app.cache2.DebugFlags
import app.cache3.HandlerProvider
import app.bridge.service.ServiceOptions
import app.bridge.service.Store
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import java.util.concurrent.Callable
import report.error.hook.ErrorListener
import report.error.hook.ErrorReporter

abstract class AppLifeBase(application: Application) : AppBase(application), HandlerProvider {

    var debugMode: Boolean = false

    init {
        StringDecoder.decode(byteArrayOf(), 122)
    }

    var tag = ""
    abstract val config: ServiceOptions

    override fun attachBaseContext(base: Context) {
        EncodedStringResolver.decode(byteArrayOf(), 225)
        return super.attachBaseContext(base)
    }

    override fun setup() {
        debugMode = config.enabled
        val instance = DebugFlags
        // The provider is a lambda, so application is read each time DebugFlags asks for a
        // context, not once here.
        instance.contextProvider = Callable<Context> { application }
        instance.forceEnabled = debugMode

        // This local shadows the tag property, which setup leaves unchanged.
        var tag = ProcessUtil.processName()
        // Keeps only the text after the first colon: "pkg:remote" gives "remote", while "pkg"
        // (indexOf is -1) and ":x" (colon at index 0) both give "".
        tag = if (tag.isNotEmpty()) {
            val colonIndex = tag.indexOf(':')
            when {
                colonIndex > 0 -> tag.substring(colonIndex + 1)
                else -> ""
            }
        } else {
            ""
        }

        val logDir = EncodedStringResolver.decode(byteArrayOf(), 16)
        val logging = when {
            tag.isEmpty() -> logDir
            else -> ByteDecoderUtil.appendDecoded(byteArrayOf(-109, -87), 169, ByteDecoderUtil.newBuilder(logDir), tag)
        }

        // forceEnabled is assigned above, so isFlagSet is read after debugMode has been applied.
        val logImpl = LogImpl(application, logging, instance.isFlagSet())
        logImpl.run()
        Logger.impl = logImpl
        Logger.logName = logDir
        Logger.debug(StringDecoder.decode(byteArrayOf(), 162))
        // Routes reported errors into the logger configured just above.
        ErrorReporter.listener = LogErrorHandler()
    }

    override fun onRelease() {
        StringDecoder.decode(byteArrayOf(), 242)
        return super.onRelease()
    }

    override fun initService() {
        val options = config
        val store = Store.getInstance()
        store.config = options
        // Whatever nameProvider returns becomes the store's enabled flag, and an exception from
        // call propagates out of initService.
        store.enabled = options.nameProvider.call()
    }

    class LogErrorHandler : ErrorListener {
        override fun onError(message: String?, error: Exception?) {
            // A null message is replaced by a fixed fallback text, and the exception is logged
            // separately, even when it is null.
            Logger.error(message ?: EncodedStringResolver.decode(byteArrayOf(), 74))
            Logger.logException(error, EncodedStringResolver.decode(byteArrayOf(), 211))
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 250)
        }
    }
}
