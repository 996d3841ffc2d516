/*
 * When run, creates a Task from a decoded name and the value 2, writes its id into the bundle,
 * attaches onFinished to it and enqueues it on MessageScheduler.INSTANCE.
 */
package app.battery2;

import android.os.Bundle;

import app.scheduler.handler.MessageScheduler;
import app.scheduler.handler.Task;
import app.crypto.base64.StringDecoder;

public final class BundleCallbackRunnable implements Runnable {
   public final Bundle bundle;
   public final Runnable onFinished;

   @Override
   public final void run() {
      Bundle bundle = this.bundle;
      Runnable onFinished = this.onFinished;
      Task task = new Task(StringDecoder.decode(new byte[]{}, 82), 2);
      MessageScheduler scheduler = MessageScheduler.INSTANCE;
      // The bundle is changed in place, so the caller's bundle carries the task id from then on.
      bundle.putInt(MessageScheduler.EXTRA_ID, task.getTaskId());
      task.setRunnable(onFinished);
      scheduler.enqueue(task);
   }

   public BundleCallbackRunnable(Bundle bundle, Runnable onFinished) {
      this.bundle = bundle;
      this.onFinished = onFinished;
   }
}
