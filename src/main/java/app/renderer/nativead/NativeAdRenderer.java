/*
 * Renders native ads into the shared "msg" ad container and keeps track of what is on screen. For
 * ads that have images, loadNativeAdResource must run first: it downloads every image URL and,
 * once the count matches, stores the bitmaps in bitmapCache. rendNativeAD then chooses a layout
 * from the render type and sub style. Each open method removes any view already shown for the same
 * AdParam, builds and attaches a new view, registers it with the ad data and records it in
 * adViews. The picture-based methods take their bitmaps out of the cache. Close buttons and
 * closeAd detach the view, drop its adViews entry and close the AdParam.
 */
package app.renderer.nativead;

import ad.nativeui.FullScreenAdView;
import ad.nativeui.NativeMsgView3;
import app.ad.core.manager.AdParam;
import app.ad.core.manager.AdManager;
import app.image.Size2;
import app.image.MainThreadDispatcher;
import app.picture.loader.BitmapLoader;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.concat.BuilderStringDecoder;
import nativead.data.NativeAdData;
import sdk.widget.MaskView;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vimedia.ad.nat.NativeFullScreenView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//展示原生信息流广告
public class NativeAdRenderer {

    /**
     * Maps each AdParam to the view currently attached for it. A new render uses this to remove
     * the old view first, and the close paths use it to find the view. Entries are removed on
     * close.
     */
    private HashMap<AdParam, ViewGroup> adViews;
    /**
     * Filled by loadNativeAdResource once all images of an ad have loaded. Each picture-based open
     * method removes the entry for its AdParam, so one cached set serves one render only.
     */
    private HashMap<AdParam, List<Bitmap>> bitmapCache;

    /**
     * Created by getInstance on its first call.
     */
    private static NativeAdRenderer instance;

    public NativeAdRenderer(){
        adViews = new HashMap<>();
        bitmapCache = new HashMap<>();
    }


    //根据模型，布局进行广告展示
    private void openModelMsg(final NativeAdData nativeAdData, int width, int height, int x, int y){

        // Only model-rendered ads are shown here. Any other render type falls through to the
        // failure branch, which reports through onOpenFailed.
        if(nativeAdData.renderType.equals("model")){
            //已经渲染了，先关闭，重新开始
            if(adViews.get(nativeAdData.mADParam)!=null){
                // Detaches the previous view for this AdParam so the ad is not shown twice. The
                // stale adViews entry is then overwritten by the put below.
                AdLogger.removeFromParent(adViews.get(nativeAdData.mADParam));
            }
            final Application application = AdManager.getShared().application;
            final FrameLayout container = new FrameLayout(application);
            // The size comes from the caller, and the position becomes left and top margins, so x
            // and y are offsets inside the msg container.
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
            p.leftMargin = x;
            p.topMargin = y;
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(container);
            AdManager.getShared().getAdContainer("msg").addView(container, p);
            // The container is passed as both the registered root and the single clickable view.
            nativeAdData.registerViews(container, clickableViews, p);
            adViews.put(nativeAdData.mADParam, container);

            // Exposure is reported only after the view has been attached and registered.
            nativeAdData.mADParam.reportExposure();


        }else {
            Log.i("AdNativeRend", BuilderStringDecoder.newFailLog("openNativeMsgWithModel openFail ").append(nativeAdData.mADParam.params.toString()).toString());
            // Failure is reported only when the AdParam has neither finished nor already failed
            // opening, so a param in either state gets no extra callback.
            if (!nativeAdData.mADParam.openFinished && !nativeAdData.mADParam.openFailed) {
                nativeAdData.mADParam.onOpenFailed("", "", "","openNativeMsgWithModel open fail");
            }
        }

    }


