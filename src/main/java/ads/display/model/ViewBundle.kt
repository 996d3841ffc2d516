/*
 * Groups a container string, a native layout view and two view lists; AdConfig's pending callback
 * accepts this type. toString replaces the data-class default and prints all four fields.
 */
package ads.display.model

import android.view.View

data class ViewBundle(
    @JvmField
    val container: String,
    @JvmField
    val nativeLayout: View,
    @JvmField
    val nativeList: List<View>,
    @JvmField
    val webViewList: List<View>,
) {
    override fun toString(): String =
        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 69) + container +
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 213) + nativeLayout +
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 164) + nativeList +
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 224) + webViewList + ")"
}
