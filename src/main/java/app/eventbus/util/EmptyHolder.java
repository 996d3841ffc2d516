/*
 * Declares a final class with no fields or methods of its own.
 */
package app.eventbus.util;

public final class EmptyHolder {
}
