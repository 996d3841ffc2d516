package app.net;

import android.net.Uri;

import app.sdk.init.GlobalConfig;

/**
 * The content server's addresses that the draw page opens without a request: an item's own page, which its comment
 * page shows when the item carries no share address. The path (category, then group id) is ours; without a content
 * server setting the address is relative and the page shows its error view.
 */
public final class NetApi {
    private NetApi() {
    }

    public static String buildItemUrl(String category, long groupId) {
        Uri.Builder builder = Uri.parse(GlobalConfig.serverUrl == null ? "" : GlobalConfig.serverUrl).buildUpon();
        if (category != null) {
            builder.appendPath(category);
        }
        return builder.appendPath(String.valueOf(groupId)).build().toString();
    }
}
