package app.webjs.bridge.core.call.args

import org.json.JSONObject

/** An argument of a script call, written as script text. */
interface JsArg {
    fun toJs(): String
}

/** A string argument, quoted for the script. */
class JsStringArg(private val value: String) : JsArg {
    override fun toJs(): String = JSONObject.quote(value)
}
