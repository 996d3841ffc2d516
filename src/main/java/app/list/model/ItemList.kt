package app.list.model

/** The tool menu's entries as the tools page's view model posts them. */
class ItemList(val items: List<TextItem>?)
