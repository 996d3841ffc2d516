/*
 * Tab view whose icon, title, selection and badge state are kept in fields, so setters called
 * before the view is attached are stored and applied once the layout is inflated in
 * onAttachedToWindow. On attach, the title text size and color come from EventConfig, and on
 * detach the binding is unbound. The number badge and dot badge share the layout, and each badge
 * setter hides the other's view.
 */
package app.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.monitor.events.EventConfig
import app.resources.R
import app.ui.main.databinding.TabItemBinding

class BadgeTabView : FrameLayout, BadgeView {

    /**
     * Stored so onAttachedToWindow can replay values set before the binding exists.
     */
    var mBadgeNumber = 0
    var mResId = 0
    var mBadgeShow = false
    private lateinit var binding: TabItemBinding
    var mName: CharSequence = ""

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.kits_item_tab, this, true
        )
        // A negative size keeps the layout's default, and a color id of 0 leaves the color
        // unchanged.
        if (EventConfig.textSize >= 0f) {
            binding.title.textSize = EventConfig.textSize
        }
        if (EventConfig.bottomTextId != 0) {
            val csl = ContextCompat.getColorStateList(context, EventConfig.bottomTextId)
            binding.title.setTextColor(csl)
        }
        binding.title.typeface = Typeface.DEFAULT
        binding.icon.setImageResource(mResId)
        binding.title.text = mName
        binding.root.isSelected = isSelected
        // Number first, dot second: with both set, the dot wins and the number text is hidden.
        setBadge(mBadgeNumber)
        if (mBadgeShow) setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    // The number badge and the dot badge are exclusive: showing one hides the other.
    override fun setBadge(number: Int) {
        mBadgeNumber = number
        // Before attach, the value is only stored.
        if (!::binding.isInitialized) return
        binding.badgeView.visibility = GONE
        // Zero or negative counts hide the text, e.g. 0 shows nothing and 3 shows "3".
        if (number > 0) {
            binding.badgeText.visibility = VISIBLE
            binding.badgeText.text = number.toString()
        } else {
            binding.badgeText.visibility = GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        binding.icon.setImageResource(resId)
    }

    fun setText(mName: CharSequence) {
        this.mName = mName
        if (!::binding.isInitialized) return
        binding.title.text = mName
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!::binding.isInitialized) return
        binding.badgeText.visibility = GONE
        if (show) {
            binding.badgeView.visibility = VISIBLE
        } else {
            binding.badgeView.visibility = GONE
        }
    }
}
