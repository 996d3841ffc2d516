/*
 * Click handler for a bound content item: it opens the item's page in the web activity, passing an
 * ActionConsumer built from the same binder to receive the outcome, and then tells the lazily
 * supplied TransitionListener about the click.
 */
package app.dp.click;

import android.content.Context;
import android.view.View;

import app.ui.transition.model.ContentItem;
import app.ui.transition.model.TransitionListener;
import news.web.NewsWebActivity;

public final class TabClickListener implements View.OnClickListener {
    public final News360Impl.ItemBinder binder;

    public TabClickListener(News360Impl.ItemBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        News360Impl.ItemBinder itemBinder = this.binder;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        Context context = itemBinder.context;
        ContentItem contentItem = itemBinder.item;
        String str = contentItem.caption;
        // Null caption and slug become empty strings, so the launcher never receives null for
        // either.
        if (str == null) {
            str = "";
        }
        String str2 = contentItem.slug;
        if (str2 == null) {
            str2 = "";
        }
        // The launch comes before the click notification, so a null listener skips only the
        // notification, never the launch.
        launcher.startActivity(context, str, str2, 1, new ActionConsumer(itemBinder));
        TransitionListener transitionListener = (TransitionListener) itemBinder.apiLazy.getValue();
        if (transitionListener == null) {
            return;
        }
        transitionListener.onItemClick(itemBinder.context, itemBinder.item);
    }
}
