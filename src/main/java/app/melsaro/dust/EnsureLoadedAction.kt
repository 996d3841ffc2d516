/*
 * Puts the fragment into its loaded state through DustFragment.applyLoadedState.
 */
package app.melsaro.dust

import app.ui.binding2.BaseSecurityBinding

/**
 * 尚未加载时，将片段切换到已加载状态。
 */
class EnsureLoadedAction(
    val owner: BaseSecurityBinding,
    val state: DustFragment,
) : () -> Unit {

    override fun invoke() {
        // The check keeps an already loaded fragment from being applied again.
        if (!state.loaded) {
            DustFragment.applyLoadedState(state, owner, true)
        }
    }
}
