/*
 * Shows a confirmation dialog for deleting recycled items. setItems stores a mode and a copy of
 * the item list, and createBinding reads both when it builds the view. The mode picks which of two
 * layouts is shown. The first item's path suffix picks the label strings. The item count and those
 * labels are colored into a summary text and a detail text. Each button gets its own click
 * listener, and an ad is loaded into the frame layout, so setItems must run before the view is
 * created.
 */
package app.album.guide.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.gallery.NativeAdView
import recycled.entity.RecycledItem
import app.album.guide.databinding.DrarerioDialogRecycledConfirmBinding
import app.gallery.format.TextFormatter
import app.album.sdk.ads.core.AdDefaults
import app.ui.host.impl.HostFactory
import app.dialog.base.ButtonDialogFragment
import app.common.widget.dialog.style.drawable.shape.DialogBackgroundDrawable
import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher

internal class ConfirmDeleteFragment : ButtonDialogFragment() {
    /**
     * Holds a private copy of the caller's list; createBinding reads its size and its first
     * element's path.
     */
    private val items = ArrayList<RecycledItem>()

    /**
     * Compared in createBinding against two decoded values; any other value leaves both layouts as
     * inflated.
     */
    private var mode = ""

    private lateinit var binding: DrarerioDialogRecycledConfirmBinding

    private var listener: ConfirmListener? = null

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = DrarerioDialogRecycledConfirmBinding.inflate(inflater, container, false)

        // For the two recognized modes, exactly one of leftLayout and rightLayout stays visible.
        if (mode == StringCipher.decode(byteArrayOf(), 66)) {
            binding.leftLayout.visibility = View.GONE
            binding.rightLayout.visibility = View.VISIBLE
        } else if (mode == StringDecoder.decode(byteArrayOf(), 53)) {
            binding.leftLayout.visibility = View.VISIBLE
            binding.rightLayout.visibility = View.GONE
        }

        // Each button gets a separate listener that holds this fragment.
        binding.confirmView.setOnClickListener(DismissClickListener3(this))
        binding.cancelView.setOnClickListener(ConfirmDeleteClickListener(this))
        binding.closeView.setOnClickListener(ConfirmClickListener(this))

        // Needs at least one item whose path is non-null, or items[0] throws
        // IndexOutOfBoundsException and !! throws NullPointerException; only the first item's path
        // decides the labels for the whole batch.
        val size = items.size
        val path = items[0].path!!
        // fileType and type each test their own suffix, so they can choose labels independently of
        // each other.
        val fileType = if (path.endsWith(StringCipher.decode(byteArrayOf(), 139))) StringDecoder.decode(byteArrayOf(), 164) else StringDecoder.decode(byteArrayOf(), 114)
        val type = if (path.endsWith(StringDecoder.decode(byteArrayOf(), 107))) StringCipher.decode(byteArrayOf(), 249) else StringDecoder.decode(byteArrayOf(), 147)

        binding.hintText.text = type + StringDecoder.decode(byteArrayOf(), 86)
        binding.countText.text = StringCipher.decode(byteArrayOf(), 68).plus(type)

        val formatter = TextFormatter()
        // This colored span of count plus fileType, for example "3" followed by the label, is
        // appended to both the summary and the detail builders.
        val color = formatter.colorText(
            "$size$fileType", Color.parseColor(StringCipher.decode(byteArrayOf(), 12))
        )

        // The summary is a plain prefix, then the colored count, then a suffix in a second color.
        val summary = SpannableStringBuilder().apply {
            append(StringCipher.decode(byteArrayOf(), 36))
                .append(color)
                .append(
                    formatter.colorText(
                        StringCipher.decode(byteArrayOf(), 115), Color.parseColor(StringCipher.decode(byteArrayOf(), 64))
                    )
                )
        }

        // The detail has the same colored count followed by a different colored suffix.
        val detail = SpannableStringBuilder().apply {
            append(color)
                .append(
                    formatter.colorText(
                        StringCipher.decode(byteArrayOf(), 45), Color.parseColor(StringCipher.decode(byteArrayOf(), 51))
                    )
                )
        }

        binding.summaryText.text = summary
        binding.detailText.text = detail

        // Loads an ad with size into frameLayout, passing this fragment and a VisibilityConsumer
        // callback.
        AdDefaults.getInstance().loadWithSize(
            StringCipher.decode(byteArrayOf(), 57), HostFactory.wrap(binding.frameLayout), this, NativeAdView(),
            callback = VisibilityConsumer(this)
        )
        return binding
    }

    /**
     * Clears before adding, so each call replaces the earlier items instead of appending to them.
     */
    fun setItems(items: List<RecycledItem>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun getBackground(): Drawable = DialogBackgroundDrawable(context, 0)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ConfirmListener {
        fun delete()

        fun onCancel()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 108)
            StringCipher.decode(byteArrayOf(), 51)
        }
    }
}
