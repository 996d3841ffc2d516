/*
 * Frame that inflates the bubble layout into itself when constructed; BubbleWidget fills its
 * public fields afterwards, and BubbleClickListener reads them on a tap.
 */
package app.bubble;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import solvevik.utils.SolveVikUtils;
import app.sdk.init.ImpressionTracker;
import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.R;

public class BubbleView extends FrameLayout {
    public ImpressionTracker reporter;
    public DPWidgetBubbleParams params;
    public String cardId;

    public BubbleView(Context context) {
        super(context);
        View.inflate(SolveVikUtils.appContext, R.layout.ttdp_bubble_view, this);
    }
}
