/*
 * A MutableLiveData that holds and emits Resource states of a non-null type.
 */
package app.resource.state

import androidx.lifecycle.MutableLiveData

open class ResourceLiveData<T : Any> : MutableLiveData<Resource<T>>() {
}
