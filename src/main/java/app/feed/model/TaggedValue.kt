/*
 * An immutable pair of a string key and an Entry value.
 */
package app.feed.model

import app.base.component.core.Entry

class TaggedValue(
    val key: String,
    val value: Entry
)
