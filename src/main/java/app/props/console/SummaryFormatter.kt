/*
 * Turns a rule into a one-line summary of its name, URL prefix, close action and, when it has any,
 * its quoted paths.
 */
package app.props.console

import ads.config.model.Settings2.Rule
import app.util.strings.StringDecoder
import app.util.bytes2.concat.BuilderStringDecoder as StringConcat
import text.codec.cipher.impl.StringCipher

object SummaryFormatter : (Any) -> String {
    override fun invoke(params: Any): String {
        // Anything other than a Rule makes this cast throw ClassCastException.
        params as Rule
        // Entries without paths get the short form; the others also list their joined paths
        val result : String = if(params.paths.isNullOrEmpty()){ "${params.name}:${params.urlPrefix}${StringDecoder.decode(byteArrayOf(), 106)}${params.closeAction}]"}
               else {
                   val builder = StringBuilder().append(params.name).append(':').append(params.urlPrefix)
                       .append(StringCipher.decode(byteArrayOf(), 200))
                       .append(params.closeAction)
                       .append(StringDecoder.decode(byteArrayOf(), 107))
                   // Each path is wrapped in double quotes before joining, and ')' closes the
                   // text; for example, paths a and b become "a" and "b" joined by the separator.
                   StringConcat.appendAndBuild(builder, params.paths!!.joinToString(StringCipher.decode(byteArrayOf(), 181)){"\"$it\""}, ')')
               }
        return result
    }
}
