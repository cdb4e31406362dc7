/*
 * Abstract binding for the item_city_town_neighborhood layout. It holds an image view, a
 * constraint content layout, a title view and a SelectableItem2 model. The views are fixed once a
 * subclass constructor passes them in; only the model changes afterwards, through the abstract
 * setModel. The static inflate method creates a binding straight from the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.order.item.SelectableItem2;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

public abstract class AbstractImageCardBinding extends androidx.databinding.e_2 {

    public static final int NO_INDEX = 0;

    public AbstractImageCardBinding(
            View view,
            AppImageView imageView,
            ConstraintLayout contentLayout,
            AppTextView titleView
    ) {
        super(0, view, null);


        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    public final AppImageView imageView;
    public final ConstraintLayout contentLayout;
    public final AppTextView titleView;

    /**
     * Public and non-final, so it can be replaced after construction; setModel is the declared way
     * to change it.
     */
    public SelectableItem2 model;
    public abstract void setModel(SelectableItem2 viewModel);

    /** Inflates item_city_town_neighborhood and binds it. */
    public static AbstractImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_city_town_neighborhood, parent, attachToParent, null);
    }
}
