/*
 * Declares an empty public class with no fields or methods.
 */
package app.monitor.receiver;

public class Placeholder {
}
