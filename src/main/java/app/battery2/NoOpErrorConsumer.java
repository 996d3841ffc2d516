/*
 * A shared error consumer that drops every Throwable; its only action is reading
 * EventReceiver.INSTANCE.
 */
package app.battery2;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
   public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

   @Override
   public final void accept(Object error) {
      Throwable throwable = (Throwable) error;
      EventReceiver receiver = EventReceiver.INSTANCE;
   }
}
