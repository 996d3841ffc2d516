/*
 * Wraps one string, given at construction and publicly reassignable afterwards.
 */
package app.model.city;

public class NamedText {

    public String text;

    public NamedText(String text) {
        this.text = text;
    }
}
