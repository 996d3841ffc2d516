/*
 * A compound view showing a title and a gold amount, inflated from libcommon_view_myself_gold,
 * with both texts tinted by the tv_color attribute. setGoldNum always adds the amount to the
 * SliderController total. When a LifecycleOwner is found on this view or an ancestor, it also
 * animates the gold text over 1000 ms from the old total to the new one.
 */
package app.widget7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner
import app.log3.LogManager
import app.libcommon.R
import app.marquee.BindAction
import app.settings.ui.SliderController
import app.view.animation.AnimationEffect
import app.view.animation.ValueAnimation

class MySelfGoldView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context,attrs,defStyleAttr) {

    /**
     * This generates the (Context) and (Context, AttributeSet) constructors, with defStyleAttr
     * fixed at 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView
    var color = 0
    /**
     * The logger is fetched again on every read rather than cached.
     */
    private val log: LogManager.TaggedLogger
        get() = LogManager.getLogger(MySelfGoldView::class.java.simpleName)

    fun setGoldNum(mPreGold:Float){
        // 沿视图树向上查找 LifecycleOwner
        var owner = getTag(view_tree_lifecycle_owner) as LifecycleOwner?;
        if(owner == null) {
            var parent:ViewParent? = parent
            // The walk stops at the first owner found or at the first parent that is not a View,
            // so owner can still be null afterwards.
            while (owner == null && parent is View)  {
                owner = (parent as View?)!!.getTag(view_tree_lifecycle_owner) as LifecycleOwner?;
                parent = parent.getParent()
            }
        }
        if(null != owner) {
            val action = BindAction(owner, this, mPreGold);
            val anim:AnimationEffect = ValueAnimation(owner, action);

            // The total is read before addGold runs, so with a total of 100 and mPreGold 20 the
            // text animates from 100 to 120, and the total then becomes 120.
            val from = SliderController.getInstance().gold
            val to = from + mPreGold
            anim.animate(myselfGold,1000,from, to)
        }
        SliderController.getInstance().addGold(mPreGold)
    }

    init {
        //获得Layout
        val view: View = inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById<View>(R.id.myself_tv) as AppCompatTextView
        myselfGold = view.findViewById<View>(R.id.myself_gold_tv) as AppCompatTextView
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // If tv_color is absent, the colour is 0, which is fully transparent.
        color = typedArray.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        // The TypedArray must be recycled once read, before its values are used.
        typedArray.recycle()
        oo0OooOO.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0.OooooOo(myselfTitle, color)
        oo0OooOO.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0.OooooOo(myselfGold, color)
    }
}
