package app.dp.core.internal.feature.draw;

/**
 * A panel laid over the draw feed (the comment panel) that closes itself as its close button does.
 */
public interface AboutClickListener {
    void clickClose();
}
