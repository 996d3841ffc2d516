package app.news

/** The lifecycle owner that an ad shown in a container is tied to, under the name the dialog launcher takes. */
typealias NewsRequest = androidx.lifecycle.LifecycleOwner
