// Bridge: androidx.lifecycle.ViewModel under R8's name for it.
package androidx.lifecycle;

public abstract class n1_2 extends ViewModel {
}
