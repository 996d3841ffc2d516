/*
 * A Runnable whose only effect is to throw a NullPointerException when it was built with a null
 * host.
 */
package app.battery2;

import java.util.Objects;

public class NullCheckRunnable implements Runnable {
   public final EventReceiver host;

   public NullCheckRunnable(EventReceiver host) {
      this.host = host;
   }

   @Override
   public void run() {
      Objects.requireNonNull(host);
   }
}
