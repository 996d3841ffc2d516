/*
 * Keeps the selection count in the title and the select-all icon in step with the observed list.
 * It also sets the host's isSelectMode, and both branches redraw the whole adapter.
 */
package app.clean.dialog

import androidx.lifecycle.Observer
import app.clean.R
import app.support.strings.decoder.core.Decoder
import app.support.view.helper.ViewHelper

class SelectionCountObserver<T>(
    val host: DocumentSortFragment
) : Observer<T> {

    override fun onChanged(o: T) {
        (o as List<*>).run {
            val countText = host.mBinding.titleView
            // The text is the resolved prefix, then the list size, then 个. For example, three
            // selected items show the prefix followed by 3个.
            countText.text = ViewHelper.newTextBuilder(byteArrayOf(), 81, countText)
                .append(Decoder.EncodedStringResolver(byteArrayOf(), 195))
                .append(size)
                .append('个')
                .toString()
            // Every document selected: show the checked select-all box
            if (isNotEmpty() && size == host.documents?.size) {
                host.mBinding.iconView.run {
                    setBackgroundResource(
                        R.drawable.cleanup_box_select_all_selet
                    )
                }
                host.isSelectMode = true
                host.adapter.notifyDataSetChanged()
            } else {
                host.mBinding.iconView.run {
                    setBackgroundResource(
                        R.drawable.cleanup_box_select_all_nor
                    )
                }
                host.isSelectMode = false
                host.adapter.notifyDataSetChanged()
            }
        }
    }
}
