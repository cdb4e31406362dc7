// Bridge: Hilt's GeneratedComponent marker under the name the decompiled code gives it.
package kd;

public interface ComponentLifecycle extends dagger.hilt.internal.GeneratedComponent {
}
