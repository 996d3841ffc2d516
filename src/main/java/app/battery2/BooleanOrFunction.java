/*
 * Combines two Boolean values with a short-circuit OR; the host passed to the constructor is not
 * kept.
 */
package app.battery2;

import io.reactivex.rxjava3.functions.BiFunction;

public class BooleanOrFunction implements BiFunction {
   public BooleanOrFunction(EventReceiver host) {
   }

   @Override
   public Object apply(Object first, Object second) throws Throwable {
      Boolean left = (Boolean) first;
      Boolean right = (Boolean) second;
      return left || right;
   }
}
