package app.common.entity

/** An entry of the media clean list; CyleLorFragment keeps them in cleanItems and clears them on each regrouping. */
class CleanEntry
