package app.model.core

/** A model with an id. */
interface Identified {
    val id: Int
}
