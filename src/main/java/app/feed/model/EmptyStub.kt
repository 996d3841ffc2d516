/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.feed.model

class EmptyStub
