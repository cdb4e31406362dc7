// Bridge: androidx.databinding.DataBindingUtil under R8's name for it: field a is its mapper,
// a(inflater, layoutId, parent, attachToParent) is DataBindingUtil.inflate.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class b_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }

    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
