package app.draw.comment;

/**
 * The holder of a video page of the draw feed (the draw screen tells it from the other pages).
 */
public abstract class DrawVideoHolder<DT> extends BaseAdFragment<DT> {
}
