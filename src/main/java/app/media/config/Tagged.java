package app.media.config;

/**
 * Empty interface that declares no methods.
 */
public interface Tagged {
}
