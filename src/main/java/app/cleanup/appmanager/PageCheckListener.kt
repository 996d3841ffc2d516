/*
 * Stores a toggle's checked state under the cacheKey of the app at one position, then has the
 * owner recompute its total size.
 */
package app.cleanup.appmanager

import android.widget.CompoundButton

class PageCheckListener(private val owner: AppManagerAdapter, private val position: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        owner.state.flags.put(owner.apps.elementAt(position).cacheKey, isChecked)
        owner.updateTotalSize()
    }
}
