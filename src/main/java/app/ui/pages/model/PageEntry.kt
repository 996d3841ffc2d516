package app.ui.pages.model

/** One page that the page cache keeps under its key. */
class PageEntry
