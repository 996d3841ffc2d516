/*
 * A fixed-size dialog that shows `items` as a two-column grid of `Profile` entries and closes when
 * its image view is tapped. Item taps go from the grid's delegate to whatever `itemHolder` holds
 * at click time. The adapter is created on first use inside `createBinding`, so `items` should be
 * filled or mutated in place by then; a new list assigned later is not the one the adapter holds.
 */
package app.album.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AppComponentHolder
import app.cleanup.ui.item.BucketItemDelegate
import app.databinding.layout.ItemImageBinding
import app.model2.Profile
import app.ui.base.BaseListAdapter
import app.ui.dialog.IntDialog
import app.ui.drawable.SolidRectDrawable
import com.drakeet.multitype.MultiTypeAdapter

class AlbumFragment : IntDialog() {

  companion object {
  }

  var items = mutableListOf<Profile>()
  /**
   * Read on every click, so it may be set or replaced after the adapter exists; when null, item
   * taps do nothing.
   */
  var itemHolder: BaseListAdapter.OnItemClickListener<Profile>? = null
  private val adapterLazy = lazy {
    MultiTypeAdapter(items).apply {
      register(
        Profile::class.java, BucketItemDelegate().apply {
          // Forwarding object keeps the delegate independent of `itemHolder`, which can change
          // later.
          onItemClickListener = object : BaseListAdapter.OnItemClickListener<Profile> {
            override fun onItemClick(itemView: android.view.View, position: Int, item: Profile) {
              itemHolder?.onItemClick(itemView, position, item)
            }
          }
        },
      )
    }
  }

  override val width: Int get() {
    // 312dp in pixels
    val resources = AppComponentHolder.baseAppComponent.application.resources
    // The 0.5f added before truncation rounds to the nearest pixel, e.g. density 2.0 gives 624.5,
    // which becomes 624.
    return (resources.displayMetrics.density * 312.0f + 0.5f).toInt()
  }

  override val height: Int get() {
    // 473dp in pixels
    val resources = AppComponentHolder.baseAppComponent.application.resources
    // Same dp-to-pixel rounding as `width`, e.g. density 3.0 gives 1419.5, which becomes 1419.
    return (resources.displayMetrics.density * 473.0f + 0.5f).toInt()
  }

  private lateinit var binding: ItemImageBinding

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
    binding = ItemImageBinding.inflate(inflater, parent, false)
    binding.image.setOnClickListener {
      dismiss()
    }
    // Two columns per row.
    binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    binding.recyclerView.addItemDecoration(
      DividerItemDecoration(
        activity,
        RecyclerView.HORIZONTAL
      ).apply {
        // 7dp divider
        val resources = AppComponentHolder.baseAppComponent.application.resources
        // Divider thickness uses the same rounding, e.g. density 3.0 gives 21.
        setDrawable(
          SolidRectDrawable(
            (resources.displayMetrics.density * 7.0f + 0.5f).toInt()
          )
        )
      },
    )
    // First access here builds the lazy adapter over the current `items` list.
    binding.recyclerView.adapter = adapter
    return binding
  }

  private val adapter: MultiTypeAdapter get() = adapterLazy.value

  override fun onViewDestroyed() {
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
