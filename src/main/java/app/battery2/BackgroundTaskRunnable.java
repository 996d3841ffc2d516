/*
 * An RxJava Action that, when run, wraps AppProxy.INSTANCE.queryState() in a Callable and feeds it
 * into a chain ending in a QueryResultConsumer built from the same host and callback.
 */
package app.battery2;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;

import app.cache2.AppProxy;

public final class BackgroundTaskRunnable implements Action {
   public final EventReceiver host;
   public final Action callback;

   @Override
   public final void run() {
      EventReceiver host = this.host;
      Action callback = this.callback;
      // Fails fast with a NullPointerException on a null host, before any part of the chain is set
      // up.
      Objects.requireNonNull(host);
      AppProxy proxy = AppProxy.INSTANCE;
      // the query runs off the main thread, its result is delivered on the main thread
      Callable callable = () -> proxy.queryState();
      new oo0Oo.o000ooO0.o000ooO0.oooOOO0O.oooOOO0O.oOoo0o0O.oOoOOOo_2<>(callable)
            .o0o00OoO(oo0Oo.o000ooO0.o000ooO0.o0O0o0oO.o000ooO0.oO0OOoOo_3)
            .o0oOooo(AndroidSchedulers.mainThread())
            .oO0O000O(new QueryResultConsumer(host, callback),
                  oo0Oo.o000ooO0.o000ooO0.oooOOO0O.o00OooO0.o000ooO0.oooOOO0O_4,
                  oo0Oo.o000ooO0.o000ooO0.oooOOO0O.o00OooO0.o000ooO0.oO0OOoOo);
   }

   public BackgroundTaskRunnable(EventReceiver host, Action callback) {
      this.host = host;
      this.callback = callback;
   }
}
