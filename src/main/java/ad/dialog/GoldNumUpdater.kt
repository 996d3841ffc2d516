package ad.dialog

import app.databinding2.LotteryDialogBinding

class GoldNumUpdater(private val fragment: DialogHolder) : Runnable {
    override fun run() {
        val num = fragment.goldNum
        (fragment.binding as LotteryDialogBinding).goldView.goldNum = num
    }
}
