package app.bridge.service

import app.strings.builder.codec.impl.BuilderDecoder
import app.crypto.base64.StringDecoder
import app.core.diagnostics.logging.report.api.Logger
import java.util.concurrent.Callable
import app.strings.KeyDecoder

/**
 * A value holder for a set of flags, dimensions and providers.
 *
 * @property enabled Whether this entry is enabled.
 * @property dimensions The dimensions (width and height).
 * @property classProvider A callable providing a class.
 * @property valueProvider A callable providing a Reporter, which defaults to `DefaultReporterCallable`.
 * @property retain The retain flag.
 * @property async The async flag.
 * @property nameProvider A callable providing a name, defaulting to `DefaultNameCallable`.
 */
data class AdBase(

    val enabled: Boolean = false,
    val dimensions: IntPair,
    val classProvider: Callable<Class<*>>,
    val valueProvider: Callable<Logger.Reporter> = DefaultReporterCallable,
    val retain: Boolean = false,
    val async: Boolean = false,
    val nameProvider: Callable<String> = DefaultNameCallable
) {

    // Field labels are decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 150)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 136)).append(dimensions)
            .append(KeyDecoder.decode(byteArrayOf(), 67)).append(classProvider)
            .append(StringDecoder.decode(byteArrayOf(), 163)).append(valueProvider)
            .append(StringDecoder.decode(byteArrayOf(), 204)).append(retain)
            .append(StringDecoder.decode(byteArrayOf(), 130)).append(async)
            .append(KeyDecoder.decode(byteArrayOf(), 37)).append(nameProvider)
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 147, builder)
    }
}
