/*
 * On click, sets the shared detailsShown flag, shows the detail layout and its content, hides the
 * summary layout, and switches the marquee on.
 */
package ad.playback;

import android.view.View;

public class AdViewClickListener implements View.OnClickListener {

    public final AppDispatchers adState;

    public AdViewClickListener(AppDispatchers adState) {
        this.adState = adState;
    }

    @Override
    public void onClick(View v) {
        adState.detailsShown = true;
        adState.detailLayout.setVisibility(View.VISIBLE);
        adState.detailContent.setVisibility(View.VISIBLE);
        adState.summaryLayout.setVisibility(View.GONE);
        adState.marqueeView.setMarqueeVisible(true);
    }
}
