package support.lifecycle

import androidx.lifecycle.Observer

/** A listener of a lifecycle-aware value: AndroidX's Observer under the name the code uses. */
typealias ChangeListener<T> = Observer<T>
