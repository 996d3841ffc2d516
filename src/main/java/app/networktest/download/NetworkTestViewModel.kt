package app.networktest.download

import app.download.value.Envelope
import app.crypto.base64.Base64KeyDecoder
import app.lib.base.mvvm.viewmodel.BaseViewModel
import app.util.bytes2.concat.BuilderStringDecoder
import app.shell.traffic.ResponseParser
import app.shell.traffic.ShellExecutor
import kotlinx.coroutines.withContext
import o00oOo00.oOOoOO0O.oO0O000
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class NetworkTestViewModel : BaseViewModel() {
    
    var taskLiveData: CoroutineScope? = null
    
    val netDelay = oO0O000<Envelope<Long>>()
    val progress = oO0O000<Float>()
    val delayResult = oO0O000<Int>()
    var netRepository: AdListener? = null
    var initialized = false
    
    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 11)
        }
    }
    
    suspend fun testNetDelay() {
        val host = Base64KeyDecoder.decryptBase64(byteArrayOf(), 136)
        val cmd = BuilderStringDecoder.buildDecoded(byteArrayOf(), 126, StringBuilder(), host)
        var result: ShellExecutor.CommandResult? = null
        withContext(Dispatchers.IO) {
            result = ShellExecutor.execute(cmd)
        }
        val output = result?.output
        if (output.isNullOrEmpty()) {
            // -1 marks a test without output
            delayResult.oOoOo00O(-1)
        } else {
            val midPoint = ResponseParser.parseRange(
                host,
                output
            ).secondIndex
            delayResult.oOoOo00O(midPoint)
        }
    }
}// <METADATA>{"v":1}</METADATA>
