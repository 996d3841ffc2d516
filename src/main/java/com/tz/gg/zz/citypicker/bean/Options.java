/*
 * Holds the display settings for a city picker screen, such as the title, colours, sizes,
 * drawables, the hot city list and index visibility, and moves them between components as a
 * Parcelable. The Context constructor fills in defaults from the app's theme and resources.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.crypto.base64.StringDecoder;

import app.core.base.kit.util.theme.AppComponent;
import app.util.resource.ResourceUtils;
import app.res.drawable2.DrawableIds;
import app.resources.module.picker.values.ColorIds;

public class Options implements Parcelable {

	public Context context;

	public boolean enabled;
	public String[] hotCities;

	public String title;
	public int titleSize;
	public int titleColor;
	public int textColor;
	public int headerBackground;
	public int dividerColor;
	public int backNormalRes;
	public float titleTextSize;


    public int itemSize;
	public boolean showIndex;

	public Options(Context context) {
		this.context = context;

		enabled = true;
		hotCities = null;

		// The default title is decoded at construction.
		title = StringDecoder.decode(new byte[]{}, 27);
		titleSize = 12;
		// The title colour keeps the value AppComponent returns, while dividerColor below passes
		// that same value through ResourceUtils.getColor2.
		titleColor = AppComponent.getColorRes(context);
		itemSize = 18;
		textColor = ResourceUtils.getColor2(this.context, ColorIds.black);
		// These hold drawable ids, not resolved drawables.
		headerBackground = DrawableIds.header_city_bg;
		backNormalRes = DrawableIds.back_normal;
		// Scaled pixels are rounded to a whole number but stored as a float. For example,
		// scaledDensity 3 gives 3*14+0.5=42.5, truncated to 42.
		titleTextSize = (int) (this.context.getResources().getDisplayMetrics().scaledDensity * 14 + 0.5f);
		dividerColor = ResourceUtils.getColor2(this.context, AppComponent.getColorRes(context));

		showIndex = true;
	}

	public Context getContext() {
		return context;
	}

	@Override
	public int describeContents() {
		// Returning 0 declares no file descriptors in the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
		// true.
		dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
		// writeStringArray accepts the default null array, and createStringArray reads it back as
		// null.
		dest.writeStringArray(this.hotCities);
		dest.writeString(this.title);
		dest.writeInt(this.titleSize);
		dest.writeInt(this.titleColor);
		dest.writeInt(this.itemSize);
		dest.writeInt(this.textColor);
		dest.writeInt(this.headerBackground);
		dest.writeInt(this.backNormalRes);
		dest.writeFloat(this.titleTextSize);
		dest.writeInt(this.dividerColor);
		dest.writeByte(this.showIndex ? (byte) 1 : (byte) 0);
	}

	public Options(Parcel in) {
		// Each read must follow the write order exactly; reordering or inserting a field on one
		// side only shifts every later value.
		this.enabled = in.readByte() != 0;
		this.hotCities = in.createStringArray();
		this.title = in.readString();
		this.titleSize = in.readInt();
		this.titleColor = in.readInt();
        this.itemSize = in.readInt();
		this.textColor = in.readInt();
		this.headerBackground = in.readInt();
		this.backNormalRes = in.readInt();
		this.titleTextSize = in.readFloat();
		this.dividerColor = in.readInt();
		this.showIndex = in.readByte() != 0;
		this.context = in.readParcelable(Context.class.getClassLoader());
	}

	/**
	 * Android uses this creator to rebuild Options from a parcel and to allocate typed arrays.
	 */
	public static final Creator<Options> CREATOR = new Creator<Options>() {
		@Override
		public Options createFromParcel(Parcel source) {
			return new Options(source);
		}

		@Override
		public Options[] newArray(int size) {
			return new Options[size];
		}
	};
}
