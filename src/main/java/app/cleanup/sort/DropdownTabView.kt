/*
 * Tab-style header showing a name and an arrow that opens a SortPopupWindow as a dropdown below
 * itself. Every constructor runs initView, so tabName, expandIcon and popupWindow are set once
 * construction ends. setupWithTabLayout stores a TabItem, shows its name and loads its
 * subscriptions into the popup's adapter. showPopup turns the arrow up, and the popup's dismiss
 * listener turns it back down, so the icon follows whether the popup is open.
 */
package app.cleanup.sort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.AppComponentHolder
import app.cleanup.holder.R
import app.crypto.base64.Base64KeyDecoder
import app.data.contact.Subscription
import app.util.bytes2.concat.BuilderStringDecoder
import app.text.Strings

class DropdownTabView : LinearLayout {

    class TabItem(
        var name: String,
        var items: List<Subscription>
    ) {

        /**
         * Two TabItems are equal when both the name and the items list are equal, and hashCode
         * combines the same two fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabItem) return false
            if (name != other.name) return false
            if (items != other.items) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(Base64KeyDecoder.decode(byteArrayOf(), 118))
                .append(name)
                .append(Strings.decode(byteArrayOf(), 48)).append(items)
            return BuilderStringDecoder.decodeBuilder(byteArrayOf(-55), 224, builder)
        }
    }


    var tabName: TextView? = null
    var expandIcon: ImageView? = null

    var popupWindow: SortPopupWindow? = null

    var tabItem: TabItem? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }


    fun initView(context: Context) {
        // Because attachToRoot is true, inflate returns this view, so the lookups below search the
        // inflated children.
        val view = LayoutInflater.from(context).inflate(
            R.layout.cleanup_tabs,
            this, true
        )
        tabName = view.findViewById(R.id.tab_name)
        expandIcon = view.findViewById(R.id.expand_icon)

        popupWindow = SortPopupWindow(context).also {
            // Whatever closes the popup (an outside touch or a row selection) resets the arrow
            // here.
            it.setOnDismissListener {
                expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
            }
        }
    }


    fun showPopup() {

        popupWindow?.apply {
            val resources = AppComponentHolder.baseAppComponent
                .application
                .resources
            // Converts 18 dp to whole pixels with rounding. For example, a density of 2.75 gives
            // 49.5 + 0.5 = 50 px of vertical offset below this view.
            val dp18 = (BuilderStringDecoder.resolveMetrics(byteArrayOf(), 197, resources).density * 18.0f + 0.5f).toInt()
            showAsDropDown(this@DropdownTabView, 0, dp18)
        }
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    fun setupWithTabLayout(tabItem: TabItem?) {
        this.tabItem = tabItem
        // A null tabItem clears the shown name but leaves the popup's current items untouched.
        tabName?.text = tabItem?.name
        this.tabItem?.items?.let {
            popupWindow?.apply {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }
    }
}
