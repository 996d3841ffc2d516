/*
 * Casts each received value to the host event type and reads its ordinal, discarding the result.
 */
package app.databinding.changebg

import app.ui.host.model.SlotType as HostEvent

object EventHandler : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // 只访问事件序号，不做其他处理
        (p1 as HostEvent).ordinal
    }
}
