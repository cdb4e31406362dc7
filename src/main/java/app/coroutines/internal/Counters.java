/*
 * Holds a single constant starting id, fixed at zero.
 */
package app.coroutines.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Counters {
   public static final int initialId;

   static {
      initialId = 0;
      new AtomicInteger(1);
   }
}
