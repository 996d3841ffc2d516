/*
 * Animator listener that acts only when an animation starts, passing a computed value to the
 * ConfigHolder preferences' record call; the end, cancel and repeat callbacks do nothing.
 */
package app.anim.fragment

import android.animation.Animator
import app.lock.forceshow.ConfigHolder

class AnimStartListener : Animator.AnimatorListener {//动画开始监听器类
    override fun onAnimationStart(animation: Animator) {//动画开始时执行
        ConfigHolder.getPreferences().record(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 249))
    }//onAnimationStart方法结束

    override fun onAnimationEnd(animation: Animator) {}//该方法无实际操作
    override fun onAnimationCancel(animation: Animator) {}//该方法无实际操作
    override fun onAnimationRepeat(animation: Animator) {}//该方法无实际操作
}//AnimStartListener类结束
