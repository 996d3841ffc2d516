/*
 * An unchecked exception that carries a numeric code alongside an optional message.
 */
package app.deeplink

open class RouteException(@JvmField val code: Int, message: String?) : RuntimeException(message)
