/*
 * Declares an empty public class with no fields or methods.
 */
package app.livecard.presenter;

public class EmptyHolder {
}
