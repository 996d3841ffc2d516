/*
 * Factory whose creation method ignores the requested class and returns a new CacheClearer.
 */
package app.route.splash

import o00oOo00.oOOoOO0O.O00O00
import o00oOo00.oOOoOO0O.oo0Oo000

/** 自定义 ViewModelFactory，创建 [CacheClearer]。 */
class ViewModelFactory : O00O00.oOOOO {
    /**
     * The cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : oo0Oo000?> oO0OOOO0(modelClass: Class<T>): T =
        CacheClearer() as T
}
