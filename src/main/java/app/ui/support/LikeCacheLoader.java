/*
 * Background task that loads like counts from the owner's cache file into owner.likeCounts. The
 * file is Base64 text whose decoded form starts with a three-digit version, followed for version
 * 100 by a JSON array of "key_count" strings. Errors are logged and leave the entries added so
 * far.
 */
package app.ui.support;

import app.threadpool.PriorityTask;
import app.common.CommonUtils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;

import org.json.JSONArray;

public class LikeCacheLoader extends PriorityTask {

    public final NewsPresenterBase owner;

    public LikeCacheLoader(final NewsPresenterBase owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.cacheFile == null || !owner.cacheFile.exists()) {
            Logger.log("LikeCache", "like cache init error: file null", null);
            return;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(owner.cacheFile);
            // The whole file is read and decoded at once, and the bytes become a string with the
            // platform default charset.
            byte[] data = Base64.decode(CommonUtils.readAllBytes(in), Base64.DEFAULT);
            String cache = new String(data);
            // The first three characters hold the cache format version
            if (!TextUtils.isEmpty(cache) && cache.length() >= 3) {
                // A prefix that is not a number throws here and is logged by the outer catch.
                int version = Integer.parseInt(cache.substring(0, 3));
                cache = cache.substring(3);
                if (TextUtils.isEmpty(cache)) {
                    Logger.log("LikeCache", "like cache load2", null);
                    return;
                }
                int count = 0;
                Logger.log("LikeCache", "like cache: " + cache, null);
                // Any version other than 100 loads nothing.
                if (version == 100) {
                    JSONArray items = CommonUtils.toJsonArray(cache);
                    if (items != null && items.length() != 0) {
                        for (int i = 0; i < items.length(); i++) {
                            try {
                                String pair = items.getString(i);
                                // "abc_12" gives key "abc" and 12; "a_b_3" puts "b" in values[1],
                                // so parsing fails and only that entry is skipped.
                                String[] values = pair.split("_");
                                if (values != null && values.length >= 2) {
                                    String key = values[0];
                                    int value = Integer.parseInt(values[1]);
                                    // Zero and negative counts are skipped; a repeated key
                                    // overwrites the earlier count but still adds to count.
                                    if (!TextUtils.isEmpty(key) && value > 0) {
                                        owner.likeCounts.put(key, value);
                                        count++;
                                        // The break comes when count reaches 5001, so at most 5001
                                        // entries are stored.
                                        if (count > 5000) {
                                            break;
                                        }
                                    }
                                }
                            } catch (Throwable ignore) {

                            }
                        }
                    } else {
                        return;
                    }
                }
            } else {
                Logger.log("LikeCache", "like cache load1", null);
            }
        } catch (Throwable e) {
            Logger.log("LikeCache", "like cache init error: ", e);
        } finally {
            CommonUtils.closeQuietly(in);
        }
    }

}
