/*
 * Binds a RestaurantDetailModel to one label that reads either the favorite or the non-favorite
 * restaurant-list string. W0 stores the model and sets dirty bit 1, and the constructor sets bit
 * 2. P0 takes and clears the bits under the lock and resolves the string when either bit is set.
 * R0 reports whether a bit is still pending.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;

import app.order.item.ListItemKind;
import app.order.item.RestaurantDetailModel;
import app.coroutines.TextBindingAdapter;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppTextView;

public final class FavoriteBinding extends AbstractFavoriteBinding {

    public long dirtyFlags;

    /**
     * Takes the dirty bits and recomputes the label only if bit 1 or bit 2 was set.
     */
    @Override
    public final void P0() {
        long flags;
        RestaurantDetailModel model;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        model = this.model;
        Object kind = null;
        String label = null;
        // Kind HeaderFavorite selects restaurant_list_favorite; any other kind, including the null
        // left by a null model, selects restaurant_list_non_favorite.
        if ((3L & flags) != 0L) {
            if (model != null) {
                kind = model.kind;
            }

            boolean favorite;
            Resources resources;
            int stringId;
            if (kind == ListItemKind.HeaderFavorite) {
                favorite = true;
            } else {
                favorite = false;
            }

            if ((flags & 3L) != 0L) {
                if (favorite) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            if (favorite) {
                resources = this.labelView.getResources();
                stringId = R.string.restaurant_list_favorite;
            } else {
                resources = this.labelView.getResources();
                stringId = R.string.restaurant_list_non_favorite;
            }

            // Both branches read from labelView's own resources, so only the string id differs
            // between them.
            label = resources.getString(stringId);
        }

        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    /**
     * Variable id 1 stores the model and raises bit 1; any other id returns false.
     */
    @Override
    public final boolean W0(int variableId, Object value) {
        boolean handled = true;
        if (1 == variableId) {
            this.model = (RestaurantDetailModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.X();
            this.V0();
        } else {
            handled = false;
        }

        return handled;
    }

    public FavoriteBinding(View view) {
        // The layout yields a single view slot, which becomes the label.
        super(view, (AppTextView) androidx.databinding.e_2.U0(view, 1, null)[0]);
        this.dirtyFlags = -1L;
        this.labelView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Bit 2 makes the first pass set the label even before any model arrives, which gives the
        // non-favorite string.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.V0();
    }
}
