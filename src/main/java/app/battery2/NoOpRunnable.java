/*
 * A shared Action whose run only reads EventReceiver.INSTANCE and otherwise does nothing.
 */
package app.battery2;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpRunnable implements Action {
   public static final NoOpRunnable INSTANCE = new NoOpRunnable();

   @Override
   public final void run() {
      EventReceiver receiver = EventReceiver.INSTANCE;
   }
}
