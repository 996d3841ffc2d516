package app.model.bundle

/** A scene's launch data (type, related scene ids, ad name, url, tag) under the name the guides give it. */
typealias ConfigResponse = Payload
