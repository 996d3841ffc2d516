/*
 * Runs a pager whose pages scale and optionally fade while they scroll, and which advances to the
 * next page on a timer. The constructor sets up the layout, registers the view as its own page
 * transformer, and schedules the first AutoFlipTask, which then reposts itself. It also swaps
 * ViewPager's internal scroller for a FlipScroller through reflection so that every page change
 * takes a fixed time. transformPage reads pageMargin, animationEnabled, fadeEnabled and fadeFactor
 * on each scroll frame, so changes to them show on the next frame.
 */
package com.tz.gg.zz.cardscreen.flipviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.crypto.base64.StringDecoder;
import app.common.kit.core.log.Logger;
import app.text.codec.EncodedStringResolver;

/**
 * ViewPager with a card flip style page effect and automatic paging.
 */
public class FlipViewPager extends ViewPager implements ViewPager.PageTransformer {

	/**
	 * Baseline position used by transformPage; it stays 0 until a page is first seen strictly
	 * between 0 and 1, and is then kept.
	 */
	public float lastPositionOffset = 0;
	public int pageMargin;

	public boolean animationEnabled = true;
	public boolean fadeEnabled = false;
	public float fadeFactor = 0.5f;

	public long autoFlipInterval = 6000;
	public boolean autoFlipEnabled = true;
	public AutoFlipTask autoFlipTask;

	public FlipViewPager(Context context) {
		this(context, null);
	}

	public FlipViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClipChildren(false);
		setOverScrollMode(OVER_SCROLL_NEVER);
		// Registering this view as the transformer routes every scroll frame to transformPage
		// below.
		setPageTransformer(false, this);
		setOffscreenPageLimit(4);
		// 15 dp is converted to pixels, for example 45 px at density 3. The overridden
		// setPageMargin stores it and pads the pager rather than calling ViewPager's gap logic.
		int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
		setPageMargin(margin);

		addOnPageChangeListener(new PageChangeListener());

		autoFlipTask = new AutoFlipTask();
		// The first flip is posted from construction; each run reposts the next one.
		postDelayed(autoFlipTask, autoFlipInterval);

		// replace the pager's internal scroller to control the scroll duration
		try {
			// The field name comes from StringDecoder. If the lookup or the assignment throws, the
			// stack trace is printed and the stock scroller stays.
			Field filed = ViewPager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 90));
			filed.setAccessible(true);
			FlipScroller scroller = new FlipScroller(context, new LinearInterpolator());
			scroller.duration = 500;
			filed.set(this, scroller);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public int getItemCount() {
		if (getAdapter() == null) {
			return 0;
		}
		return getAdapter().getCount();
	}

	@Override
	public void transformPage(View page, float position) {
		// The padding is a third of the margin, for example 15 px for a 45 px margin.
		if (pageMargin > 0 && animationEnabled) {
			int padding = pageMargin / 3;
			page.setPadding(padding, padding, padding, padding);

			if (lastPositionOffset == 0 && position > 0 && position < 1) {
				lastPositionOffset = position;
			}
			float offset = position - lastPositionOffset;
			float offsetAbs = Math.abs(offset);
			// Example with lastPositionOffset 0.2: position 1.2 gives offset 1, so the page only
			// takes fadeFactor alpha. Position 0.2 gives offset 0, so scale is 1.2 and alpha 1.
			// Position 0.7 gives offset 0.5, so scale is 1+0.2*0.5=1.1 and alpha is max(0.5, 0.5).
			if (offset <= -1 || offset >= 1) {
				if (fadeEnabled) {
					page.setAlpha(fadeFactor);
				}
			} else if (offset == 0) {
				page.setScaleX(1 + lastPositionOffset);
				page.setScaleY(1 + lastPositionOffset);
				page.setAlpha(1f);
			} else {
				page.setScaleX(1 + lastPositionOffset * (1 - offsetAbs));
				page.setScaleY(1 + lastPositionOffset * (1 - offsetAbs));
				if (fadeEnabled) {
					page.setAlpha(Math.max(fadeFactor, (1 - offsetAbs)));
				}
			}
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removing the task breaks the self-reposting chain, so no flips run on a detached view.
		removeCallbacks(autoFlipTask);
	}

	public void setAnimationEnabled(boolean enabled) {
		animationEnabled = enabled;
	}

	public void setFadeEnabled(boolean fadeEnabled) {
		this.fadeEnabled = fadeEnabled;
	}

	public void setFadeFactor(float fadeFactor) {
		this.fadeFactor = fadeFactor;
	}

	@Override
	public void setPageMargin(int marginPixels) {
		this.pageMargin = marginPixels;
		setPadding(marginPixels, marginPixels, marginPixels, marginPixels);
	}

	public class PageChangeListener implements OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// Clip-to-padding is turned off once page 1 is selected, and nothing here turns it
			// back on.
			if (position == 1) {
				setClipToPadding(false);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

	}


	public class FlipScroller extends Scroller {

		public int duration = 250;

		public FlipScroller(Context context, Interpolator interpolator) {
			super(context, interpolator);
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			// The requested duration is ignored, so animated page changes use the duration field
			// (500 ms as set in the constructor).
			super.startScroll(startX, startY, dx, dy, this.duration);
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy) {
			super.startScroll(startX, startY, dx, dy, duration);
		}
	}

	public class AutoFlipTask implements Runnable {

		@Override
		public void run() {
			Logger.log(EncodedStringResolver.resolve(new byte[]{}, 30));
			// When the flag is false the task returns without reposting, and nothing in this class
			// posts it again.
			if (autoFlipEnabled) {
				// The count comes from attached child views, not from the adapter; with none, the
				// task only waits and retries.
				int pageCount = getChildCount();
				if (pageCount == 0) {
					postDelayed(autoFlipTask, autoFlipInterval);
					return;
				}
				// The index wraps to the start, for example current 2 of 3 children gives
				// (2+1)%3=0.
				int nextIndex = (getCurrentItem() + 1) % pageCount;
				setCurrentItem(nextIndex);
				postDelayed(autoFlipTask, autoFlipInterval);
			}
		}

	}

}
