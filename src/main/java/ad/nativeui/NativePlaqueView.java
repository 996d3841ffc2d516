/*
 * Shows a native ad as a dialog-hosted interstitial. It is constructed without ad data: initLayout
 * inflates the layout and caches its child views, then renderView binds one ad's fields, starts
 * image loads, attaches any media view and opens the dialog. Images land asynchronously in the
 * cached views. When the ad has no image list, its icon is promoted to the main picture over a
 * background copy. The close image's click runs closeAd, which cancels the dialog and then
 * notifies the optional listener.
 */
package ad.nativeui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import nativead.data.NativeAdData;

import app.picture.loader.BitmapLoader;
import sdk.ad.resource.base.R;

/**
 * <pre>
 *     desc   : 原生广告项目插屏样式
 * </pre>
 */

public class NativePlaqueView extends NativeAdView {
	private View rootView;
	private ImageView icon;
	private TextView title;
	private TextView source;
	private TextView desc;
	private ImageView bigImage;// 大图
	private ImageView logo;
	private ImageView closeImage;
	private ImageView bgBigImage;
	private ImageView bgBlurImage;
	private FrameLayout videoContainer;
	/**
	 * Set only when there is no cached big bitmap and no image list; the icon callback reads it to
	 * choose its layout.
	 */
	private boolean noImageList;
	/**
	 * Background copy of the icon, made only in the no-image-list case.
	 */
	private Bitmap blurBitmap;

	private Dialog dialog;
	private ClickCloseListener closeListener;

	public NativePlaqueView(Context context) {
		// Ad data arrives later through renderView, not through the constructor.
		super(context, (MixNativeAd) null);
	}

	@Override
	public void initLayout() {
		super.initLayout();
		// Attaching to this view is what lets the findViewById calls below find the layout's
		// children.
		LayoutInflater.from(getContext()).inflate(R.layout.native_all_plaque, this, true);
		rootView = findViewById(R.id.rl_plaque_container);
		icon = findViewById(R.id.img_icon);
		title = findViewById(R.id.tv_tittle);
		source = findViewById(R.id.tv_source);
		desc = findViewById(R.id.tv_desc);
		bigImage = findViewById(R.id.img_big);
		bgBigImage = findViewById(R.id.bg_img_big);
		bgBlurImage = findViewById(R.id.bg_img_blur);
		videoContainer = findViewById(R.id.plaque_video_container);
		logo = findViewById(R.id.img_logo);
		closeImage = findViewById(R.id.img_close);
	}

