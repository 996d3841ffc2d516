package app.data.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    /** A menu list sent through a parcel keeps its entry's authType, so that entry still asks for its permission. */
    @Test
    public void parcelKeepsAuthType() {
        Announcement entry = new Announcement(2, "phone", "", "", 0);
        entry.setAuthType(1);
        Parcel parcel = Parcel.obtain();
        new Timeline(Collections.singletonList(entry), 7L).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Timeline copy = Timeline.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(1, copy.getItems().get(0).getAuthType());
        assertEquals(7L, copy.getTimestamp());
    }
}
