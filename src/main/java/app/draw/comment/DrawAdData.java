package app.draw.comment;

/**
 * Marker type; initViews and bindData cast their entity to it.
 */
public class DrawAdData {

}
