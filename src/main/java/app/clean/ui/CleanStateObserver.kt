/*
 * Renders an observed Quota onto the scan view's binding. The endTime total fills the count, and
 * the startTime total fills the subtitle and footer. The footer is enabled only when startTime is
 * non-zero. Each size is shown as a formatted number followed by its separately computed unit.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.data.contact.Quota
import app.util2.FileUtils
import app.text.build.core.TextBuilders
import strings.codec.StringCodec

internal class CleanStateObserver<T>(val viewModel: CleanupFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // The unchecked cast throws ClassCastException if the observed value is not a Quota.
        o as Quota
        viewModel.scanView.binding.run {
            countView.text = "/" + FileUtils.formatSizeNumber(o.endTime) + FileUtils.getSizeUnit(o.endTime)
            subtitleView.text = TextBuilders.statusBuilder(byteArrayOf(), 166, subtitleView).also { builder ->
                builder.apply {
                    append(StringCodec.decode(byteArrayOf(), 127))
                    append(FileUtils.formatSizeNumber(o.startTime))
                    append(FileUtils.getSizeUnit(o.startTime))
                }
            }.toString()
            // With startTime 0 the footer shows fixed text at half opacity and ignores clicks; any
            // other value, even 1, takes the else branch.
            if (o.startTime == 0L) {
                footerView.text = StringCodec.decode(byteArrayOf(), 73)
                footerView.alpha = 0.5f
                footerView.isClickable = false
            } else {
                // The closing parenthesis appended last ends the footer text after the size unit.
                footerView.text = TextBuilders.footerBuilder(byteArrayOf(), 246, footerView).also { builder ->
                    builder.apply {
                        append(StringCodec.decode(byteArrayOf(), 170))
                        append(FileUtils.formatSizeNumber(o.startTime))
                        append(FileUtils.getSizeUnit(o.startTime))
                        append(')')
                    }
                }.toString()
                footerView.alpha = 1f
                footerView.isClickable = true
            }
        }
    }
}
