// Bridge: Hilt's GeneratedComponentManager under the names the decompiled code gives it
// (ComponentManager; b_2 with c() for generatedComponent()).
package kd;

public interface ComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
