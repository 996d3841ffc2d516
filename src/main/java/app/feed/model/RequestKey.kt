/*
 * An immutable holder that bundles a name, an Entry handler and a token string.
 */
package app.feed.model

import app.base.component.core.Entry

class RequestKey(
    val name: String,
    val handler: Entry,
    val token: String
)
