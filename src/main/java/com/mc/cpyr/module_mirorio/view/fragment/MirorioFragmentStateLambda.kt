/*
 * Creates a new ScratchState on each call, used by stateLazy.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import com.mc.cpyr.lib_common.utils.ScratchState

object MirorioFragmentStateLambda : () -> ScratchState {
    override fun invoke(): ScratchState = ScratchState()
}
