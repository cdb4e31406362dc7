/*
 * Base binding for a message layout that exposes a title and a body text view; MessageBinding
 * fills both from its bindings array and drives their text.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calteza.ui.views.AppTextView;

public abstract class AbstractMessageBinding extends androidx.databinding.e_2 {

    public final AppTextView titleView;

    public final AppTextView bodyView;

    public AbstractMessageBinding(final View root, final AppTextView titleView,
                                  final AppTextView bodyView) {
        super(0, root, null);
        this.titleView = titleView;
        this.bodyView = bodyView;
    }
}
