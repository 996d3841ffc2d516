package app.data.json.parse

import org.json.JSONObject

/** JSON text to objects. */
object Json {
    /** The object that [text] holds; an empty object when the text is empty or not a JSON object. */
    @JvmStatic
    fun parse(text: String?): JSONObject = try {
        if (text.isNullOrEmpty()) JSONObject() else JSONObject(text)
    } catch (e: org.json.JSONException) {
        JSONObject()
    }
}
