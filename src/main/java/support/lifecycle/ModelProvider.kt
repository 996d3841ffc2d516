package support.lifecycle

/** androidx's ViewModelProvider under the name its callers import. */
typealias ModelProvider = androidx.lifecycle.ViewModelProvider
