/*
 * Builds a card view holding two vertical lists: one of Draft rows, whose visibility the header
 * toggles, and one of ContentItem rows. createView inflates the layout, binds it, registers one
 * item adapter per list and wires the header and footer clicks. It must run before anything
 * touches binding, including a change to the expanded state. updateItem later attaches a Tile to
 * matching ContentItem rows and redraws that list.
 */
package app.recommend.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import text.codec.cipher.impl.StringCipher
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cleanup.base.util.appResources
import app.cleanup.child.adapter.CleanupAdapter
import app.cleanup.child.adapter.JunkClassifyAdapter
import app.model.records.ContentItem
import app.model.records.Draft
import app.model.records.UserProfile
import app.core.values.Tile
import com.cleanup.layout.R
import app.layout.databinding.ContentBinding
import com.common.lib.framework.app.component.baseAppComponent
import com.common.lib.framework.app.widget.drawable.DividerDrawable
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.module.viewContainer.BaseViewContainer
import kotlin.properties.Delegates

class CleanupJunkContainer(
    context: Context,
    private val onClickCallback: () -> Unit,
    private val onToggle: (Boolean, Draft) -> Unit,
    private val onSelected: (ContentItem) -> Unit
) : BaseViewContainer<Any?>(context) {
    private lateinit var binding: ContentBinding
    private lateinit var topAdapter: MultiTypeAdapter
    private lateinit var bottomAdapter: MultiTypeAdapter
    var finishListener: Int = 0

    /**
     * Delegates.observable runs its callback only on changes, so the initial true state shows
     * whatever the layout declares. Each header click flips it, swapping the arrow icon and
     * showing or hiding secondList, which holds the Draft rows.
     */
    private var expanded by Delegates.observable(true) { _, _, isExpand ->
        if (isExpand) {
            binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            binding.secondList.visibility = View.VISIBLE
        } else {
            binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            binding.secondList.visibility = View.GONE
        }
    }

    private val items = ArrayList<Draft>()

    private var configSource: UserProfile? = null

    override fun createView(context: Context): View {
        // Inflated without a parent, so the root gets no layout params from a container; they are
        // set explicitly below as full width and content height.
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        view = itemView
        val view = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        itemView.layoutParams = view
        // bind returns null when the layout is not a data-binding layout, and the !! turns that
        // into an immediate exception.
        binding = DataBindingUtil.bind(itemView)!!

        topAdapter = MultiTypeAdapter()
        bottomAdapter = MultiTypeAdapter()
        val queryCleanInfo = Draft::class
        val adapter = JunkClassifyAdapter()

        // 设置列表点击事件
        adapter.onItemClickListener = CheckToggleListener(this)

        topAdapter.register(queryCleanInfo, adapter)

        val queryCachedInfo = ContentItem::class

        val cleanupAdapter = CleanupAdapter()
        cleanupAdapter.onItemClickListener = ItemClickListener(this)
        bottomAdapter.register(queryCachedInfo, cleanupAdapter)

        // topAdapter, which holds the Draft rows, drives secondList, and bottomAdapter, which
        // holds the ContentItem rows, drives firstList.
        setupRecyclerView(binding.secondList, topAdapter)
        setupRecyclerView(binding.firstList, bottomAdapter)

        binding.containerLayout.setOnClickListener {
            expanded = !expanded
        }

        binding.footerView.setOnClickListener {
            onClickCallback.invoke()
        }
        binding.footerView.text = StringCipher.decode(byteArrayOf(), 130)
        // The footer starts dimmed and not clickable; its listener forwards to onClickCallback
        // only once something makes it clickable.
        binding.footerView.alpha = 0.5F
        binding.footerView.isClickable = false
        return itemView
    }

    fun setupRecyclerView(rv: RecyclerView, adapter: MultiTypeAdapter) {
        // 设置布局管理器，决定RecyclerView中的项目如何排列
        rv.layoutManager = LinearLayoutManager(rv.context).apply { orientation = RecyclerView.VERTICAL }

        // 设置项目之间的装饰（如分隔线）
        // 使用DividerItemDecoration作为装饰器，设置为垂直方向
        val itemDecoration = DividerItemDecoration(rv.context, LinearLayoutManager.VERTICAL)

        // 设置分割线
        val size = (1f * baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt()
        // Divider thickness is 1dp rounded to the nearest pixel: density 2.75 gives 2.75 + 0.5 =
        // 3.25, truncated to 3 px, and density 1 gives 1.5, truncated to 1 px.
        val od = DividerDrawable(size)
        od.drawable = ResourcesCompat.getDrawable(appResources(), R.color.cleanup_divider, null)
        itemDecoration.setDrawable(od)
        rv.addItemDecoration(itemDecoration)

        // 为RecyclerView设置适配器
        // 适配器负责创建和绑定项目视图
        rv.adapter = adapter
    }

    fun updateItem(piType: Int, pvm: Tile) {
        // Each element is read as a ContentItem, so the adapter's items must all be of that type.
        // Every row whose type equals piType gets pvm as its extra: with types 3, 5, 3 and piType
        // 3, two rows change. The whole list is then redrawn, even when nothing matched.
        val list = bottomAdapter.items as List<ContentItem>
        for (ad in list) {
            if (piType == ad.type) {
                ad.extra = pvm
            }
        }
        bottomAdapter.notifyDataSetChanged()
    }
}
