/*
 * Receives speed samples, updates, levels and listeners, and exposes quality and throughput
 * estimates.
 */
package app.media.predict;

public interface PredictionSink {


    double getQuality();
    double getThroughput();

    void onSample(double speedBps, double avgSpeedBps, long timestampMs);
    void onUpdate(Payload payload);
    void setLevel(int level);

    void onEvent(Listener listener);
}
