package app.util.animation

import app.view.animation.AnimationState
import core.lifecycle.LiveValue

/**
 * 交给动画实现的空回调
 */
internal val ViewAnimationEndHandler: (LiveValue<AnimationState>) -> Unit = {
}
