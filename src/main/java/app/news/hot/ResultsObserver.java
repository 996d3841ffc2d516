/*
 * Reacts to each hot news result delivered to HotNewsFragment. It stops the swipe-refresh spinner
 * first. On a zero-tagged result with a non-empty list, it promotes the items, attaches the
 * fragment's lazy adapter if none is set, closes markers held by current ReferenceTriple rows, and
 * submits the list that the view model's appendNews returns. Empty or failed results show the
 * error layout only when nothing is already listed. Last, the view model's repository is set
 * active or inactive to match the result.
 */
package app.news.hot;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import ad.content.bind.ItemBinders;
import ads.display.ConfigKey;
import ads.display.model.AdConfig;
import ads.display.model.AdLifecycle;
import app.ads.logging.LogHelper;
import app.crypto.base64.Base64KeyDecoder;
import app.crypto.base64.StringDecoder;
import app.data.Tagged;
import app.news.databinding.NewsListBindingBase;
import app.ui.host.HostListener;
import app.widget.pin.model.ReferenceTriple;

public final class ResultsObserver implements Observer {
    public final HotNewsFragment owner;

    @Override
    public final void onChanged(Object value) {
        HotNewsFragment owner = this.owner;
        Tagged result = (Tagged) value;
        ((NewsListBindingBase) owner.getBinding()).refreshLayout.setRefreshing(false);
        // Success branch; a null list and an empty list are handled the same way below.
        if (result.isZero()) {
            List loaded = (List) result.value;
            boolean empty;
            if (loaded != null && !loaded.isEmpty()) {
                empty = false;
            } else {
                empty = true;
            }

            if (!empty) {
                // promoteTypeOne reshapes the loaded items, and only its output is passed on to
                // appendNews.
                List<AdConfig> promoted = ItemBinders.INSTANCE.promoteTypeOne(loaded);
                LogHelper.log(
                        ConfigKey.INSTANCE
                        , Base64KeyDecoder.decryptBase64(new byte[0], 125)
                                , Base64KeyDecoder.decryptBase64(new byte[0], 233)
                        , null
                        , 4
                        , null
                );
                // The adapter is attached only when the list has none, so later results reuse the
                // same lazy helper.
                if (((NewsListBindingBase) owner.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsListBindingBase) owner.getBinding()).recyclerView.setAdapter(owner.getLazyHelper());
                }

                // Each ReferenceTriple already in the adapter has its marker closed before new
                // data is submitted; items of other types and null markers are skipped.
                Iterator iterator = owner.getLazyHelper().getData().iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (item instanceof ReferenceTriple) {
                        HostListener marker = ((ReferenceTriple) item).marker;
                        if (marker != null) {
                            marker.close();
                        }
                    }
                }

                // appendNews receives true and the promoted items, and the list it returns becomes
                // the adapter's data.
                owner.getLazyHelper().submitList(((HotNewsViewModel) owner.getViewModel()).appendNews(true, promoted));
            } else if (owner.getLazyHelper().getData().isEmpty()) {
                ((NewsListBindingBase) owner.getBinding()).errorLayout.getRoot().setVisibility(0);
            }
        } else {
            // Failure branch: the log message embeds the result's code and tag between decoded
            // text pieces.
            LogHelper.log(
                    ConfigKey.INSTANCE
                    , Base64KeyDecoder.decryptBase64(new byte[0], 26)
                            , StringDecoder.decode(new byte[0], 22) +
                            result.code +
                            Base64KeyDecoder.decryptBase64(new byte[0], 30) +
                            result.tag
                    , null, 4, null
            );
            // Rows already on screen stay after a failure; the error layout is made visible (0 is
            // View.VISIBLE) only when the adapter holds no data.
            if (owner.getLazyHelper().getData().isEmpty()) {
                ((NewsListBindingBase) owner.getBinding()).errorLayout.getRoot().setVisibility(0);
            }
        }

        // Runs for every result, so the repository's active state follows the latest isZero value;
        // a null repository is skipped.
        AdLifecycle repository = ((HotNewsViewModel) owner.getViewModel()).repository;
        if (repository != null) {
            repository.setActive(result.isZero());
        }
    }

    public ResultsObserver(HotNewsFragment owner) {
        this.owner = owner;
    }
}
