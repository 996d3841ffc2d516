package app.widget.lottie

import android.util.Log

/**
 * Calls a static method of Lottie's settings (com.airbnb.lottie.L) by its name. The name is passed as the code
 * gives it (a hidden-string token where the code hides it): a name that L does not have calls nothing.
 */
object LottieComponents {

    fun callLottieComponentMethod(name: String) {
        val method = com.airbnb.lottie.L::class.java.methods.firstOrNull { it.name == name && it.parameterCount == 0 }
        if (method == null) {
            Log.d("LottieComponents", "no Lottie method $name")
            return
        }
        method.invoke(null)
    }
}
