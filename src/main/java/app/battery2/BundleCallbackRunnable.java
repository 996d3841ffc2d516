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
      bundle.putInt(MessageScheduler.KEY_TASK_ID, task.id);
      task.callback = onFinished;
      scheduler.schedule(task);
   }

   public BundleCallbackRunnable(Bundle bundle, Runnable onFinished) {
      this.bundle = bundle;
      this.onFinished = onFinished;
   }
}
