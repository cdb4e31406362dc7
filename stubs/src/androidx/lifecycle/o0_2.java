// Bridge: androidx.lifecycle.MutableLiveData under R8's name, with the obfuscated members its
// callers use (d = observe, i = setValue, j = postValue).
package androidx.lifecycle;

public class o0_2<T> extends MutableLiveData<T> {
    public o0_2() {
        super();
    }

    public o0_2(T value) {
        super(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void i(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }
}
