package app.menu.dispatch

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.data.parcel.Announcement
import kotlin.jvm.internal.Lambda

class DispatchTask(
    val owner: ActionDispatcher,
    val activity: FragmentActivity,
    val view: View,
    val position: Int,
    val item: Announcement
) : Lambda<Unit>(0), () -> Unit {

    /** Runs the action of the captured item on the owning dispatcher. */
    override fun invoke() {
        owner.dispatchAction(this.activity, this.position, this.item)
    }
}
