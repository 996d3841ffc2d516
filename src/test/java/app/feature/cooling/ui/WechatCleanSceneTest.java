package app.feature.cooling.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

import app.base.AppComponentHolder;
import app.crypto.base64.StringDecoder;
import app.data.ListEntry;
import app.junk.client.JunkClient;
import app.junk.exec.JunkExecutor;
import app.media.task.MediaTask;
import items.core.util.function.Consumer2;

@RunWith(RobolectricTestRunner.class)
public class WechatCleanSceneTest {

    /**
     * The scan reports its running group after each entry and once at its end, so the scene's cache size is the
     * group's last total: two entries of 400,000 bytes make 800,000, under the 1,024,000 bytes below which the scene
     * hides (with WeChat installed).
     */
    @Test
    public void sceneHidesWhenTheScannedTotalIsSmall() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = StringDecoder.decode(new byte[]{}, 45);
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(AppComponentHolder.INSTANCE.getBaseAppComponent().getContext().getPackageManager()).installPackage(wechat);

        MediaTask twoEntries = new MediaTask() {
            @Override
            public boolean deleteFiles(ListEntry root) {
                return false;
            }

            @Override
            public boolean scanFiles(Consumer2<? super ListEntry> consumer) {
                consumer.accept(new ListEntry(1, "a", "", null, 400_000L, null, null, -1));
                consumer.accept(new ListEntry(1, "b", "", null, 400_000L, null, null, -1));
                return true;
            }
        };
        JunkExecutor.Builder builder = new JunkExecutor.Builder().setLimit(32);
        // the builder's setFiles is both the property's setter and its own chained form, which Java cannot tell apart
        Field files = JunkExecutor.Builder.class.getDeclaredField("files");
        files.setAccessible(true);
        files.set(builder, Collections.singletonList(twoEntries));
        JunkClient.Companion.getInstance().getPages().put(32, new JunkExecutor(builder));
        try {
            WechatCleanScene scene = new WechatCleanScene();
            assertTrue(scene.hasRelatedApp(2));
            scene.setCallback(null);
            for (int i = 0; i < 200 && !scene.getHidden(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(scene.getHidden());
        } finally {
            JunkClient.Companion.getInstance().getPages().remove(32);
        }
    }
}
