package app.dynamic.message;

/**
 * Event object carrying a video player action code.
 */
public class ActionMessage {
    public int action;

    /**
     * Only the action code is set; nothing else is carried.
     */
    public static ActionMessage create(int action) {
        ActionMessage message = new ActionMessage();
        message.action = action;
        return message;
    }
}
