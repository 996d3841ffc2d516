/*
 * An error consumer that ignores the Throwable it receives and runs the stored Action; any
 * exception from that Action propagates out of accept.
 */
package app.battery2;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorRunConsumer implements Consumer {
   public final Action action;

   @Override
   public final void accept(Object error) throws Throwable {
      Action action = this.action;
      Throwable throwable = (Throwable) error;
      action.run();
   }

   public ErrorRunConsumer(Action action) {
      this.action = action;
   }
}
