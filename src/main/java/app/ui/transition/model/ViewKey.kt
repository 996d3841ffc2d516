package app.ui.transition.model

class ViewKey(val key: String, val value: String) {

    var label: String = ""
    var title: String = ""
    var detail: String = ""
    var note: String = ""
    var hint: String = ""
    var extra: String = ""
    var mode: String = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 162)

    /**
     * Maps [key] to a type code: 1 or 2 for the two known keys, 0 for any other key.
     */
    fun keyType(): Int = when (key) {
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 64) -> 1
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 188) -> 2
        else -> 0
    }

    fun isKeyType(type: Int): Boolean = keyType() == type

}
