/*
 * Adds nothing to ActionMessage, so instances behave exactly like action messages.
 */
package app.dynamic.message;

public class JsonHelper extends ActionMessage {
}
