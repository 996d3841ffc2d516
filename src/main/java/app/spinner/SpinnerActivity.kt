/*
 * Shows a screen with one spinner holding five strings that are decoded when the activity is
 * created. The spinner uses the listeners from this package: touching it hides it, a focus change
 * shows it again, and item selections are ignored.
 */
package app.spinner

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.cleanup.holder2.AppManagerIds
import app.cleanup.holder2.CleanupLayouts
import app.crypto.base64.Base64KeyDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class SpinnerActivity : Activity() {
    lateinit var adapter: ArrayAdapter<String>
    lateinit var spinner: Spinner
    @JvmField
    val items: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before findViewById below, or the spinner lookup finds nothing.
        setContentView(CleanupLayouts.cleanup_app_manager_spiner)

        // элементы в списке
        items.add(Base64KeyDecoder.decryptBase64(byteArrayOf(), 116))
        // Items keep the order in which they are added, and this is the order the spinner shows.
        items.add(oO0OOOO0.oOo00OO(byteArrayOf(), 20))

        items.add(oO0OOOO0.oOo00OO(byteArrayOf(), 85))
        items.add(oO0OOOO0.oOo00OO(byteArrayOf(), 18))
        items.add(oO0OOOO0.oOo00OO(byteArrayOf(), 119))

        // настраиваем адаптер
        spinner = findViewById(AppManagerIds.spinner1)
        adapter = ArrayAdapter(this, CleanupLayouts.simple_spinner_item, items)
        adapter.setDropDownViewResource(CleanupLayouts.simple_spinner_dropdown_item)

        // вяжем адаптер к списку
        spinner.adapter = adapter
        spinner.onItemSelectedListener = ItemSelectedListener()
        // Both shared listeners hold no state, so one object can serve any number of spinners.
        spinner.setOnTouchListener(HideOnTouchListener.TOUCH_LISTENER)
        spinner.onFocusChangeListener = ShowOnFocusListener.FOCUS_LISTENER
    }
}
