/*
 * Shows a two-column grid of MediaEntry items in a button dialog, with a fixed width and height
 * computed from screen density. createBinding inflates the layout, wires the dismiss button to
 * DismissClickListener, sets a grid layout manager and a spacing decoration, and attaches the
 * lazily built presenter as the RecyclerView's adapter. Item clicks reach ItemClickListener
 * through the BucketAdapter the presenter is given.
 */
package app.album.guide.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseListAdapter
import app.cleanup.gallery.adapter.BucketAdapter
import app.album.guide.databinding.DrarerioDialogAlbumBinding
import app.gallery.model.MediaEntry
import app.base.lib.common.core.global.baseAppComponent
import app.base.lib.common.core.widget.drawable.SpacingValue
import app.dialog.base.ButtonDialogFragment
import oOoOOOo.o0Oo0Oo.oooOOO0O.o0o00OoO_2
import oooOOO0O.o00O0o.o000ooO0.o00

class CleanupAlbumDialogFragment : ButtonDialogFragment() {
    companion object{

    }

    /**
     * Built on first access, which happens in createBinding. The BucketAdapter is registered for
     * MediaEntry and sends its item clicks to an ItemClickListener that holds this fragment.
     */
    val presenter by lazy {
        o00().apply {
            oOooOooo(MediaEntry::class.java, BucketAdapter().apply {
                onItemClickListener = ItemClickListener(this@CleanupAlbumDialogFragment)
            })
        }
    }

    var adapter: BaseListAdapter.OnItemClickListener<MediaEntry>? = null

    var selectedItems: List<MediaEntry> = arrayListOf()
    private lateinit var binding: DrarerioDialogAlbumBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DrarerioDialogAlbumBinding.inflate(inflater, container, false)
        binding.dismissButton.setOnClickListener(DismissClickListener(this))

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            o0o00OoO_2(activity, 0).apply {
                // The spacing is 7 dp converted to pixels and rounded: at density 2.0, 7 * 2 + 0.5
                // = 14.5, which truncates to 14 px.
                oooo0o00(SpacingValue(
                    (oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0O0OOo(
                        byteArrayOf(), 76, baseAppComponent.getApp().resources
                    ).density * 7f + 0.5f).toInt()
                ))
            }
        )
        binding.recyclerView.adapter = presenter
        return binding
    }

    /**
     * Uses the same rounding for 473 dp: at density 3.0, 1419 + 0.5 truncates to 1419 px.
     */
    override fun getFixedHeight(): Int {
        return (oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0O0OOo(
            byteArrayOf(), 76, baseAppComponent.getApp().resources
        ).density * 473f + 0.5f).toInt()
    }

    /**
     * The dialog is 312 dp wide: at density 2.75, 858 + 0.5 truncates to 858 px.
     */
    override fun getDialogWidth(): Int {
        return (oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0O0OOo(
            byteArrayOf(), 76, baseAppComponent.getApp().resources
        ).density * 312f + 0.5f).toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
