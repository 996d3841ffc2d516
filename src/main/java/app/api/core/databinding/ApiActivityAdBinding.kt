package app.api.core.databinding

/** The ad page's binding (its ad slot and loading overlay) under the name its callers import. */
typealias ApiActivityAdBinding = ad.databinding.LoadingBaseBinding
