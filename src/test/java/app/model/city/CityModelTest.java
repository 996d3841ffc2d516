package app.model.city;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityModelTest {

    /** The city that the picker hands back as an extra keeps its code, alias name and search key through a parcel. */
    @Test
    public void cityReadsBackFromAParcel() {
        CityModel city = new CityModel();
        city.name = "name";
        city.code = "101";
        city.aliasName = "alias";
        city.searchKey = "key";
        Parcel parcel = Parcel.obtain();
        city.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CityModel read = CityModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("name", read.name);
        assertEquals("101", read.code);
        assertEquals("alias", read.aliasName);
        assertEquals("key", read.searchKey);
    }
}
