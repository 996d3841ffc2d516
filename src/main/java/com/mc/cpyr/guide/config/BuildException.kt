/*
 * Runtime exception that stores its detail message in its own field instead of passing it to the
 * superclass; getLocalizedMessage returns a decoded prefix followed by that message.
 */
package com.mc.cpyr.guide.config

import StringDecoder.ByteStringDecoder.StringDecoder

 class BuildException : RuntimeException {
    private val serialVersionUID = 6208777692136933357L
    var mDetailMessage: String

     constructor(detailMessage: String) : super() {
        mDetailMessage = detailMessage
    }

    override fun getLocalizedMessage(): String? {
        return StringDecoder.decode(byteArrayOf(), 27) + mDetailMessage
    }
}
