/*
 * Holds one city's fields and lets it travel through an Android Parcel. writeToParcel and the
 * Parcel constructor handle the same ten fields in the same order, and reading depends on that
 * order, so adding or moving a field means changing both methods together. CREATOR rebuilds
 * instances through that constructor.
 */
package app.model.city;

import android.os.Parcel;
import android.os.Parcelable;

public class CityModel implements Parcelable {
    public String name;
    public String pinyin;
    public String id;
    public String letter;
    public String parentId;
    public String province;

    public boolean hot;
    public String code;
    public String aliasName;
    public String searchKey;

    public CityModel() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(pinyin);
        parcel.writeString(id);
        parcel.writeString(letter);
        parcel.writeString(parentId);
        parcel.writeString(province);
        // hot travels as a single byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        parcel.writeByte((byte) (hot ? 1 : 0));
        parcel.writeString(code);
        parcel.writeString(aliasName);
        parcel.writeString(searchKey);
    }
    public CityModel(Parcel parcel) {
        name = parcel.readString();
        pinyin = parcel.readString();
        id = parcel.readString();
        letter = parcel.readString();
        parentId = parcel.readString();
        province = parcel.readString();
        hot = parcel.readByte() != 0;
        code = parcel.readString();
        aliasName = parcel.readString();
        searchKey = parcel.readString();
    }

    public static final Creator<CityModel> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new CityModel(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new CityModel[i];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
}
