/*
 * Element type that FoldOperation fetches via MarkerKey and keeps outermost when merging.
 */
package app.coroutines.context;

public interface MarkerElement extends xd.h_2 {
   int value = 0;
}
