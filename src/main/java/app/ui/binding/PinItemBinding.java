/*
 * Binds a TextModel to a tappable row: the model's text goes into textView, and a tap on the inner
 * ConstraintLayout runs the model's clickAction. setModel stores the model and sets dirty bit 1.
 * The constructor sets bit 2, so the first executeBindings attaches the click listener and also
 * binds the text. Later passes only refresh the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.coroutines.TextBindingAdapter;
import callback.ClickHandler;
import app.core.util.Unit;
import app.order.item.TextModel;
import com.google.android.material.datepicker.t_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;
import functions.Provider;

public final class PinItemBinding extends SingleTextBinding implements ClickHandler {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    /**
     * Holds slot 1, the inner layout that receives clicks; the card root at slot 0 is not kept in
     * a field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final t_2 mcallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // pin_image takes slot 3 of the four-slot mapped array.
        sparseIntArray.put(R.id.pin_image, 3);
    }

    public PinItemBinding(View view) {
        this(view, androidx.databinding.e_2.U0(view, 4, viewIds));
    }

    private PinItemBinding(View view, Object[] objArrMapBindings) {
        super(view, (AppTextView) objArrMapBindings[2]);
        this.dirtyFlags = -1L;
        ((AppCardView) objArrMapBindings[0]).setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArrMapBindings[1];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mcallback1 = new t_2(this, 1, 1);
        // Replaces the -1 start value with only the first-bind bit 2.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes a snapshot of the pending bits and clears them under the lock, so a concurrent
        // setModel sets its bit again for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextModel textModel = this.model;
        long j11 = j & 3;
        String str = null;
        // Mask 3 covers a new model or the first pass. A null model clears the text.
        if (j11 != 0) {
            if (textModel != null) {
                str = textModel.text;
            }
        }
        // The listener is attached only on the first pass.
        if ((j & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mcallback1);
        }
        if (j11 != 0) {
            TextBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; other ids return false.
        if (1 != variableId) {
            return false;
        }
        setModel((TextModel) variable);
        return true;
    }

    @Override
    public final void setModel(TextModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        X();
        requestRebind();
    }

    @Override
    public final void handleClick(int action) {
        // The action value is ignored. Every click runs the clickAction of the model current at
        // click time, or does nothing if the model or the action is null.
        TextModel textModel = this.model;
        if (textModel != null) {
            Provider<Unit> provider = textModel.clickAction;
            if (provider != null) {
                provider.get();
            }
        }
    }
}
