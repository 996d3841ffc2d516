/*
 * A tab view that shows an icon, a title and either a number badge or a dot badge. Its layout is
 * inflated in onAttachedToWindow, which applies the TabStyle text size and color and then replays
 * the cached fields into the views. Each setter writes to its field first and touches the views
 * only once the binding exists, so values set before attachment are kept and applied later. The
 * two badge setters hide each other's view.
 */
package app.tab.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.ui.main.databinding.TabItemBinding
import app.tab.model.TabStyle

class BadgeTab @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), BadgeTarget {

    private lateinit var binding: TabItemBinding
    /**
     * Cached tab state that the setters write even before the layout exists; onAttachedToWindow
     * copies it into the views.
     */
    var mResId = 0
    var mName: CharSequence = ""
    var mBadgeNumber = 0
    var mBadgeShow = false


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)

        // A negative TabStyle.textSize keeps the layout's own size, and a zero textResId keeps its
        // own color.
        if (TabStyle.textSize >= 0) {
            binding.title.textSize = TabStyle.textSize
        }
        if (TabStyle.textResId != 0) {
            val colors = ContextCompat.getColorStateList(context, TabStyle.textResId)
            binding.title.setTextColor(colors)
        }
        binding.title.typeface = Typeface.DEFAULT

        binding.icon.setImageResource(mResId)
        binding.title.text = mName
        binding.root.isSelected = isSelected

        // The number is applied first and the dot second, because each setter hides the other
        // badge; with mBadgeNumber 5 and mBadgeShow true, the dot ends up visible and the count
        // hidden.
        setBadge(mBadgeNumber)
        if (mBadgeShow) setBadge(mBadgeShow)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        // Before attachment there are no views, so the value stays only in the field until
        // onAttachedToWindow.
        if (!::binding.isInitialized) {
            return
        }
        binding.badgeView.visibility = View.GONE
        // Zero or negative counts hide the text, so setBadge(0) leaves both badges hidden.
        if (number > 0) {
            binding.badgeText.visibility = View.VISIBLE
            binding.badgeText.text = number.toString()
        } else {
            binding.badgeText.visibility = View.GONE
        }
    }

    override fun setBadge(point: Boolean) {
        mBadgeShow = point
        if (!::binding.isInitialized) {
            return
        }
        binding.badgeText.visibility = View.GONE
        if (point) {
            binding.badgeView.visibility = View.VISIBLE
        } else {
            binding.badgeView.visibility = View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        mResId = resId
        if (!::binding.isInitialized) {
            return
        }
        binding.icon.setImageResource(resId)
    }

    fun setText(value: CharSequence) {
        mName = value
        if (!::binding.isInitialized) {
            return
        }
        binding.title.text = mName
    }

}