    //展示原生广告
    private void openMainPictureMsg(final NativeAdData nativeAdData, int width, int height, int x, int y){

        BuilderStringDecoder.logPosition(BuilderStringDecoder.newLogBuilder("openNativeMsgWithMainPicture:width=", width, ",height=", height, ""), x, "", y, "AdNativeRend");


        // The cached bitmaps are taken out at once, so a later render of the same AdParam finds
        // none unless the cache is filled again.
        List<Bitmap> bitmaps = bitmapCache.get(nativeAdData.mADParam);
        bitmapCache.remove(nativeAdData.mADParam);

        // Rendering goes ahead when there is a loaded image, a ready ad view, or the model render
        // type. Otherwise the open fails with "Not bitmap".
        if((bitmaps!=null && bitmaps.size()>0) || (nativeAdData.getAdView()!=null) || nativeAdData.renderType.equals("model")){

            //已经渲染了，先关闭，重新开始
            if(adViews.get(nativeAdData.mADParam)!=null){
                AdLogger.removeFromParent(adViews.get(nativeAdData.mADParam));
            }
            if (!nativeAdData.renderType.equals("model")){
                // Height follows the main image's aspect ratio, or 16:9 when there is no usable
                // image. For width 1080 and a 600x400 image it becomes 1080*400/600 = 720; with no
                // image it becomes 1080*9/16 = 607 under integer division. A zero image width is
                // caught first, so the division cannot throw. For the model type the caller's
                // height stays.
                if (bitmaps == null || bitmaps.size()==0 || bitmaps.get(0).getWidth() == 0){
                    height = width * 9 / 16;
                }else {
                    //图片0为主图
                    height = width*bitmaps.get(0).getHeight()/bitmaps.get(0).getWidth();
                }
            }

            FrameLayout container = new FrameLayout(AdManager.getShared().application);


            ImageView imageView = new ImageView(AdManager.getShared().application);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Only the first bitmap is shown. The list is then cleared, while the ImageView keeps
            // its reference to the bitmap it shows.
            if(bitmaps!=null && bitmaps.size()>0){
                imageView.setImageBitmap(bitmaps.get(0));
                bitmaps.clear();
            }
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
            container.addView(imageView,p);




            // A ready ad view from the data, when present, is centered over the image at the same
            // size.
            if(nativeAdData.getAdView()!=null){
                FrameLayout.LayoutParams vp = new FrameLayout.LayoutParams(width, height);
                vp.gravity = Gravity.CENTER;
                container.addView(nativeAdData.getAdView(), vp);
            }



            // The close button is looked up by the drawable name native_close at runtime.
            // getIdentifier returns 0 if no such drawable exists.
            ImageView cancel = new ImageView(AdManager.getShared().application);
            cancel.setImageResource(AdManager.getShared().application.getResources().getIdentifier("native_close","drawable",AdManager.getShared().application.getPackageName()));
            FrameLayout.LayoutParams vp = new FrameLayout.LayoutParams(AdLogger.dpToPx(AdManager.getShared().application, 18f), AdLogger.dpToPx(AdManager.getShared().application, 18f));
            vp.topMargin = AdLogger.dpToPx(AdManager.getShared().application, 2f);
            vp.rightMargin = AdLogger.dpToPx(AdManager.getShared().application, 2f);
            vp.gravity = Gravity.TOP | Gravity.END;
            // setMargins replaces the 2dp top and right margins set above, leaving 5dp from the
            // top and right edges.
            vp.setMargins(0, AdLogger.dpToPx(AdManager.getShared().application, 5f),  AdLogger.dpToPx(AdManager.getShared().application, 5f), 0);
            container.addView(cancel, vp);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing detaches the view, closes the AdParam and drops its adViews entry,
                    // so closeAd will not find it again.
                    AdLogger.removeFromParent(container);
                    nativeAdData.mADParam.close();
                    adViews.remove(nativeAdData.mADParam);
                }
            });


            // Ad logo as an 18dp square in the bottom start corner. A null mLogoBitmap leaves it
            // blank.
            ImageView imageViewLogo = new ImageView(AdManager.getShared().application);
            imageViewLogo.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViewLogo.setImageBitmap(nativeAdData.mLogoBitmap);
            FrameLayout.LayoutParams pLogo = new FrameLayout.LayoutParams(AdLogger.dpToPx(AdManager.getShared().application, 18f), AdLogger.dpToPx(AdManager.getShared().application, 18f));
            pLogo.leftMargin = AdLogger.dpToPx(AdManager.getShared().application, 2f);
            pLogo.bottomMargin = AdLogger.dpToPx(AdManager.getShared().application, 2f);
            pLogo.gravity = Gravity.BOTTOM | Gravity.START;
            container.addView(imageViewLogo,pLogo);


            FrameLayout.LayoutParams pcontainer = new FrameLayout.LayoutParams(width, height);
            pcontainer.leftMargin = x;
            pcontainer.topMargin = y;
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(container);
            // The MaskView is added last, so it lies over the whole container, above the image, ad
            // view, close button and logo.
            MaskView maskView = new MaskView(AdManager.getShared().application);
            container.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The outer size uses the computed height, and x and y become margins inside the msg
            // container.
            AdManager.getShared().getAdContainer("msg").addView(container, pcontainer);

            nativeAdData.registerViews(container, clickableViews, pcontainer);
            nativeAdData.mADParam.reportExposure();
            adViews.put(nativeAdData.mADParam, container);

            Log.i("AdNativeRend", "openNativeMsgWithMainPicture success  id is " + nativeAdData.mADParam.getId());


        }else {
            Log.i("AdNativeRend", BuilderStringDecoder.newFailLog("openNativeMsgWithMainPicture openFail ").append(nativeAdData.mADParam.params.toString()).toString());
            if (!nativeAdData.mADParam.openFinished && !nativeAdData.mADParam.openFailed) {
                nativeAdData.mADParam.onOpenFailed("", "", "","Not bitmap");
            }
        }

    }

    //展示原生广告（底部按钮方式）
    private void openBottomButtonMsg2(final NativeAdData nativeAdData, int width, int height, int x, int y){
        BuilderStringDecoder.logPosition(BuilderStringDecoder.newLogBuilder("openMsgWithBottomButton:width=", width, ",height=", height, ""), x, "", y, "AdNativeRend");


        // Unlike the main picture path, the old view is removed before the bitmap check. A failed
        // open therefore leaves nothing shown for this AdParam.
        if(adViews.get(nativeAdData.mADParam)!=null){
            AdLogger.removeFromParent(adViews.get(nativeAdData.mADParam));
        }

        List<Bitmap> bitmaps = bitmapCache.get(nativeAdData.mADParam);
        bitmapCache.remove(nativeAdData.mADParam);

        if((bitmaps!=null && bitmaps.size()>0) ||  nativeAdData.getAdView()!=null) {

            // The full screen view fills the msg container. The width, height, x and y passed in
            // are only used in the log line above.
            FullScreenAdView fullScreenAdView = new FullScreenAdView(AdManager.getShared().application);
            // Only the first bitmap is passed on, or null when the ad relies on its ad view alone.
            final Bitmap bitmap = bitmaps==null||bitmaps.size() == 0 ? null : bitmaps.get(0);
            fullScreenAdView.renderView(nativeAdData,bitmap);


            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(fullScreenAdView);
            AdManager.getShared().getAdContainer("msg").addView(fullScreenAdView, p);
            nativeAdData.registerViews(fullScreenAdView, clickableViews, p);

            // Closing matches the main picture close: detach the view, close the AdParam, forget
            // the view.
            fullScreenAdView.setClickCloseListener(new NativeFullScreenView.CloseClickListener() {
                @Override
                public void closeClicked() {
                    AdLogger.removeFromParent(fullScreenAdView);
                    nativeAdData.mADParam.close();
                    adViews.remove(nativeAdData.mADParam);
                }
            });
            adViews.put(nativeAdData.mADParam, fullScreenAdView);
        }else {
            if (!nativeAdData.mADParam.openFinished && !nativeAdData.mADParam.openFailed) {
                nativeAdData.mADParam.onOpenFailed("", "", "","Bitmap is null");
            }
        }
    }




    //展示原生广告（底部按钮方式）
    private void openBottomButtonMsg(final NativeAdData nativeAdData, int width, int height, int x, int y){

        BuilderStringDecoder.logPosition(BuilderStringDecoder.newLogBuilder("openMsgWithBottomButton1:width=", width, ",height=", height, ""), x, "", y, "AdNativeRend");

        if(adViews.get(nativeAdData.mADParam)!=null){
            AdLogger.removeFromParent(adViews.get(nativeAdData.mADParam));
        }

        List<Bitmap> bitmaps = bitmapCache.get(nativeAdData.mADParam);
        bitmapCache.remove(nativeAdData.mADParam);

        // Same test as the full screen path: at least one bitmap or a ready ad view.
        if((bitmaps!=null && bitmaps.size()>0) ||  nativeAdData.getAdView()!=null) {

            NativeMsgView3 container = new NativeMsgView3(AdManager.getShared().application);

            final Size2 windowSize = MainThreadDispatcher.getWindowSize(AdManager.getShared().getTopActivity());
            //超出窗口高度时缩小宽度并水平居中
            if (y + width > windowSize.height) {
                width = windowSize.height - y;
                x = (windowSize.width - width) / 2;
            }
            StringBuilder builder = BuilderStringDecoder.newLogBuilder("openMsgWithBottomButton2:width=", width, ",height=", height, "");
            BuilderStringDecoder.appendPosition(builder, x, "", y, ",windowWith=");
            BuilderStringDecoder.logSize(builder.append(windowSize.width).append(",windowHeight="), windowSize.height, "AdNativeRend");
            // These writes change the AdParam's own params map, the same map that is logged on
            // failures, not a copy.
            HashMap<String, String> params = nativeAdData.mADParam.params;
            params.put("width", String.valueOf(width));
            params.put("height", String.valueOf(height));
            params.put("", String.valueOf(x));
            params.put("", String.valueOf(y));
            // This view receives the whole bitmap list rather than only the first image.
            container.renderView(nativeAdData, nativeAdData.mADParam, bitmaps);


            container.setClickCloseListener(new NativeMsgView3.ClickCloseListener() {
                @Override
                public void closeClicked() {
                    AdLogger.removeFromParent(container);
                    nativeAdData.mADParam.close();
                    adViews.remove(nativeAdData.mADParam);
                }
            });

            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(container);
            // The view is attached with whatever layout params it carries after renderView, not
            // with params built in this method.
            AdManager.getShared().getAdContainer("msg").addView(container, container.getLayoutParams());

            nativeAdData.registerViews(container, clickableViews, container.getLayoutParams());
            nativeAdData.mADParam.reportExposure();
            adViews.put(nativeAdData.mADParam, container);

        }else {
            if (!nativeAdData.mADParam.openFinished && !nativeAdData.mADParam.openFailed) {
                nativeAdData.mADParam.onOpenFailed("", "", "","Bitmap is null");
            }
        }
    }


    /**
     * Closes the first shown ad whose AdParam position equals position; an unknown position does
     * nothing. The loop stops right after the removal, because continuing to iterate
     * adViews.keySet() after removing an entry would throw ConcurrentModificationException.
     */
    public void closeAd(String position){

        for (AdParam adParam : adViews.keySet()){
            if (adParam.getPosition().equals(position)){
                AdLogger.removeFromParent(adViews.get(adParam));
                adViews.remove(adParam);
                adParam.close();
                break;
            }
        }
    }

    /**
     * Preloads all images of an ad so that the open methods can find them in bitmapCache. A null
     * adParam is ignored.
     */
    public void loadNativeAdResource(final AdParam adParam){

        if (adParam != null){

            final NativeAdData nativeAdData = AdManager.getShared().getNativeData(adParam);
            // An ad with no images fails only when it has neither a ready ad view nor the model
            // render type. An ad with either one is left to render without bitmaps.
            if(nativeAdData==null || nativeAdData.mImageList==null || nativeAdData.mImageList.size()<=0 ){
                if (nativeAdData == null || ((nativeAdData.getAdView() == null && !nativeAdData.renderType.equals("model")))){
                    if (!adParam.openFinished && !adParam.openFailed) {
                        adParam.onOpenFailed("", "", "","NativeAd load failed.");
                    }
                }


            }else {
                final List<Bitmap> bitmaps = new ArrayList<>();
                for(String url : nativeAdData.mImageList){
                    if(url!=null) {
                        BitmapLoader.getLoader().loadBitmap(AdManager.getShared().application, url, new BitmapLoader.LoadCallback() {
                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {


                                bitmaps.add(bitmap);
                                // The shared list is cached once its size reaches the URL count.
                                // For an ad with three URLs, that happens on the third successful
                                // load.
                                if (bitmaps.size() == nativeAdData.mImageList.size()) {
                                    bitmapCache.put(adParam, bitmaps);
                                }else {
                                    adParam.onLoadFailed("", "", "","Picture load failed.");
                                }
                            }

                            @Override
                            public void onLoadFail(String url, String errStr) {
                                adParam.onLoadFailed("", "", "","Picture load failed.");
                            }

                        });
                    }
                }

            }



        }

    }

    //渲染原生广告信息流
    public void rendNativeAD(final NativeAdData nativeAdData, int width, int height, int x, int y){
        if(nativeAdData!=null) {

            // A zero height means 16:9 from the width; for example, width 720 gives 720*9/16 =
            // 405.
            if (height == 0){
                height = width * 9 / 16;
            }

            final AdParam adParam = nativeAdData.mADParam;



            // The model render type takes priority over any sub style. Otherwise sub style 1 gives
            // the full screen view and 2 the main picture layout. Any other value, including 0
            // when there is no AdParam, gives the bottom button layout.
            if (nativeAdData.renderType.equals("model")){
                openModelMsg(nativeAdData,width,height,x,y);
            }else{
                int openStyle = 0;
                if (adParam!=null){
                    openStyle = adParam.getSubStyle();
                }
                switch (openStyle){
                    case 1:
                        //底部按钮
                        openBottomButtonMsg2(nativeAdData, width, height, x, y);
                        break;
                    case 2:
                        //主图
                        openMainPictureMsg(nativeAdData, width, height, x, y);
                        break;
                    default:
                        openBottomButtonMsg(nativeAdData, width, height, x, y);
                        break;
                }
            }
        }
    }




    public static NativeAdRenderer getInstance() {
        // Created on the first call and reused on every later call.
        if(instance == null){
            instance = new NativeAdRenderer();
        }
        return instance;
    }






}
