/*
 * Holds no state; its constructor takes a text and keeps none of it.
 */
package app.refresh.key;

public class TextKey {

    public TextKey(String text) {
    }
}
