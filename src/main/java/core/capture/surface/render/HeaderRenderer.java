package core.capture.surface.render;

/** A renderer of a list's header column. */
public class HeaderRenderer {
}