	/**
	 * 设置具体的广告位：icon，title，desc，adSource，image
	 *
	 * @param data     广告内容
	 * @param dialogW  dialog的宽
	 * @param dialogH  dialog的高
	 */
	public void renderView(MixNativeAd data, int dialogW, int dialogH) {
		this.nativeAdData = data;
		this.adParam = data.mADParam;
		// Only null hides a field; an empty string is still shown.
		if (data.mTitle != null) {
			title.setText(data.mTitle);
		} else {
			title.setVisibility(GONE);
		}

		if (data.mDesc != null) {
			desc.setText(data.mDesc);
		} else {
			desc.setVisibility(GONE);
		}

		if (data.mAdSource != null) {
			source.setText(data.mAdSource);
		} else {
			source.setVisibility(GONE);
		}

		// 大图
		if (nativeAdData.bigBitmap != null) {
			bigImage.setImageBitmap(nativeAdData.bigBitmap);
		} else {
			List<String> imageUrls = nativeAdData.mImageList;
			if (null != imageUrls) {
				// 只有一张图
				if (imageUrls.size() == 1) {
					BitmapLoader.getLoader().loadBitmap(getContext(), nativeAdData.mImageList.get(0), new BitmapLoader.LoadCallback() {

						@Override
						public void onLoadFail(String url, String errMsg) {

						}

						@Override
						public void onLoadSuccess(String url, Bitmap bitmap) {
							bigImage.setImageBitmap(bitmap);
						}
					});
				} else {
					// Two or more images sit side by side with equal weight. They are appended as
					// each load finishes, so their order can differ from the list order. An empty
					// list also comes here and adds an empty row.
					LinearLayout linearLayout = new LinearLayout(getContext());
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					params.weight = 1;
					for (String imageUrl : nativeAdData.mImageList) {
						BitmapLoader.getLoader().loadBitmap(getContext(), imageUrl, new BitmapLoader.LoadCallback() {

							@Override
							public void onLoadFail(String url, String errMsg) {

							}

							@Override
							public void onLoadSuccess(String url, Bitmap bitmap) {
								ImageView ivNext = new ImageView(getContext());
								ivNext.setImageBitmap(bitmap);
								linearLayout.addView(ivNext,params);
							}
						});
					}

					FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					videoContainer.addView(linearLayout, layoutParams);
				}

			} else {
				//无大图
				noImageList = true;
			}
		}

		//Icon图标，或者无大图时的模糊背景
		if (nativeAdData.mIconUrl != null) {
			// Runs after noImageList has been set synchronously above. A failed load just hides
			// the icon.
			BitmapLoader.getLoader().loadBitmap(getContext(), nativeAdData.mIconUrl, new BitmapLoader.LoadCallback() {
				@Override
				public void onLoadFail(String url, String errMsg) {
					icon.setVisibility(GONE);
				}

				@Override
				public void onLoadSuccess(String url, Bitmap bitmap) {
					//无图logo贴图
					if (noImageList) {
						icon.setVisibility(GONE);
						//复制一个bitmap作为背景
						blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
						bgBigImage.setImageBitmap(blurBitmap);
						bgBlurImage.setVisibility(VISIBLE);
						bigImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
						bigImage.setImageBitmap(bitmap);
					} else {
						icon.setImageBitmap(bitmap);
					}
				}
			});
		} else {
			icon.setVisibility(GONE);
		}
		if (nativeAdData.mediaView != null) {
			View video = nativeAdData.mediaView;
			//先移除之前绑定的视图
			if (video.getParent() != null) {
				ViewGroup parent = (ViewGroup) video.getParent();
				parent.removeView(video);
			}
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			videoContainer.addView(video, layoutParams);

			nativeAdData.mMediaListener = new NativeAdData.MediaListener() {
				@Override
				public void onVideoComplete() {
					//隐藏大图
					bigImage.setVisibility(GONE);
				}
			};
		}

		if (nativeAdData.mLogoBitmap != null) {
			logo.setImageBitmap(nativeAdData.mLogoBitmap);
		}
		showDialog(dialogW, dialogH);

	}


	/**
	 * Hosts this view centred at width by height. Back and outside touches cannot dismiss the
	 * dialog, so it closes through closeAd.
	 */
	private void showDialog(int width, int height) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		params.gravity = Gravity.CENTER;
		dialog = new Dialog(getContext(), R.style.NativeExpressDialog);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().addContentView(this, params);
		dialog.show();
	}

	@Deprecated
	public void setClickCloseListener(ClickCloseListener listener) {
		this.closeListener = listener;
	}

	@Override
	public void closeAd() {
		// Superclass close runs first, then the dialog is cancelled, then the listener hears of
		// it.
		super.closeAd();
		if (null != dialog) {
			dialog.cancel();
		}
		if (null != closeListener) {
			closeListener.closeClicked();
		}

		if (blurBitmap != null && !blurBitmap.isRecycled()) {
			blurBitmap.isRecycled();
			blurBitmap = null;
		}
	}

	/**
	 * Requires initLayout, which assigns rootView.
	 */
	public void setRootViewBg(int color) {
		rootView.setBackgroundColor(color);
	}


	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		closeImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAd();
			}
		});
	}


	public interface ClickCloseListener {
		void closeClicked();
	}
}
