/*
 * Each time the timer fires, run calls a() on the owning scheduler's predictor field.
 */
package app.media.predict;

import java.util.TimerTask;

/*
 定时执行的轮询任务
 */
public class TickTask extends TimerTask {
    public final PredictorScheduler owner;
    public TickTask(PredictorScheduler  owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.predictor.a();
    }
}
