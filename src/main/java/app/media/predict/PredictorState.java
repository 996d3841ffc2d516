/*
 * Static volatile ready flag for prediction code, false until set.
 */
package app.media.predict;

public class PredictorState {
    public static volatile boolean ready = false;

}
