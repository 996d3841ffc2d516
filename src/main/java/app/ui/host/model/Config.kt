/*
 * Empty sealed base class, so its set of subclasses is fixed at compile time.
 */
package app.ui.host.model

sealed class Config {

}
