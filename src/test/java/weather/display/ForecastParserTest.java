package weather.display;

import static org.junit.Assert.assertEquals;

import app.weather.network.model.DailyWeather;
import com.google.gson.Gson;
import java.util.Calendar;
import org.junit.Test;

/** The daily forecast read from the weather API's JSON and turned into display rows. */
public class ForecastParserTest {
    private static final String JSON = "{\"skycon_08h_20h\":[{\"date\":\"2024-03-05T00:00+0800\",\"value\":\"LIGHT_RAIN\"}],"
            + "\"skycon_20h_32h\":[{\"date\":\"2024-03-05T00:00+0800\",\"value\":\"CLOUDY\"}]}";

    @Test
    public void daytimeAndNightListsGiveTheirOwnCodeNameAndDate() throws Exception {
        DailyWeather daily = new Gson().fromJson(JSON, DailyWeather.class);
        ForecastParser parser = new ForecastParser();

        WeatherDisplay day = parser.parseForecast(daily, true, 0);
        WeatherDisplay night = parser.parseForecast(daily, false, 0);

        assertEquals("LIGHT_RAIN", day.getWeatherCode());
        assertEquals("小雨", day.getWeatherName());
        assertEquals("阴", night.getWeatherName());
        assertEquals("2024-03-05T00:00+0800", day.getDay());
        Calendar expected = Calendar.getInstance();
        expected.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ").parse("2024-03-05T00:00+0800"));
        assertEquals(expected.getTimeInMillis(), day.getCalendar().getTimeInMillis());
    }
}
