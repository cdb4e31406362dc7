/*
 * Binds an AddressItemModel to a card row: a title, a left icon from the address type, a right
 * radio icon that shows the selected flag, and an action button that appears only when the model
 * has a buttonAction. setItemModel stores the model, sets dirty bit 1 and asks for a rebind.
 * executeBindings then takes a snapshot of dirtyFlags, clears them under the lock, and refreshes
 * only what the set bits call for. The constructor sets bit 2 once, so the click listeners on the
 * card and the button are attached on the first pass. Clicks reach handleClick, which runs the
 * model's cardAction for action 1 and its buttonAction for action 2.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.datepicker.t_2;
import com.calteza.donersepeti.R;
import com.calteza.model.address.AddressType;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.coroutines.TextBindingAdapter;
import callback.ClickHandler;
import app.core.util.Unit;
import functions.Provider;
import app.order.item.AddressItemModel;
import app.utils.AppUtils;

public final class AddressTypeItemBinding extends ButtonImageBindingBase implements ClickHandler {
    public final AppCardView cardView;
    /**
     * Pending-change bits: bit 1 means itemModel changed and bit 2 is the first bind set by the
     * constructor. It is read and written only inside synchronized(this).
     */
    public long dirtyFlags;
    public final t_2 onButtonClick;
    public final t_2 onCardClick;

    public AddressTypeItemBinding(View view) {
        this(view, androidx.databinding.e_2.U0(view, 5, null));
    }

    private AddressTypeItemBinding(View view, Object[] objArrMapBindings) {
        // Slot 0 of the mapped array is the card root, kept in cardView below; slots 4, 2, 1 and 3
        // go to the base class as the button, two image views and the title.
        super(view, (AppButton) objArrMapBindings[4], (AppImageView) objArrMapBindings[2], (AppImageView) objArrMapBindings[1], (AppTextView) objArrMapBindings[3]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.leftIconView.setTag(null);
        AppCardView appCardView = (AppCardView) objArrMapBindings[0];
        this.cardView = appCardView;
        appCardView.setTag(null);
        this.rightIconView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onCardClick = new t_2(this, 1, 1);
        this.onButtonClick = new t_2(this, 2, 1);
        // Replaces the -1 start value with only bit 2. The first pass therefore attaches the
        // listeners and also binds the model, because mask 3 includes bit 2.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z = false;
        String str;
        Provider<Unit> provider = null;
        int i10;
        Drawable drawable = null;
        // Reads the pending bits and clears them in one locked step. A setItemModel call during
        // this pass sets its bit again for the next pass, so the change is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressItemModel addressItemModel = this.itemModel;
        // Mask 3 is nonzero after a new model or on the first pass; values derived from the model
        // are computed only then.
        long j10 = j & 3;
        if (j10 != 0) {
            boolean z10;
            AddressType addressType;
            if (addressItemModel != null) {
                provider = addressItemModel.buttonAction;
                z10 = addressItemModel.selected;
                addressType = addressItemModel.addressType;
                str = addressItemModel.title;
            } else {
                str = null;
                addressType = null;
                z10 = false;
            }
            if (j10 != 0) {
                j |= z10 ? 8 : 4;
            }
            // Button visibility depends only on whether buttonAction is set, not on the selected
            // flag.
            z = provider != null;
            // Example: selected true picks btn_radio_on; selected false or a null model picks
            // btn_radio_off.
            drawable = TextBindingAdapter.resolveDrawable(this.rightIconView.getContext(), z10 ? R.drawable.btn_radio_on : R.drawable.btn_radio_off);
            if (addressType != null) {
                i10 = addressType.getIcon();
            } else {
                i10 = 0;
            }
        } else {
            str = null;
            i10 = 0;
        }
        // Listeners are set only on the pass that carries the constructor's bit 2. Later model
        // changes keep the same listeners.
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.onButtonClick);
            this.cardView.setOnClickListener(this.onCardClick);
        }
        if ((j & 3) != 0) {
            AppUtils.setVisibleIfTrue(this.actionButton, z);
            this.leftIconView.setImageResource(i10);
            this.rightIconView.setImageDrawable(drawable);
            TextBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is still pending, including the first-bind bit before the first pass.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the item model, is handled. Any other id returns false so the caller
        // knows it was not used.
        if (1 != variableId) {
            return false;
        }
        setItemModel((AddressItemModel) variable);
        return true;
    }

    @Override
    public final void setItemModel(AddressItemModel itemModel) {
        // The field is written before the bit is set, so a pass that sees bit 1 also sees the new
        // model.
        this.itemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        X();
        requestRebind();
    }

    @Override
    public final void handleClick(int action) {
        if (action == 1) {
            AddressItemModel addressItemModel = this.itemModel;
            if (addressItemModel != null) {
                Provider<Unit> provider = addressItemModel.cardAction;
                if (provider != null) {
                    provider.get();
                    return;
                }
                return;
            }
            return;
        }
        if (action == 2) {
            AddressItemModel addressItemModel2 = this.itemModel;
            if (addressItemModel2 != null) {
                Provider<Unit> provider2 = addressItemModel2.buttonAction;
                if (provider2 != null) {
                    provider2.get();
                }
            }
        }
    }
}
