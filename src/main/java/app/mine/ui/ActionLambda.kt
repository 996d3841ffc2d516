/*
 * Wraps one ad action as a no-argument function so it can run later; invoking it calls the handler
 * with the stored activity, type and segment.
 */
package app.mine.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.data.local.model.Segment
import kotlin.jvm.internal.Lambda

class ActionLambda(private val handler: AdActionHandler, private val activity: FragmentActivity, private val view: View, private val actionType: kotlin.Int, private val item: Segment) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // actionType is passed as handleAction's position argument, and the Unit result is
        // returned as Any.
        return handler.handleAction(activity, actionType, item)
    }
}
