package support.observable

/** A value that observers follow ([StringDecoder.observable.ObservableValue]) under the name its callers import. */
typealias ObservableValue<T> = StringDecoder.observable.ObservableValue<T>
