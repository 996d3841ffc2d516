package app.util.animation

import lib.state.LiveValue

/**
 * 交给动画实现的空回调
 */
val ViewAnimationEndHandler: (LiveValue) -> Unit = {
}
