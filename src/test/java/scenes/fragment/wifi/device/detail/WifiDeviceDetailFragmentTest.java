package scenes.fragment.wifi.device.detail;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.binding.generated.databinding.ScenesFragmentNetworkCheckDetailBinding;
import app.chat.model.StringPair;
import app.util.bytes2.StringHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WifiDeviceDetailFragmentTest {

    /** Given the devices in its arguments, the detail page lists one row a device, each showing the device's name. */
    @Test
    public void listsTheDevicesItIsGiven() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<StringPair> devices = new ArrayList<>();
        devices.add(new StringPair("192.168.1.2", "phone"));
        devices.add(new StringPair("192.168.1.3", "tv"));
        Bundle args = new Bundle();
        args.putParcelableArrayList(StringHelper.decode(new byte[]{}, 47), devices);
        WifiDeviceDetailFragment fragment = new WifiDeviceDetailFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = ((ScenesFragmentNetworkCheckDetailBinding) fragment.binding).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(1).findViewById(cn.roandroidqc.dllctsaio.R.id.item_tv);
        assertEquals("tv", name.getText().toString());
        app.startup3.AppStart.savePng(activity, "WifiDeviceDetailFragment");
    }
}
