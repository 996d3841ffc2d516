/*
 * Refreshes a TxCleanFragment's header and footer each time the observed value changes, reading
 * that value as PageParams. countView shows "/" followed by the formatted limit, and subtitleView
 * shows a built prefix followed by the formatted offset. footerView takes one of two states by
 * offset: zero gives fixed text, alpha 0.5 and flag false, while any other offset gives text
 * ending in the offset and ")", alpha 1.0 and flag true.
 */
package app.clean.report

import app.base.format.FileSizeFormatter
import app.model.records.PageParams
import app.util.strings.codec.impl.EncodedStringResolver
import app.util.ByteDecoderUtil
import com.vellafen.module.tx.TxCleanFragment
import support.observe.ChangeListener
import app.crypto.base64.StringDecoder

class CleanStateObserver<T>(@JvmField val fragment: TxCleanFragment) : ChangeListener<T> {
    override fun onChanged(params: T) {
        // Any value that is not a PageParams throws ClassCastException here, whatever T is.
        val page_params = params as PageParams
        val model = TxCleanFragment.accessModel(fragment)
        model.binding.countView.setText("/" + FileSizeFormatter.formatValue(page_params.limit) + FileSizeFormatter.formatUnit(page_params.limit))
        model.binding.subtitleView.setText(ByteDecoderUtil.decode(byteArrayOf(), 57, model.binding.subtitleView).append(EncodedStringResolver.decode(byteArrayOf(), 231)).append(FileSizeFormatter.formatValue(page_params.offset)).append(FileSizeFormatter.formatUnit(page_params.offset)).toString())
        // Only exactly 0L selects the first state, so any other offset, including a negative one,
        // uses the second.
        if (page_params.offset == 0L) {
            model.binding.footerView.setText(StringDecoder.decode(byteArrayOf(), 26))
            ByteDecoderUtil.applyAlpha(byteArrayOf(), 173, model.binding.footerView, 0.5f)
            ByteDecoderUtil.applyFlag(byteArrayOf(), 33, model.binding.footerView, false)
        } else {
            model.binding.footerView.setText(ByteDecoderUtil.decodeWith(byteArrayOf(), 121, model.binding.footerView).append(StringDecoder.decode(byteArrayOf(), 25)).append(FileSizeFormatter.formatValue(page_params.offset)).append(FileSizeFormatter.formatUnit(page_params.offset)).append(')').toString())
            ByteDecoderUtil.applyAlpha(byteArrayOf(), 117, model.binding.footerView, 1.0f)
            ByteDecoderUtil.applyFlag(byteArrayOf(), 166, model.binding.footerView, true)
        }
    }
}
