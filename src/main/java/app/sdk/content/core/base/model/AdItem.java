package app.sdk.content.core.base.model;

/** The place of one ad in a list of related news: the list's ad row shows the ad loaded for it. */
public class AdItem {
}
