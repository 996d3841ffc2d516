/*
 * Turns a JSON response holding parallel "words" and "urls" arrays into SearchWord items for the
 * related-news presenter's view. Both arrays are read the same way, then paired by index, and the
 * list goes to the view through ListUpdateListener.onItemsRemoved. An error passes null instead of
 * a list, so the view can tell a failure from an empty result.
 */
package app.news.detail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.feed.sdk.core.api.listener.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.JsonResponse;
import solvevik.utils.SolveVikUtils;

public class AnimFragmentContract implements ApiCallback {
    public final NewsRelatedPresenter presenter;

    public AnimFragmentContract(NewsRelatedPresenter newsRelatedPresenter) {
        this.presenter = newsRelatedPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        JsonResponse response = (JsonResponse) data;
        // A null response sends nothing to the view at all.
        if (response != null) {
            List<String> words = new ArrayList();
            if (response.data != null) {
                // If the key is absent, no words are collected and no items can be built.
                JSONArray array = SolveVikUtils.getJSONArray((JSONObject) response.data, "words");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            // An element that getString rejects is skipped, so each later word
                            // moves up one index.
                            words.add(array.getString(i));
                        } catch (JSONException e) {
                        }
                    }
                }
            }
            List<String> urls = new ArrayList();
            if (response.data != null) {
                // The urls are parsed the same way as the words.
                JSONArray array2 = SolveVikUtils.getJSONArray((JSONObject) response.data, "urls");
                if (array2 != null) {
                    for (int i2 = 0; i2 < array2.length(); i2++) {
                        try {
                            urls.add(array2.getString(i2));
                        } catch (JSONException e2) {
                        }
                    }
                }
            }
            // Pair each word with the url at the same index
            List<SearchWord> items = new ArrayList();
            // The shorter list sets the count: 3 words and 2 urls give 2 items, and the third word
            // is dropped.
            for (int i3 = 0; i3 < words.size() && i3 < urls.size(); i3++) {
                items.add(new SearchWord((String) words.get(i3), (String) urls.get(i3)));
            }
            // With no view attached, the parsed items are discarded.
            if (this.presenter.view != null) {
                ((ListUpdateListener) this.presenter.view).onItemsRemoved(items);
            }
        }
    }

    @Override
    public void onError(int code, String message, Object data) {
        JsonResponse response = (JsonResponse) data;
        // Null here marks failure, while success always passes a list, possibly empty.
        if (this.presenter.view != null) {
            ((ListUpdateListener) this.presenter.view).onItemsRemoved(null);
        }
    }
}
