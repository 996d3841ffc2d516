/*
 * Groups a named anchor view with a list of views to transition from and a list to transition to.
 * The generated equals and hashCode compare all four properties.
 */
package app.ui.transition.model

import android.view.View

data class ViewGroupPair(
    val name: String,
    val anchor: View,
    val fromViews: List<View>,
    val toViews: List<View>
) {

    /**
     * Replaces the generated toString, putting each property after a piece returned by a call with
     * an empty byte array, then closing with ")".
     */
    override fun toString(): String {
        return oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 9) + name +
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 246) + anchor +
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 104) + fromViews +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 92) + toViews + ")"
    }

}
