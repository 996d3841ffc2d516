/*
 * Carries one notice item (codes, counts, display settings, texts, link, target, optional image)
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order.
 */
package app.notice.dialog;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class AdError2 implements Parcelable
{
    /**
     * A no-argument instance keeps these defaults; InfoActivityLauncher sets only url and title on
     * top of them.
     */
    public String code = "0";
    public int count = 0;
    public int showType = 1;
    public int position = 0;
    public int priority = 1;
    public int displayMode = 1;
    public String message = "您来新消息了";
    public String summary = "";
    public String subtitle = "";
    public String url = null;
    public Bitmap image = null;
    public String title;
    public String target = null;
    public int flag = 1;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Write order is fixed: code, message, five ints (displayMode before priority), five
        // strings, image, flag. A new field must go in at the same place in AdError2(Parcel).
        dest.writeString(code);
        dest.writeString(message);
        dest.writeInt(count);
        dest.writeInt(showType);
        dest.writeInt(position);
        dest.writeInt(displayMode);
        dest.writeInt(priority);
        dest.writeString(summary);
        dest.writeString(subtitle);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(target);
        dest.writeParcelable(image, 0);
        dest.writeInt(flag);
    }

    public static final Parcelable.Creator<AdError2> CREATOR = new Parcelable.Creator()
    {
        @Override
        public Object createFromParcel(Parcel source)
        {
            return new AdError2(source);
        }

        @Override
        public Object[] newArray(int size)
        {
            return new AdError2[size];
        }
    };

    public AdError2() {}

    /**
     * Reads back in writeToParcel's exact order; a mismatch would shift every later value into the
     * wrong field.
     */
    public AdError2(Parcel source)
    {
        code = source.readString();
        message = source.readString();
        count = source.readInt();
        showType = source.readInt();
        position = source.readInt();
        displayMode = source.readInt();
        priority = source.readInt();
        summary = source.readString();
        subtitle = source.readString();
        url = source.readString();
        title = source.readString();
        target = source.readString();
        // The image was written with writeParcelable, so a null Bitmap comes back as null.
        image = source.readParcelable(Bitmap.class.getClassLoader());
        flag = source.readInt();
    }
}
