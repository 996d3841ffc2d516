/*
 * Contract that PageFragment both implements and holds, so PageFragment.instance can stand
 * wherever a PageView is expected.
 */
package app.ui.pages

import androidx.fragment.app.Fragment
import app.core.values.ValueConsumer

/**
 * 页面接口。
 *
 * - `createPage(pageIndex, locationHint)`：返回指定页签的 Fragment，可能为 null。
 * - `isLoaded()`：返回加载状态。
 * - `isEmpty()`：返回是否为空。
 * - `queryFlag()`：通过回调返回开关状态。
 */
interface PageView {
    fun createPage(pageIndex: Int, locationHint: String): Fragment?
    fun isLoaded(): Boolean
    fun isEmpty(): Boolean
    fun queryFlag(consumer: ValueConsumer<Boolean>)
}
