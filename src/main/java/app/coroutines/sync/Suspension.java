/*
 * Contract pairing a suspend call that takes a continuation with a resume.
 */
package app.coroutines.sync;

public interface Suspension {
   void resume(Object value);
   Object suspend(xd.e_2 continuation);
}
