/*
 * Holds an integer priority, a caption, a hint and a float weight.
 */
package app.model.cache

data class ScaledLabel(val priority:Int, val caption:String, val hint:String, val weight:Float)
