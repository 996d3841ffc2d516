/*
 * Reacts to one image load for a list row: the callback that receives the resource hides the row's
 * loading view, while the other callback leaves it shown. ImageAdapter makes a new listener on
 * each bind, holding that row's holder.
 */
package app.ui.imageadapter

import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.OooOOO0_2
import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.o00Oo000.oO0Oo0Oo
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oO0OOOO0
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oo00OOO.oOOoOO0O_2
import ads.view2.ResourceIds

import android.graphics.drawable.Drawable

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HolderImageListener(private val holder: BaseViewHolder) : OooOOO0_2<Drawable?> {
    override fun oO0OOOO0(
        e: oOOoOO0O_2?,
        model: Any?,
        target: oO0Oo0Oo<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        // The loading view stays visible on this path.
        return false
    }

    override fun oOOOO(
        resource: Drawable?,
        model: Any?,
        target: oO0Oo0Oo<Drawable?>?,
        dataSource: oO0OOOO0?,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(ResourceIds.item_tv_loading, false)
        return false
    }
}
