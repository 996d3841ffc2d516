/*
 * Compound view that inflates a layout with a switch and a label, reads a count and an on/off flag
 * from XML attributes (defaulting to 50 and true), and pushes both into those children. The
 * setters keep the public fields and the child views in step.
 */
package lottery.widget

import app.lottery.R.styleable as CalendarAdapter
import app.lottery.R.layout as LayoutIds
import app.lottery.R.id as ViewIds
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.crypto.keys.KeyStrings

class LotteryResidueDegreeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    var autoNum: Int = 50
    @JvmField
    var autoLottery: Boolean = true
    lateinit var switchView: SwitchCompat
    lateinit var residueText: AppCompatTextView

    init {
        // Inflating with this as parent attaches the layout here, so the children are looked up
        // from it.
        val rootView = View.inflate(context, LayoutIds.lottery_view_residue_degree, this)
        val attributes = context.obtainStyledAttributes(attrs, CalendarAdapter.ResidueDegreeView)
        autoNum = attributes.getInt(
            CalendarAdapter.ResidueDegreeView_exchange_lottery_num,
            50
        )
        autoLottery = attributes.getBoolean(CalendarAdapter.ResidueDegreeView_isAuto, true)
        attributes.recycle()
        switchView = rootView.findViewById<View>(ViewIds.residue_degree_sv) as SwitchCompat
        residueText = rootView.findViewById<View>(ViewIds.residue_degree_tv) as AppCompatTextView
        // The setters run only after both lateinit views are assigned, because they write to them.
        setAutoNum(autoNum)
        setAutoLottery(autoLottery)
    }

    fun setAutoLottery(auto: Boolean) {
        autoLottery = auto
        // Setting isChecked triggers any listener already set; during init none is registered yet.
        switchView.isChecked = autoLottery
    }

    fun setAutoNum(num: Int) {
        autoNum = num
        // A negative count is still stored, but the label keeps its previous text, so
        // setAutoNum(-1) leaves the shown number unchanged.
        if (num >= 0) {
            // Encoded label prefix followed by the remaining count
            residueText.text = KeyStrings.decode(byteArrayOf(), 170) + num
        }
    }

    fun setSwitchListener(checkedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        // Passing null detaches any existing listener.
        switchView.setOnCheckedChangeListener(checkedChangeListener)
    }
}
