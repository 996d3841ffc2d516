/*
 * Holds one immutable article record; link is the only nullable field.
 */
package app.data.entry

data class Article(val id: Long, val title: String, val author: String,
  val source: String, val summary: String, val body: String, val link: String?)
