/*
 * Holds two independent boolean flags, compared by value as a data class.
 */
package app.model.cache

data class Toggles(val enabledFirst:Boolean, val enabledSecond:Boolean)
