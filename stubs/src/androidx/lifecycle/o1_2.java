// Bridge: androidx.lifecycle's ViewModelLazy (the by-viewModels delegate) under R8's name; it holds
// the real ViewModelLazy that viewmodels.ViewModelLazies.create makes.
package androidx.lifecycle;

public final class o1_2<VM extends ViewModel> implements kotlin.Lazy<VM> {
    private final ViewModelLazy<VM> lazy;

    public o1_2(ViewModelLazy<VM> lazy) {
        this.lazy = lazy;
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
