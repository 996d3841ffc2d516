package app.common.anim

import app.base.ext.context.getAppContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Loads the Lottie animation that [request] names from the app's assets: each subscriber gets the composition and
 * completion, or the load's error.
 */
class CompositionLoader(private val request: CompositionRequest) : Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        observer.onSubscribe(Disposable.empty())
        val result = LottieCompositionFactory.fromAssetSync(getAppContext(), request.name)
        val composition = result.value
        if (composition != null) {
            observer.onNext(composition)
            observer.onComplete()
        } else {
            observer.onError(result.exception ?: IllegalStateException(request.name))
        }
    }
}
