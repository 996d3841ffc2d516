package app.executor

import android.os.Handler
import android.os.Looper

/** A handler on the given looper that hands each message to its callback. */
class CallbackHandler(callback: Handler.Callback, looper: Looper) : Handler(looper, callback)
