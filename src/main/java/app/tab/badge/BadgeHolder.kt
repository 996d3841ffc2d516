package app.tab.badge

import app.common.text.codec.impl.StringDecoder

class BadgeHolder {
    companion object {
        val  defaultBadge by lazy { BadgeHolder() }

        init {
            StringDecoder.decode(ByteArray(0), 100)
        }
    }

    val badge by lazy { BadgeViewCreator.instance }
}
