// Bridge: kotlinx.coroutines' CoroutineScope under the name app.coroutines.LaunchScope (the
// receiver type of the decompiled launch blocks).
package app.coroutines;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
