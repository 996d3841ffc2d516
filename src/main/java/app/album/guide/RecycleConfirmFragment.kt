/*
 * Shows a confirmation dialog for a batch of history entries, with a rounded background, a count
 * summary and a banner ad slot. The caller must first call setData, because createBinding reads
 * both the stored mode and the stored entries while it builds the view. The mode decides whether
 * the container or the actions row is shown. The first entry's url selects the wording, and the
 * three clickable texts get handler objects that hold this fragment. A Listener can be attached
 * for delete and confirm callbacks.
 */
package app.album.guide

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.view.event.BannerAdLoader
import app.ui.host.impl.HostFactory
import app.databinding.layout.ItemInfoBinding
import app.gallery.ui.GalleryFragment
import app.history.model.HistoryEntry
import cn.roandroidqc.dllctsaio.R.layout as lastRefreshMode
import app.ui.text.ColoredText
import app.ui.dialog.IntDialog
import app.ui.drawable.RoundRectDrawable
import app.util.bytes2.StringHelper
import app.crypto.base64.ByteDecoder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.text.Strings

class RecycleConfirmFragment : IntDialog() {
    /**
     * Set directly or through setListener. Nothing in this class invokes it itself.
     */
    internal var listener: Listener? = null
    /**
     * Assigned only in createBinding. Reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding9: ItemInfoBinding
    val items: MutableList<HistoryEntry> = ArrayList()
    private var mode: String = ""

    override val background: Drawable
        get() = RoundRectDrawable(context, 0)

    /**
     * Clears and refills the fragment's own list, so later changes to the caller's list do not
     * reach it. Call this before the view is created, or createBinding sees the old mode and
     * entries.
     */
    fun setData(items: List<HistoryEntry>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding9 = DataBindingUtil.inflate<ItemInfoBinding>(
            inflater,
            lastRefreshMode.drarerio_dialog_recycled_confirm,
            container,
            false, null
        ) as ItemInfoBinding
        // Each matching branch passes 0 (View.VISIBLE) to one view and 8 (View.GONE) to the other,
        // so container and actions are mutually exclusive. If the mode matches neither branch,
        // both views keep their inflated visibility.
        when (mode) {
            ByteDecoder.decode(
                byteArrayOf(),
                102
            ) -> {
                StringHelper.setVisibility(
                    byteArrayOf(),
                    233,
                    binding9!!.container,
                    0
                )
                StringHelper.setVisibility(
                    byteArrayOf(),
                    242,
                    binding9!!.actions,
                    8
                )
            }

            Strings.KeyStrings.StringDecoder.decode(
                byteArrayOf(),
                195
            ) -> {
                StringHelper.setVisibility(
                    byteArrayOf(),
                    215,
                    binding9!!.actions,
                    0
                )
                StringHelper.applyVisibility(
                    byteArrayOf(),
                    161,
                    binding9!!.container,
                    8
                )
            }
        }

        // Each handler gets this fragment, so it can dismiss the dialog or reach the listener
        // without holding the binding.
        binding9!!.titleText.setOnClickListener(DismissClickListener(this))
        binding9!!.detailText.setOnClickListener(DeleteConfirmClickListener(this))
        binding9!!.countText.setOnClickListener(ClearSelectionClickListener(this))

        val size = items.size
        // Only the first entry decides the wording for the whole batch. An empty list or a null
        // url there throws here.
        val path = items[0].url!!
        val subfix: String
        if (path.contains(
                Strings.KeyStrings.StringDecoder.decode(
                    byteArrayOf(),
                    222
                )
            )
        ) {
            subfix = ByteDecoder.decode(
                byteArrayOf(),
                18
            )
        } else {
            subfix = ByteDecoder.decode(
                byteArrayOf(),
                55
            )
        }
        // Picked by a second substring test on the same path, independent of the suffix test
        // above. It feeds both the footer and the info text.
        val file: String
        if (path.contains(
                ByteDecoder.decode(
                    byteArrayOf(),
                    242
                )
            )
        ) {
            file = ByteDecoder.decode(
                byteArrayOf(),
                195
            )
        } else {
            file = Strings.KeyStrings.StringDecoder.decode(
                byteArrayOf(),
                30
            )
        }
        binding9!!.footerText.setText(file + ByteDecoder.decode(byteArrayOf(), 192))
        // The builder is seeded from infoText itself, and the file label is appended after a fixed
        // piece.
        binding9!!.infoText.setText(
            StringHelper.textBuilder(byteArrayOf(), 177, binding9!!.infoText)
                .append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 88))
                .append(file)
                .toString()
        )

        val ct = ColoredText()

        // The count and suffix are formatted together, so a batch of 3 yields one string that
        // holds 3 and the chosen suffix.
        val number = StringHelper.formatCount(size, subfix)
        // The colored count is shared by both texts below
        val number2 = ct.colorize(number, Color.parseColor(ByteDecoder.decode(byteArrayOf(), 123)))

        // The subtitle is a fixed lead-in, then the colored count, then a trailing phrase in a
        // second color.
        val builder = SpannableStringBuilder()
        builder.append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 148))
            .append(number2)
            .append(
                ct.colorize(
                    Strings.KeyStrings.StringDecoder.decode(
                        byteArrayOf(),
                        110
                    ), Color.parseColor(ByteDecoder.decode(byteArrayOf(), 156))
                )
            )

        // The status line starts with the count and omits the lead-in, followed by its own colored
        // phrase.
        val builder2 = SpannableStringBuilder()
        builder2.append(number2)
            .append(
                ct.colorize(
                    ByteDecoder.decode(byteArrayOf(), 34),
                    Color.parseColor(
                        Strings.KeyStrings.StringDecoder.decode(
                            byteArrayOf(),
                            201
                        )
                    )
                )
            )

        binding9!!.subtitleText.setText(builder)
        binding9!!.statusText.setText(builder2)

        // The ad goes into the frame view with zero sizes, and VisibilityConsumer receives this
        // fragment for the result callback.
        BannerAdLoader.getInstance()
            .loadSizedAd(
                ByteDecoder.decode(
                    byteArrayOf(),
                    29
                ),
                HostFactory.wrap(binding9!!.frame),
                this,
                GalleryFragment(), 0, 0,
                VisibilityConsumer<Any>(this)
            )
        return binding9!!
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Implementations receive the two actions offered by the dialog, separately from dismissal.
     */
    interface Listener {
        fun delete()

        fun onConfirm()
    }

    companion object {
        // Decodes two strings when the class loads; the results are not used
        init {
            ByteDecoder.decode(byteArrayOf(), 210)
            Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 185)
        }
    }
}
