/*
 * Starts a non-silent login attempt on every session-time change, null included, since the value
 * is only cast.
 */
package app.login.navigation

import support.lifecycle.ValueObserver
import strings.codec.ByteStringDecoder

class LoginTimeObserver<T>(
    val manager: LoginManager
) : ValueObserver<T> {

    override fun onChanged(sessionTime: T?) {
        // 处理会话时间变化
        sessionTime as Long?
        manager.tryLogin(ByteStringDecoder.decode(byteArrayOf(), 230))
    }
}
