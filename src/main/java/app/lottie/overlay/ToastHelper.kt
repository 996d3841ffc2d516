/*
 * Builds a short toast from an inflated custom layout: an info icon, the given text, and a frame
 * tinted with the info color. Typeface, text size, icon tinting and the replacement of earlier
 * toasts are read from static fields of OooOOO0_2. The view, flag and flags parameters are never
 * read.
 */
package app.lottie.overlay

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.AppComponentHolder

/**
 * Objeto singleton para exibir Toasts customizados.
 */
object ToastHelper  {

    /**
     * Exibe um Toast personalizado com ícone de informação, texto e fundo.
     *
     * @param text O texto a ser exibido no Toast.
     */
    @JvmStatic
    fun showToast(
        text: String,
        view: View? = null,
        flag: Boolean = false,
        flags: Int = 0
    ) {
        // The application context from AppComponentHolder is used, so callers pass no context.
        val context = AppComponentHolder.application

        val defaultTypeface = ooooo000.oO0OOOO0.oO0OOOO0.OooOOO0_2.oO0OOOO0
        val icon = AppCompatResources.getDrawable(context, ooooo000.oO0OOOO0.oO0OOOO0.oOOOO.ic_info_outline_white_24dp)
        val infoColor = ContextCompat.getColor(context, ooooo000.oO0OOOO0.oO0OOOO0.oO0OOOO0.infoColor)
        val textColor = ContextCompat.getColor(context, ooooo000.oO0OOOO0.oO0OOOO0.oO0OOOO0.defaultTextColor)

        // The toast is made with empty text. Its view is swapped for the custom layout before it
        // is shown.
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        val layout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(ooooo000.oO0OOOO0.oO0OOOO0.oOoOo0.toast_layout, null)

        val toastImage: ImageView = layout.findViewById(ooooo000.oO0OOOO0.oO0OOOO0.oO0oo0O.toast_icon)
        val toastText: TextView = layout.findViewById(ooooo000.oO0OOOO0.oO0OOOO0.oO0oo0O.toast_text)

        // The cast expects toast_frame to be a nine-patch. Any other drawable type throws
        // ClassCastException.
        val background = AppCompatResources.getDrawable(context, ooooo000.oO0OOOO0.oO0OOOO0.oOOOO.toast_frame) as NinePatchDrawable
        // SRC_IN keeps the frame's shape and alpha but fills it with infoColor.
        background.setColorFilter(infoColor, PorterDuff.Mode.SRC_IN)
        layout.background = background

        // A missing icon drawable throws only after the layout is built, and no toast is shown.
        if (icon == null) {
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        }

        // Tinge o ícone com a cor do texto, se configurado.
        if (ooooo000.oO0OOOO0.oO0OOOO0.OooOOO0_2.oOoOo0) {
            icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        }

        // The icon is set as the view's background, so it is stretched to the view's bounds.
        toastImage.background = icon
        toastText.text = text
        toastText.setTextColor(textColor)
        toastText.typeface = ooooo000.oO0OOOO0.oO0OOOO0.OooOOO0_2.oOOOO
        // The integer size is applied in scale-independent pixels, so it follows the user's font
        // scale.
        toastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ooooo000.oO0OOOO0.oO0OOOO0.OooOOO0_2.oO0oo0O.toFloat())

        toast.setView(layout)
        // Lida com o cancelamento do Toast anterior.
        if (!ooooo000.oO0OOOO0.oO0OOOO0.OooOOO0_2.OooOOO0) {
            val currentToast = ooooo000.oO0OOOO0.oO0OOOO0.OooOOO0_2.ooOO0
            currentToast?.cancel()
            ooooo000.oO0OOOO0.oO0OOOO0.OooOOO0_2.ooOO0 = toast
        }

        toast.show()
    }
}
