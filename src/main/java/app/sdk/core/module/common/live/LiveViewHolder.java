package app.sdk.core.module.common.live;

/** The holder that a live card list hands to the live plugin, so the plugin can reach the cards it shows. */
public interface LiveViewHolder {
}
