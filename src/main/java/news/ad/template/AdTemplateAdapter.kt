/*
 * Base for ad template adapters that bind Config items. Its view holders expose an optional
 * container, title, description and image view, and each subclass picks which ones exist by
 * overriding the getters.
 */
package news.ad.template

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.lazy.createLazy as TriggerHandler
import app.ui.binding.base.BaseBindingAdapter
import app.ui.host.model.Config
import o00oOo00.o0Ooo0O.o0Ooo0O_2

internal abstract class AdTemplateAdapter
    : BaseBindingAdapter<Config>() {

    abstract class AdViewHolder<DB : o0Ooo0O_2>(itemView: View)
        : BindingViewHolder<DB>(itemView) {
        /**
         * Collects the non-null views in the order container, description, title, image. A holder
         * that overrides only container yields a one-element list.
         */
        val views: Lazy<List<View>> = TriggerHandler {
            arrayListOf<View>().apply {
                container?.let(::add)
                descriptionView?.let(::add)
                titleView?.let(::add)
                imageView?.let(::add)
            }
        }

        override fun bind(item: Any) {
            throw UninitializedPropertyAccessException()
        }

        abstract val container: ViewGroup?

        open val titleView: TextView?
            get() = null

        open val descriptionView: TextView?
            get() = null

        open val imageView: ImageView?
            get() = null
    }
}
