/*
 * Frame layout for an in-app push. It inflates its layout into itself and carries the item, label,
 * tracker and push parameters that PushClickListener reads.
 */
package app.dp.push;

import android.content.Context;
import android.widget.FrameLayout;

import app.sdk.init.ImpressionTracker;
import app.video.model.AdInfo;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.R;

import solvevik.utils.SolveVikUtils;

public class PushView extends FrameLayout {
    public String label;
    public AdInfo item;
    public ImpressionTracker stats;
    public DPWidgetInnerPushParams pushParams;

    public PushView(final Context context) {
        super(context);

        inflate(SolveVikUtils.appContext, R.layout.ttdp_push_view, this);
    }

}
