// Stand-in for the hidden-string table object that a caller takes as a value (`val stringTable = StringTable`). It
// holds no texts and does not decode; the hidden-string calls go through app.util.hidden.HiddenStrings.
package app.strings2

object StringTable
