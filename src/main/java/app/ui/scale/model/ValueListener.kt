/*
 * Callback that receives a changed float value with its index and order item.
 */
package app.ui.scale.model

import app.award.dialog.OrderItem

interface  ValueListener {
    fun onValueChanged(value: Float, index:Int, orderItem: OrderItem)
}
