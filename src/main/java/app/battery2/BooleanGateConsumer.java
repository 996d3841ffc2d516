/*
 * Consumes a Boolean. When it is true, the stored Action runs. When it is false, a decoded message
 * is logged and a decoded event is dispatched with the host's parameters for code 4. The host must
 * be non-null. A value that is not a Boolean fails the cast, and a null value fails when it is
 * unboxed.
 */
package app.battery2;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.binding.EventDispatcher;
import app.core.common.base.util.log.Logger;

public final class BooleanGateConsumer implements Consumer {
   public final EventReceiver host;
   public final Action callback;

   @Override
   public final void accept(Object value) {
      EventReceiver host = this.host;
      Action callback = this.callback;
      Boolean allowed = (Boolean) value;
      Objects.requireNonNull(host);
      if (!allowed) {
         Logger.Channel channel = AppLog.channel();
         // each byte is decoded against the one before it, the first against a fixed key
         byte[] bytes = {};
         int prev;
         // Indices run downward to 1, so each byte is combined with its predecessor while that
         // predecessor is still encoded; index 0 is handled only after the loop.
         for (int index = 10; index >= 1; index = prev) {
            byte current = bytes[index];
            prev = index - 1;
            bytes[index] = (byte) (current ^ bytes[prev]);
         }
         bytes[0] = (byte) ((byte) 156 ^ bytes[0]);
         channel.info(new String(bytes, ooOOoOO.o00O0o.oOoo0o0O.o000ooO0));
         byte[] eventBytes = {};
         int eventPrev;
         for (int index = 17; index >= 1; index = eventPrev) {
            byte current = eventBytes[index];
            eventPrev = index - 1;
            eventBytes[index] = (byte) (current ^ eventBytes[eventPrev]);
         }
         eventBytes[0] = (byte) ((byte) 248 ^ eventBytes[0]);
         EventDispatcher.dispatch(new String(eventBytes, ooOOoOO.o00O0o.oOoo0o0O.o000ooO0),
               host.eventParams(4));
      } else {
         // Any Throwable from the callback is printed and swallowed, so accept returns normally
         // even when the callback fails.
         try {
            callback.run();
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }
   }

   public BooleanGateConsumer(EventReceiver host, Action callback) {
      this.host = host;
      this.callback = callback;
   }
}
