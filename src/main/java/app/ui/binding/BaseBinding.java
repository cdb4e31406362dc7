/*
 * Abstract binding base that passes its three constructor arguments straight to the superclass
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends androidx.databinding.e_2
{
    public BaseBinding(final int n, final View root, final Object component) {
        super(n, root, component);
    }
}
