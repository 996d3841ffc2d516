/*
 * Updates the footer label and the select-all state whenever the observed selection list changes.
 * The label format is picked by host.mediaType, and each branch appends the list size and a
 * single-character suffix. A media type that matches neither branch leaves the label as it was.
 */
package app.clean.dialog

import androidx.lifecycle.Observer
import app.clean.R
import app.text.format.LabelBuilders
import app.text.codec.EncodedStringResolver
import strings.codec.ByteStringDecoder

class SelectAllObserver<T>(private val host:CyleLorFragment) : Observer<T> {
    override fun onChanged(value:T){
        val data = value as List<*>
        when(host.mediaType){
            ByteStringDecoder.decode(byteArrayOf(), 122) -> {
                val view = host.mBinding.footerView
                view.text = LabelBuilders.labelBuilder(byteArrayOf(), 47, view)
                    .append(EncodedStringResolver.resolve(byteArrayOf(), 166)).append(data.size).append('\u4e2a').toString()
            }
            ByteStringDecoder.decode(byteArrayOf(), 115) -> {
                val view = host.mBinding.footerView
                view.text = LabelBuilders.textBuilder(byteArrayOf(), 123, view)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 127)).append(data.size).append('\u5f20').toString()
            }
        }
        // Select-all applies only when the list is non-empty and its size equals host.items. For
        // example, 5 of 5 selects all, while 0 of 0 or null items does not. Rows are refreshed in
        // both branches.
        val items = host.items
        if(data.isNotEmpty() && items != null && data.size==items.size){
            host.mBinding.coverImage.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            host.isSelecting = true
            host.adapter.notifyDataSetChanged()
        }else{
            host.mBinding.coverImage.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            host.isSelecting = false
            host.adapter.notifyDataSetChanged()
        }
    }
}
