/*
 * Writes a record under a decoded key, typed by the model's selected index, then sets the owner
 * model's index live data to 64.
 */
package app.clean.dialog

import strings.codec.ByteStringDecoder
import app.storage6.DataStore
import app.crypto.base64.StringDecoder

class ReportStatusAltLambda(private val owner: DocumentCleanFragment) : Function0<Unit> {
    override fun invoke() {
        val selectedIndex = DocumentCleanFragment.modelOf(this.owner).selectedIndex
        val key = StringDecoder.decode(byteArrayOf(), 46)
        // Indexes 2 and 4 each get their own type; every other index shares the fallback type.
        val type = when (selectedIndex) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 60)
            4 -> StringDecoder.decode(byteArrayOf(), 86)
            else -> StringDecoder.decode(byteArrayOf(), 30)
        }
        DataStore.writeRecord(key, type)
        DocumentCleanFragment.modelOf(this.owner).indexLiveData.setValue(64)
    }
}
