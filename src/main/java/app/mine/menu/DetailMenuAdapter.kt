/*
 * Shows typed entries as rows whose height depends on the entry type. Binding first hands the
 * entry to the generated binding, then sets the root layout's height from screen density. Type 1
 * rows are 60dp and also load the entry's avatar, sized to the same pixel value, while all other
 * rows are 48dp.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ByteDecoderUtil
import app.framework.base.di.component.image.ImageRequests
import app.framework.base.di.component.provider.baseAppComponent
import app.imageloader.core.ImageLoader
import app.imageloader.core.load.resource.transform.RequestParams
import app.imageloader.core.request.ImageOptions
import app.ui.base.mvvm.BindingListAdapter
import app.modules.user.mine.Drawables
import app.modules.user.mine.Layouts
import ad.ui.binding.AdLayoutBinding
import app.core.data.local.model.TypedEntry

class DetailMenuAdapter : BindingListAdapter<TypedEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(Layouts.mine_item_menu_detail, group, false)
        return DetailViewHolder(view)
    }

    inner class DetailViewHolder(item: View) : BindingViewHolder(item) {

        override fun bindData(menuItem: Any) {
            // The cast throws a ClassCastException if the list holds any other type.
            menuItem as TypedEntry
            (binding as AdLayoutBinding).bindViewModel(menuItem)
            val layout = (binding as AdLayoutBinding).rootLayout
            // The height is written into this existing params object rather than a new one.
            val params = layout.layoutParams

            // dp becomes pixels as density times dp plus 0.5, truncated, which rounds to the
            // nearest pixel: at density 3.0, type 1 gives 180.5, so 180 px, and other types give
            // 144.5, so 144 px. The avatar drawable serves as both the placeholder and the error
            // image.
            if (menuItem.type == 1) {
                // 60dp in pixels
                params.height = (ByteDecoderUtil.resolveDisplayMetrics(byteArrayOf(), 76, baseAppComponent.context().resources).density
                        * 60.0f + 0.5f).toInt()

                (ImageLoader.with((binding as AdLayoutBinding).adImage) as ImageRequests)
                    .load(menuItem.avatar)
                    .placeholder(Drawables.mine_icon_avatar)
                    .error(Drawables.mine_icon_avatar)
                    .apply(
                        ImageOptions.forTransform(RequestParams((ByteDecoderUtil.resolveDisplayMetrics(byteArrayOf(), 76, baseAppComponent.context().resources).density
                                * 60.0f + 0.5f).toInt()))
                    )
                    .into((binding as AdLayoutBinding).adImage)
            } else {
                // 48dp in pixels
                params.height = (ByteDecoderUtil.resolveDisplayMetrics(byteArrayOf(), 76, baseAppComponent.context().resources).density
                        * 48.0f + 0.5f).toInt()
            }
        }
    }
}
