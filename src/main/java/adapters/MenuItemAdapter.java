/*
 * Shows the menu tab's list items as data-binding rows, choosing each row's layout from the item's
 * class. getItemViewType returns a layout resource id, onCreateViewHolder inflates that id
 * directly, and onBindViewHolder puts the item in binding variable 1.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.order.item.HeaderItem;
import app.order.item.ListItem;
import app.order.item.SpotlightItem;

import com.calteza.donersepeti.R;

/**
 * The menu tab's product list: a category header (item_basic_header), a product row
 * (item_product) or a strip of spotlight products (item_spotlight_container) per row. Each row is
 * a data-binding layout whose variable 1 is the row's item.
 */
public final class MenuItemAdapter extends ListAdapter<ListItem, MenuItemAdapter.Holder> {

    /**
     * Both callbacks compare with equals, so an item whose contents change counts as removed and
     * inserted, not as changed.
     */
    public MenuItemAdapter() {
        super(new DiffUtil.ItemCallback<ListItem>() {
            @Override
            public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    /** The view type is the row's layout id. */
    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);
        // Header and spotlight items are checked first, and any other ListItem gets the product
        // layout.
        if (item instanceof HeaderItem) {
            return R.layout.item_basic_header;
        }
        if (item instanceof SpotlightItem) {
            return R.layout.item_spotlight_container;
        }
        return R.layout.item_product;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is already a layout id, so no mapping is needed. attachToRoot is false because
        // RecyclerView adds the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setVariable(1, getItem(position));
        // Applies the item now rather than on the next frame, so the row has its content before it
        // is measured.
        holder.binding.executePendingBindings();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
