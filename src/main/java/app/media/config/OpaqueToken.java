package app.media.config;

/**
 * Empty class that declares no fields or methods.
 */
public class OpaqueToken {
}
