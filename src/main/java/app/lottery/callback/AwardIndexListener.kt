/*
 * Callback that receives the position of the award row a user picked.
 */
package app.lottery.callback

interface AwardIndexListener {
    fun onAwardPicked(index: Int)
}
