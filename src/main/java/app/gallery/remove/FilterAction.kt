/*
 * Acts as a Boolean callback: it logs the owner's task item path with the flag, then either
 * removes that item or answers false.
 */
package app.gallery.remove

import app.log4.Logs
import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher

class FilterAction(val owner: FilterCallback) : (Boolean) -> Unit {

    override fun invoke(isFilter: Boolean) {
        Logs.logInfo(
            StringCipher.decode(byteArrayOf(), 92),
            StringDecoder.decode(byteArrayOf(), 57) + owner.task.item.path +
                    StringCipher.decode(byteArrayOf(), 148) + isFilter
        )
        // Only true starts a removal, and the helper is handed the same callback.
        if (isFilter) {
            owner.helper.removeItem(owner.context, owner.task, owner.callback)
        } else {
            owner.callback.accept(false)
        }
    }
}
