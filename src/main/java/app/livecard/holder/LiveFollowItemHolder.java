/*
 * A list row that hosts a live card view, created through LiveServiceBridge, inside a FrameLayout.
 * On the first bind it creates the card and subscribes to two Boolean streams from the
 * LiveWidgetFactory delegate. For the status stream, true hides the card and removes padding, and
 * false shows it with 16dp top and bottom padding. The info stream reacts only to true, by hiding
 * the card. A tag on the frame records that a subscription was made, so a recycled bind reuses
 * child 0 and does not subscribe again. Both paths call the factory's bindView on every bind.
 */
package app.livecard.holder;

import app.draw.share.adapter.AdapterItem;
import app.draw.share.adapter.ItemViewHolder;
import dp.widget.bridge.LiveServiceBridge;
import solvevik.utils.SolveVikUtils;
import app.sdk.core.module.common.live.LiveWidgetFactory;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.livecard.presenter.EmptyHolder;
import app.livecard.presenter.ViewCell;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import app.common.data.AdCardView;
import support.lifecycle.ValueObserver;

public class LiveFollowItemHolder extends AdapterItem<EmptyHolder> {

    public LiveFollowItemHolder(EmptyHolder data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_follow_list;
    }

    @Override
    public void bindView(ItemViewHolder outerHolder) {

        FrameLayout frame = outerHolder.findViewById(R.id.ttdp_live_follow_list_frame);

        // An empty frame means this row has no card yet; otherwise the card created by an earlier
        // bind is child 0.
        if (frame.getChildCount() == 0) {
            // The card is built from the application context with the channel name "live_channel",
            // two colour values and a 13dp value.
            View view = LiveServiceBridge.INSTANCE.createLiveCard(SolveVikUtils.appContext, "live_channel", 0xFFF8F8F8, 0xFFFF4E33, DisplayUtils.dpToPx(13.0f));
            // Wrapping the view lets the anonymous observers below read it through a final local.
            ViewCell contentView = new ViewCell(view);
            // The delegate may be null; every call through it is guarded, and then that stream or
            // step is skipped.
            LiveWidgetFactory factory = LiveServiceBridge.delegate;
            AdCardView<Boolean> cardView1 = null;
            if (factory != null) {
                cardView1 = factory.getLiveStatus(view);
            }
            if (cardView1 != null) {
                cardView1.observe(new ValueObserver<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        // A null value is logged and changes nothing.
                        if (value == null) {
                            Logger.debug("LiveCardFollowItemView onChanged: isEmpty value = null");
                            return;
                        }
                        if (value) {
                            if (null != contentView.view) {
                                contentView.view.setVisibility(View.GONE);
                                frame.setPadding(0, 0, 0, 0);
                            }
                        } else {
                            if (null != contentView.view) {
                                contentView.view.setVisibility(View.VISIBLE);
                                frame.setPadding(0, DisplayUtils.dpToPx(16.0f), 0, DisplayUtils.dpToPx(16.0f));
                            }
                        }
                    }
                });
            }
            // The delegate is read again before each use instead of reusing the earlier value.
            factory = LiveServiceBridge.delegate;
            AdCardView<Boolean> cardView2 = null;
            if (factory != null) {
                // The info stream is requested for the same card view as the status stream.
                cardView2 = factory.getLiveInfo(contentView.view);
            }
            if (cardView2 != null) {
                cardView2.observe(new ValueObserver<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        if (value == null) {
                            return;
                        }
                        // A false value leaves visibility and padding as the status observer last
                        // set them.
                        if (value) {
                            if (null != contentView.view) {
                                contentView.view.setVisibility(View.GONE);
                            }
                            frame.setPadding(0, 0, 0, 0);
                        }
                    }
                });
            }
            // The tag is set only if at least one stream was returned. If both were null, a later
            // recycled bind tries to subscribe again.
            if (cardView1 != null || cardView2 != null) {
                frame.setTag(R.id.ttdp_live_follow_list_frame, Boolean.TRUE);
            }
            factory = LiveServiceBridge.delegate;
            if (factory != null) {
                // The card is bound through the factory before it is added to the frame.
                factory.bindView(contentView.view);
            }
            if (null != contentView.view) {
                frame.addView(contentView.view);
            }
        } else {
            // On a recycled row the observers are registered only if none were registered yet for
            // this frame's card view.
            View view = frame.getChildAt(0);
            ViewCell contentView = new ViewCell(view);
            // Any non-null tag value counts as subscribed.
            boolean observed = frame.getTag(R.id.ttdp_live_follow_list_frame) != null;
            LiveWidgetFactory factory = LiveServiceBridge.delegate;
            AdCardView<Boolean> cardView1 = null;
            // When observed is true, both streams stay null, so no observer is added and the tag
            // is left as it is.
            if (factory != null && !observed) {
                cardView1 = factory.getLiveStatus(view);
            }
            if (cardView1 != null) {
                cardView1.observe(new ValueObserver<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        if (value == null) {
                            return;
                        }
                        if (value) {
                            contentView.view.setVisibility(View.GONE);
                            frame.setPadding(0, 0, 0, 0);
                        } else {
                            // Shows the card again with the same 16dp top and bottom padding as
                            // the first-bind observer.
                            contentView.view.setVisibility(View.VISIBLE);
                            frame.setPadding(0, DisplayUtils.dpToPx(16.0f), 0, DisplayUtils.dpToPx(16.0f));
                        }
                    }
                });
            }
            factory = LiveServiceBridge.delegate;
            AdCardView<Boolean> cardView2 = null;
            if (factory != null && !observed) {
                cardView2 = factory.getLiveInfo(contentView.view);
            }
            if (cardView2 != null) {
                cardView2.observe(new ValueObserver<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        if (value == null) {
                            return;
                        }
                        if (value) {
                            if (null != contentView.view) {
                                contentView.view.setVisibility(View.GONE);
                            }
                            frame.setPadding(0, 0, 0, 0);
                        }
                    }
                });
            }
            // Marks the frame once a subscription made on this recycled bind succeeds.
            if (cardView1 != null || cardView2 != null) {
                frame.setTag(R.id.ttdp_live_follow_list_frame, Boolean.TRUE);
            }
            // bindView runs on every recycled bind, whether or not observers were added. The view
            // is not added again because it is already in the frame.
            factory = LiveServiceBridge.delegate;
            if (factory != null) {
                factory.bindView(contentView.view);
            }
        }
    }
}
