/*
 * Contract for a network speed predictor: callers feed it samples, byte counts or URL reports,
 * then query average, per-index and maximum speeds, ranked entries, and history or snapshot
 * objects.
 */
package app.media.predict;

import com.bytedance.vcloud.networkpredictor.g;
import com.bytedance.vcloud.networkpredictor.o;

import java.util.ArrayList;
import java.util.Map;

public interface NetworkPredictor {


    void apply(g sample, Map<String, Integer> headers);

    void report(String url, Map<String, Integer> headers);

    float getAverage();

    float getSpeedAt(int index);

    void addSample(long time, long bytes);

    float getMaxSpeed();

    public o getHistory();

    ArrayList<String> getTopEntries(int count);

    public o getSnapshot();

}
