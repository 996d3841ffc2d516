/*
 * Builds view models on request, handing out a new ActionDispatcher and refusing every other
 * requested class.
 */
package app.menu.dispatch

import app.crypto.base64.Base64KeyDecoder
import app.provider.ProviderHolder
import o00oOo00.oOOoOO0O.O00O00
import o00oOo00.oOOoOO0O.oo0Oo000

class SessionViewModelFactory : O00O00.oOOOO {
    
    override fun <T : oo0Oo000> oO0OOOO0(modelClass: Class<T>): T {
        // This check also passes for ActionDispatcher's supertypes, and each call builds a new
        // ProviderHolder.
        if (modelClass.isAssignableFrom(ActionDispatcher::class.java)) {
            return ActionDispatcher(ProviderHolder()) as T
        }
        throw IllegalArgumentException(Base64KeyDecoder.decode(byteArrayOf(), 109))
    }
}
