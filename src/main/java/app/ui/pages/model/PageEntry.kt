package app.ui.pages.model

import app.ui.transition.model.TransitionListener

/** One page that the page cache keeps under its key: the transition listener of an ad slot. */
abstract class PageEntry : TransitionListener
