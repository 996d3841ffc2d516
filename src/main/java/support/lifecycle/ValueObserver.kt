package support.lifecycle

import androidx.lifecycle.Observer

/** An observer of a live value of type [T] that may be unset. */
interface ValueObserver<T> : Observer<T?>
