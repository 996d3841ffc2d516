/*
 * Binds the card's footer item, shown for EmptyModel entries, and drives its pull-to-refresh
 * feedback from FloatEvent ratios posted on the shared event bus. bind looks up the text and
 * progress views and registers progressSubscriber, which then updates those same views. The
 * subscriber relies on bind having run first to set the view fields.
 */
package app.dp.video.card;

import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import app.event.model.FloatEvent;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;
import app.video.model.EmptyModel;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.videocard.DPRVideoCardRefreshView;

public class VideoCardFooterPresenter extends ItemTypeDelegate {

    public DPRVideoCardRefreshView refreshView;
    public TextView textView;

    public EventSubscriber progressSubscriber = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof FloatEvent) {
                float f = ((FloatEvent) event).ratio;
                // Ratios above 1 are clamped to 1 before they reach the progress view.
                if (f > 1.f) {
                    f = 1.f;
                }
                refreshView.setProgress(f);
                if (f >= .5f) {
                    textView.setText(R.string.ttdp_video_card_refresh_text);
                    // animated makes the scale pulse play once each time the ratio crosses 0.5
                    // upward; it is cleared only when the ratio falls back below 0.5.
                    if (animated) {
                        return;
                    }
                    // Grows the text by 10% around its centre over 200 ms.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.f, 1.1f, 1.f, 1.1f, textView.getWidth() / 2.f, textView.getHeight() / 2.f);
                    scaleAnimation.setDuration(200L);
                    LinearInterpolator interpolator = new LinearInterpolator();
                    scaleAnimation.setInterpolator(interpolator);
                    textView.startAnimation(scaleAnimation);
                    animated = true;
                } else {
                    textView.setText(R.string.ttdp_video_card_load_text);
                    animated = false;
                }
            }
        }
    };
    public boolean animated;

    @Override
    public Object createItem() {
        return R.layout.ttdp_video_card_item_footer;
    }

    @Override
    public boolean matches(Object data, int index) {
        return data instanceof EmptyModel;
    }

    @Override
    public void bind(ItemViewHolder holder, Object data, int index) {
        if (holder == null) {
            return;
        }
        textView = (TextView) holder.findView(R.id.ttdp_video_card_footer_text);
        refreshView = (DPRVideoCardRefreshView) holder.findView(R.id.ttdp_video_card_footer_load_view);
        EventBus eventBus = EventBus.getInstance();
        // Removing before registering keeps repeated binds from adding a second registration of
        // the same subscriber.
        try {
            eventBus.subscribers.remove(progressSubscriber);
        } catch (Throwable e) {
            // failures while unsubscribing are ignored
        }
        EventBus.getInstance().register(progressSubscriber);
    }
}
