/*
 * Declares article lookups keyed by two strings, each returning a nullable Article except the
 * non-null current(), plus four tag-based string listings that take a limit.
 */
package app.data.provider

import app.data.entry.Article

interface DataProvider {
  fun find(name: String, category: String): Article?

  fun current(): Article

  fun listKeys(tag: String, limit: Int): List<String>

  fun listValues(tag: String, limit: Int): List<String>

  fun listItems(tag: String, limit: Int): List<String>

  fun listTags(tag: String, limit: Int): List<String>

  fun lookup(tag: String, value: String): Article?

  fun fetch(key: String, category: String): Article?

  fun resolve(id: String, source: String): Article?
}
