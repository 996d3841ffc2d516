/*
 * Adds a suspending StepRunner extension whose only step is calling the receiver's run().
 */
package com.tz.gg.zz.popup.ui

import com.dn.vi.app.base.helper.StepRunner

suspend fun StepRunner.popupScenesFirstVisibleRunner() {
    run()
}
