package com.tz.gg.zz.popup.ui

import app.ui.lottery.dialog.view.binding.LotteryDialogBinding

suspend fun LotteryDialogBinding.popupScenesFirstVisibleRunner() {
    await()
}
