/*
 * Builds a VfSlot request for draw video ads from the inherited AdRequest and hands it to the
 * inherited vfNative loader. createSlotBuilder picks the accepted size, and loadAd builds the slot
 * and starts the draw list load.
 */
package app.ad.loader.vf;

import ads.model.AdRequest;
import app.ui.support.DisplayUtils;
import solvevik.utils.SolveVikUtils;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

public class DrawVideoSlot extends Preconditions {
    public DrawVideoSlot(AdRequest adSlot) {
        super(adSlot);
    }

    public VfSlot.Builder createSlotBuilder() {
        int width;
        int height;

        AdRequest adSlot = adRequest;
        // Only width 0 and height 0 together fall back to the screen size in dp; width 0 with
        // height 300 takes the request branch instead.
        if (adSlot.height == 0 && adSlot.width == 0) {
            DisplayUtils.init(SolveVikUtils.appContext);
            width = DisplayUtils.px2dp(DisplayUtils.screenWidth);
            DisplayUtils.init(SolveVikUtils.appContext);
            height = DisplayUtils.px2dp(DisplayUtils.screenHeight);
        } else {
            width = adSlot.height;
            height = adSlot.width;
        }

        // Asks for up to 3 ads per load, with deep link support on.
        return new VfSlot.Builder()
                .setCodeId(adRequest.type)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(3);
    }

    @Override
    public void loadAd() {
        VfSlot adSlot = createSlotBuilder().build();
        vfNative.loadDrawVfList(adSlot, new TTVfNative.DrawVfListListener() {
        });
    }
}
