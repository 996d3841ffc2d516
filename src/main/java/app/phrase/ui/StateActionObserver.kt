/*
 * Plays a five-second flying-icon animation toward the cleanup view when the observed action code
 * is 1 or 2, passing the mapped app name as the package name. Code 1 starts from the fragment's
 * root view and code 2 from the app size view.
 */
package app.phrase.ui

import app.lottie.overlay.FlyingIconAnimator
import support.lifecycle.isViewReady

class StateActionObserver<T>(
    private val fragment: PhraseNewFragment
) : isViewReady {

    override fun onChanged(value: T) {
        // The nullable cast lets null fall through the when with no effect, as does any code other
        // than 1 or 2.
        val action = value as Int?
        when (action) {
            1 -> {
                FlyingIconAnimator.animateIcons (
                    source = fragment.view,
                    target = fragment.binding.cleanupFragment,
                    packageName = fragment.binding.appNameMapper.mapName(),
                    durationInSeconds = 5,
                    listener = null
                )
            }
            2 -> {
                FlyingIconAnimator.animateIcons (
                    source = fragment.binding.appSizeMapper,
                    target = fragment.binding.cleanupFragment,
                    packageName = fragment.binding.appNameMapper.mapName(),
                    durationInSeconds = 5,
                    listener = null
                )
            }
        }
    }
}
