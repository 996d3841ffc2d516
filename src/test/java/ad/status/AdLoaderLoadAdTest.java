package ad.status;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import lib.dialog.LotteryDialogBinding;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderLoadAdTest {
    @Test
    public void loadAdShowsTheAdInTheContainerAndReportsItsStatuses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<AdStatus> statuses = new ArrayList<>();
        AdLoader.INSTANCE.loadAd("reward", container, activity, new LotteryDialogBinding(), status -> {
            statuses.add(status);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue("the placeholder ad is shown in the container", container.getChildCount() > 0);
        assertTrue("statuses " + statuses, statuses.contains(AdStatus.LOAD_SUCCESS));
    }
}
