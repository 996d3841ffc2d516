package app.pinging;

/**
 * The base of the provider pingers (app.pinger1.PdProviderPinger, app.pinger2.P5ProviderPinger), which no file
 * declared: they extend it and call nothing on it, so it holds nothing.
 */
public abstract class PingerBase {
}
