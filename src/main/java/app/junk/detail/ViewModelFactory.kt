package app.junk.detail

import support.lifecycle.ViewModel
import support.lifecycle.ViewModelProvider
import app.crypto.base64.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(c: Class<T>): T {
        if (!c.isAssignableFrom(SelectionViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 238))
        }
        return SelectionViewModel() as T
    }
}
