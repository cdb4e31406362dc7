/*
 * Abstract binding for a search-history card row. It holds the card view, its title text view and
 * the keyword item that subclasses apply through setItem, and inflate builds it from
 * item_search_history.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.item.KeywordItem;

import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

public abstract class CardBinding extends androidx.databinding.e_2
{
    public static final int NONE = 0;
    public final AppCardView cardView;
    public final AppTextView titleView;
    /**
     * Holds the bound keyword item. This class never assigns it, so it is null until a subclass
     * does.
     */
    public KeywordItem       item;
    
    public CardBinding(final View root, final AppCardView cardView, final AppTextView titleView) {
        super(NONE, root, null);
        this.cardView = cardView;
        this.titleView = titleView;
    }
    
    public abstract void setItem(final KeywordItem item);

    /** Inflates item_search_history and binds it. */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_search_history, parent, attachToParent, null);
    }
}
