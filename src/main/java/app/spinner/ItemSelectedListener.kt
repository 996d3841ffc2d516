/*
 * Supplies a spinner selection listener that ignores both a selection and the no-selection case,
 * so choosing an item does nothing.
 */
package app.spinner

import android.view.View
import android.widget.AdapterView

class ItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) = Unit
    override fun onNothingSelected(adapterView: AdapterView<*>?) = Unit
}
