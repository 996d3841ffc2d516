/*
 * Callback handed to the web-page launcher for a bound item: it logs each Boolean it receives and
 * then reports the item's result to the lazily supplied TransitionListener, if one exists.
 */
package app.dp.click;

import app.core.values.ValueConsumer;
import app.main.common.news.log.Logger;
import app.ui.pages.PageTag;
import app.ui.transition.model.TransitionListener;
import app.text.codec.EncodedStringResolver;
import strings.codec.ByteStringDecoder;

public final class ActionConsumer implements ValueConsumer {
    public final News360Impl.ItemBinder binder;

    public ActionConsumer(News360Impl.ItemBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void accept(Object obj) {
        News360Impl.ItemBinder itemBinder = this.binder;
        // The cast requires a Boolean value; any other type throws ClassCastException.
        Boolean bool = (Boolean) obj;
        Logger.info(PageTag.tag, EncodedStringResolver.resolve(new byte[0], 17), ByteStringDecoder.decode(new byte[0], 232) + bool, null, 4, null);
        TransitionListener transitionListener = (TransitionListener) itemBinder.apiLazy.getValue();
        // A missing listener skips only the result report, not the logging above.
        if (transitionListener == null) {
            return;
        }
        transitionListener.onItemResult(itemBinder.context, itemBinder.item);
    }
}
