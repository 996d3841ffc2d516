package app.location.city.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.kvlite.dao.KvLite;
import app.resource.state.Resource;
import app.weather.network.model.CityInfo;
import app.weather.network.model.DailyWeather;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

/**
 * The charge page's weather chain, its first two steps as the page chains them: LocatedCityReader gives the located
 * city, FifteenDaysFetcher its forecast. A city stored inside its query interval is used without the IP query, and a
 * forecast cached for its code within two hours is read back and posted to the forecast state; with no stored city
 * the IP query runs, and having no client it fails through ErrorReportHandler into ipState.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeWeatherChainTest {

    /** The store's Room database binds Room's invalidation service, as the system would hand it over. */
    @Before
    public void bindRoomsInvalidationService() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
    }

    @Test
    public void storedCityAndFreshCacheGiveTheForecastWithoutAQuery() throws Exception {
        CityLocationManager.INSTANCE.getIpState().setValue(null);
        onWorker(() -> {
            KvLite.INSTANCE.putString("city:ip:located", "{\"n\":\"Hangzhou\",\"ac\":\"330100\",\"lng\":\"120.1\",\"lat\":\"30.2\"}");
            KvLite.INSTANCE.putLong("city:located:inv:time", 3_600_000L);
            KvLite.INSTANCE.putString("api:weather:fifteendays:330100", "{\"status\":\"ok\"}");
        });
        CityInfo city = onWorker(() -> LocatedCityReader.INSTANCE.apply(1).blockingGet());
        assertEquals("330100", city.getAdCodeAmap());
        assertEquals("120.1", city.getLng());

        TestObserver<DailyWeather> forecast = FifteenDaysFetcher.INSTANCE.apply(city).test();
        awaitOnMain(forecast);
        forecast.assertComplete();
        DailyWeather weather = forecast.values().get(0);
        assertEquals("ok", weather.getStatus());
        Resource<?> posted = NotifyAppBindingBase.INSTANCE.getLikeView().getValue();
        assertTrue(String.valueOf(posted), posted instanceof Resource.Success);
        assertSame(weather, posted.getData());
        assertEquals(null, CityLocationManager.INSTANCE.getIpState().getValue());
    }

    @Test
    public void withNoStoredCityTheIpQueryFailsIntoIpState() throws Exception {
        onWorker(() -> KvLite.INSTANCE.delete("city:ip:located"));
        Single<CityInfo> located = onWorker(() -> LocatedCityReader.INSTANCE.apply(1));
        TestObserver<CityInfo> query = located.test();
        awaitOnMain(query);
        query.assertError(IllegalStateException.class);
        Resource<?> state = CityLocationManager.INSTANCE.getIpState().getValue();
        assertNotNull(state);
        assertTrue(String.valueOf(state), state instanceof Resource.Error);
    }

    /** Room refuses the main thread, so the store is used from a worker as the app does. */
    private static <T> T onWorker(java.util.concurrent.Callable<T> job) throws Exception {
        return Executors.newSingleThreadExecutor().submit(job).get();
    }

    private static void onWorker(Runnable job) throws Exception {
        Executors.newSingleThreadExecutor().submit(job).get();
    }

    /** Runs the main looper, where the chain delivers, until the observer has ended. */
    private static void awaitOnMain(TestObserver<?> observer) throws InterruptedException {
        for (int i = 0; i < 500 && !observer.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
