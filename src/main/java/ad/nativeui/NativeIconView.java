/*
 * Builds and shows an icon-style native ad as a small framed view at a position taken from launch
 * parameters. initLayout picks the picture source, then stacks the picture, a close button, the
 * logo and source label, and a GIF border. It sets the view's own size and offset. The picture
 * loads asynchronously; a load failure, or having no URL at all, is reported to adParam with code
 * "-12". showAd marks the ad shown, reports exposure, hands the view to the provider and registers
 * the whole view as the click target.
 */
package ad.nativeui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import app.picture.loader.PictureLoader;
import ad.manager.loader.AdViewProvider;
import sdk.ad.resource.base.R;
import app.feed.api.callback.AdLogger;

/**
 * <pre>
 *     desc   : 广广告原生广告项目图标样式
 * </pre>
 */

public class NativeIconView extends NativeAdView {
	/**
	 * Filled by loader callbacks after initLayout returns, unless a cached bitmap already exists.
	 */
	private ImageView bigImage;// 大图

	public NativeIconView(Context context, MixNativeAd nativeAd) {
		super(context, nativeAd);
	}

	@Override
	public void initLayout() {
		super.initLayout();
		// Nothing is built without launch parameters, so every later use of adParam here is
		// non-null.
		if (null == adParam) {
			return;
		}

		bigImage = new ImageView(mContext);
		// A bitmap cached by an earlier load is reused instead of fetching again.
		if (null != nativeAdData.bigBitmap) {
			bigImage.setImageBitmap(nativeAdData.bigBitmap);
		} else {
			String url = null;
			// Takes the first non-empty URL, e.g. ["", "a.png", "b.png"] gives "a.png".
			if (null != nativeAdData.mImageList && nativeAdData.mImageList.size() > 0) {
				for (String s : nativeAdData.mImageList) {
					if (TextUtils.isEmpty(s)) {
						continue;
					}
					url = s;
					break;
				}
			}
			if (!TextUtils.isEmpty(url)) {
				PictureLoader.getLoader().loadPicture(mContext, url, new PictureLoader.LoadListener() {
					@Override
					public void onLoadFail(String url, String errMsg) {
						if (adParam != null) {
							AdLogger.logError("NativeIconView", "iconAd image load failed. url:" + url + "\nmsg:" + errMsg);
							adParam.onOpenFailed("-12", "iconAd image url is null", "", "");
						}
					}

					@Override
					public void onLoadSuccess(String url, Bitmap bitmap) {
						// Caches the result so a later initLayout on the same data skips the
						// network.
						nativeAdData.bigBitmap = bitmap;
						bigImage.setImageBitmap(bitmap);
					}
				});
			} else if (!TextUtils.isEmpty(nativeAdData.mIconUrl)) {
				PictureLoader.getLoader().loadPicture(mContext, nativeAdData.mIconUrl, new PictureLoader.LoadListener() {
					@Override
					public void onLoadFail(String url, String errMsg) {
						if (adParam != null) {
							AdLogger.logError("NativeIconView", "iconAd image load failed. url:" + url + "\nmsg:" + errMsg);
							adParam.onOpenFailed("-12", "iconAd image url is null", "", "");
						}
					}

					@Override
					public void onLoadSuccess(String url, Bitmap bitmap) {
						nativeAdData.bigBitmap = bitmap;
						bigImage.setImageBitmap(bitmap);
					}
				});
			} else if (adParam != null) {
				AdLogger.logError("NativeIconView", "iconAd image url is null");
				adParam.onOpenFailed("-12", "iconAd image url is null", "", "");
				return;
			}
		}

		//从启动参数中获取，坐标、宽、高
		int x = Integer.parseInt(adParam.getParam("x"));
		// Together with x, these are integer strings from the launch parameters; a missing or
		// non-numeric value makes parseInt throw.
		int y = Integer.parseInt(adParam.getParam("y"));
		int width = Integer.parseInt(adParam.getParam("width"));
		int height = Integer.parseInt(adParam.getParam("height"));

		//边框的宽度
		int borderWidth = AdLogger.dpToPx(mContext, 2);
		//关闭按钮的宽度
		int closeWidth = AdLogger.dpToPx(mContext, 15);
		//初始化布局参数，大小，居中显示，外边距为边框宽度
		FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(width, width * 6 / 5);
		imgParams.gravity = Gravity.CENTER;
		imgParams.setMargins(borderWidth, borderWidth, borderWidth, borderWidth);
		// Added first, so the later children draw above it.
		addView(bigImage);

		//设置图片关闭按钮
		ImageView closeImg = new ImageView(mContext);
		closeImg.setImageResource(R.drawable.native_close);
		FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeWidth, closeWidth);
		closeParams.gravity = Gravity.TOP | Gravity.RIGHT;
		closeParams.setMargins(borderWidth, borderWidth, borderWidth, borderWidth);
		addView(closeImg, closeParams);
		//点击关闭
		closeImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAd();
			}
		});

		//添加广告源
		setGGLogo(mContext);

		//设置边框
		GifImageView border = new GifImageView(mContext);
		//设置拉伸方式
		border.setScaleType(ImageView.ScaleType.FIT_XY);
		//设置背景
		border.setBackgroundResource(R.drawable.native_msg_gif_border);
		// The border fills the whole view and is added last, so it draws over every other child.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		addView(border, lp);

		// The view is width by height, placed at (x, y) through its top and left margins.
		FrameLayout.LayoutParams fParam = new FrameLayout.LayoutParams(width, height);
		fParam.topMargin = y;
		fParam.leftMargin = x;
		setLayoutParams(fParam);
		setBackgroundColor(Color.WHITE);
	}

	/**
	 * Pins a 30x15 dp logo to the bottom-right corner, using the ad's logo bitmap or a bundled
	 * drawable. When the ad has a source text, it adds a label to the left of the logo. Its 35 dp
	 * right margin leaves 3 dp between the label and the logo's 2 + 30 dp.
	 */
	private void setGGLogo(Context context) {
		ImageView logo = new ImageView(context);
		if (nativeAdData.mLogoBitmap != null) {
			logo.setImageBitmap(nativeAdData.mLogoBitmap);
		} else {
			logo.setImageResource(R.drawable.bg_guanggao_vigame);
		}
		int margin = AdLogger.dpToPx(context, 2);
		FrameLayout.LayoutParams logoParam = new FrameLayout.LayoutParams(AdLogger.dpToPx(context, 30), AdLogger.dpToPx(context, 15));
		logoParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		logoParam.setMargins(0, 0, margin, margin);
		logo.setId(R.id.img_logo);
		addView(logo, logoParam);
		if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
			TextView mTvAdSource = new TextView(context);
			mTvAdSource.setId(R.id.tv_source);
			mTvAdSource.setBackgroundColor(Color.parseColor("#80000000"));
			mTvAdSource.setText(nativeAdData.mAdSource);
			mTvAdSource.setPadding(AdLogger.dpToPx(context, 5), 0, AdLogger.dpToPx(context, 5), 0);
			mTvAdSource.setGravity(Gravity.CENTER);
			mTvAdSource.setTextColor(Color.WHITE);
			mTvAdSource.setTextSize(10);
			mTvAdSource.setText(nativeAdData.mAdSource);

			FrameLayout.LayoutParams tvParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			tvParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
			tvParam.setMargins(0, 0, AdLogger.dpToPx(context, 35), margin);

			addView(mTvAdSource, tvParam);
		}
	}


	/**
	 * Does nothing if launch parameters are absent.
	 */
	public void showAd(AdViewProvider adViewProvider) {
		if (null == adParam) {
			return;
		}
		adParam.markShown();
		adParam.reportExposure();
		adViewProvider.addADView(this, "icon");

		ArrayList<View> clickViews = new ArrayList<>();
		clickViews.add(this);
		// The cast expects the FrameLayout params that initLayout sets on this view.
		nativeAdData.registerAdView(this, clickViews, (FrameLayout.LayoutParams) getLayoutParams());
		AdLogger.logInfo("NativeIconView", "iconView showed");
	}


	@Override
	public void closeAd() {
		super.closeAd();
		AdLogger.logInfo("NativeIconView", "iconView closeAd");
	}
}
