/*
 * Holds display data for one ad card. Priority, position, listener and container callback are
 * declared in the body, so the generated equals, hashCode and copy ignore them.
 */
package app.ads.lib.loader.core.AdCore

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.core.values.PairConsumer

data class AdCardItem(
    val adType: Int,
    val title: String,
    val subtitle: String,
    val adView: View,
    val iconRes: Int,
    val tags: List<String>?,
    val actionText: String,
    val landingUrl: String,
    val image: Bitmap?
) {
    var containerViews: PairConsumer<ViewGroup, MutableList<View>>? = null
    
    var clickListener: View.OnClickListener? = null
    
    var priority: Int = 0
    
    var position: Int = 0
}
