/*
 * Reverses NativeData.getDataExtra: given the group timestamp and the extra string, it checks the
 * trailing 16-character signature, decrypts the rest with a key derived from the same timestamp,
 * and rebuilds an AdInfo carrying the stored like, favor and category state.
 */
package app.feed.nativedata;

import android.text.TextUtils;
import android.util.Base64;

import app.feed.api.callback.FeedItemParser;
import app.ui.support.AboutClickListener;
import app.ui.support.CryptoUtils;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;

import org.json.JSONObject;

public class NativeDataParser {
    public final AdInfo parseNativeData(long timestamp, String nativeData) {
        // Null, empty, or strings of 16 characters or fewer return null, since no payload precedes
        // the signature.
        if (!TextUtils.isEmpty(nativeData) && nativeData.length() > 16) {
            // The last 16 characters carry the signature, the rest is the encrypted payload
            String time = String.valueOf(timestamp);
            String inSign = AboutClickListener.encodeText(nativeData.substring(nativeData.length() - 16));
            String realSign = CryptoUtils.shortHash(time);
            // An empty encoded signature skips the comparison, so only a non-empty mismatch
            // returns null.
            if (!TextUtils.isEmpty(inSign) && !inSign.equals(realSign)) {
                return null;
            } else {
                nativeData = nativeData.substring(0, nativeData.length() - 16);
                String md5 = CryptoUtils.shortHash(time);
                JSONObject jsonExtra = SolveVikUtils.toJsonObject(new String(SolveVikUtils.aesDecrypt(Base64.decode(nativeData, 0), md5)));
                boolean isLike = SolveVikUtils.getBoolean(jsonExtra, "is_like");
                boolean isFavor = SolveVikUtils.getBoolean(jsonExtra, "is_favor");
                String category = SolveVikUtils.getString(jsonExtra, "category");
                JSONObject jsonFeed = SolveVikUtils.toJsonObject(SolveVikUtils.getString(jsonExtra, "feed_original"));
                // FeedItemParser rebuilds the item from feed_original; like, favor and a non-empty
                // category then override the parsed values.
                AdInfo presenter = FeedItemParser.parse(jsonFeed);
                presenter.autoPlay = isLike;
                presenter.isDeeplink = isFavor;
                if (!TextUtils.isEmpty(category))
                    presenter.summary = category;
                return presenter;
            }
        } else
            return null;
    }
}
