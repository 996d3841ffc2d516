/*
 * Tags an optional value with a loading, error or success state; each subclass sets exactly one of
 * the three flags below true.
 */
package app.resource.state

sealed class Resource<out T>(val data : T? = null, message : String? = null){

    class Success<out T>(data: T?) : Resource<T>(data){
        override val succeeded : Boolean get() = true
    }

    class Error<out T>(message: String, data: T?) : Resource<T>(data, message){
        override val failed : Boolean = true
    }

    /**
     * Data defaults to null, so loading can start without an earlier value.
     */
    class Loading<out T>(data: T? = null) : Resource<T>(data){
        override val loading: Boolean = true
    }

    open val loading : Boolean get() = false

    open val failed : Boolean get() = false

    open val succeeded : Boolean get() = false

}
