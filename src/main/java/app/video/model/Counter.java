/*
 * A single mutable int starting at zero, with no synchronization around updates.
 */
package app.video.model;

public class Counter {
    public int count = 0;
}
