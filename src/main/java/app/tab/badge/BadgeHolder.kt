/*
 * Keeps one lazily created default holder whose badge is the shared BadgeViewCreator instance.
 */
package app.tab.badge

import app.crypto.base64.StringDecoder

class BadgeHolder {
    companion object {
        val  defaultBadge by lazy { BadgeHolder() }

        init {
            StringDecoder.decode(ByteArray(0), 100)
        }
    }

    val badge by lazy { BadgeViewCreator.instance }
}
