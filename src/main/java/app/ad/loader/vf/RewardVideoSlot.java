/*
 * Builds a VfSlot request for reward video ads from the inherited AdRequest and passes it to the
 * inherited vfNative loader. createSlotBuilder chooses the size, and loadAd builds the slot and
 * starts the reward video load.
 */
package app.ad.loader.vf;

import ads.model.AdRequest;
import app.ui.support.DisplayUtils;
import solvevik.utils.SolveVikUtils;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

public class RewardVideoSlot extends Preconditions {
    public RewardVideoSlot(AdRequest request) {
        super(request);
    }

    public VfSlot.Builder createSlotBuilder() {
        int width;
        int height;
        AdRequest adSlot = adRequest;
        // The screen size, converted to dp, is used only when both request dimensions are 0; a
        // single zero keeps the request values.
        if (adSlot.height == 0 && adSlot.width == 0) {
            DisplayUtils.init(SolveVikUtils.appContext);
            width = DisplayUtils.px2dp(DisplayUtils.screenWidth);
            DisplayUtils.init(SolveVikUtils.appContext);
            height = DisplayUtils.px2dp(DisplayUtils.screenHeight);
        } else {
            width = adSlot.height;
            height = adSlot.width;
        }

        // Sets no ad count, unlike DrawVideoSlot, so the builder's default count applies.
        return new VfSlot.Builder()
                .setCodeId(adSlot.type)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height);
    }

    @Override
    public void loadAd() {
        VfSlot adSlot = createSlotBuilder().build();
        vfNative.loadRdVideoVr(adSlot, new TTVfNative.RdVideoVfListener() {
        });
    }
}
