/*
 * Keeps one shared object, built once from 300 and true, for program-wide cross-fades.
 */
package app.glide.request

import OooOOO0.oOoOo00O.oO0OOOO0.oOOoooo0.o00oOo00.oO0OOOO0

/**
 * 全局的过场动画效果.
 */
object CrossFadeHolder {

    val crossFadeFactory: oO0OOOO0 =
        oO0OOOO0(300, true)
}
