/*
 * Coroutine block that applies each OrderSummaryViewState to the order summary views, branching on
 * the state's type. It handles the notes button visibility and the save note button's save, saved
 * and failed looks. It also handles the takeaway row, the cashback row and amount, and swapping
 * the online payment section for its unavailable notice. States of any other type are ignored.
 * Some branches do nothing when the binding is null, while the save note branches need it.
 */
package app.ordersummary;

import android.view.View;

import com.calteza.donersepeti.R;
import com.calteza.ui.order.summary.OrderSummaryFragment;
import com.calteza.ui.views.AppButton;

import app.action.ColorTokens;
import app.ui.binding.SettingsBinding;
import app.utils.AppUtils;

public final class UiEventHandler extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    public Object value;
    public final OrderSummaryFragment fragment;

    public UiEventHandler(OrderSummaryFragment orderSummaryFragment, xd.e_2 continuation) {
        super(2, continuation);
        this.fragment = orderSummaryFragment;
    }

    @Override
    public final xd.e_2 create(Object value, xd.e_2 continuation) {
        UiEventHandler handler = new UiEventHandler(this.fragment, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiEventHandler handler = (UiEventHandler) create((OrderSummaryViewState) obj, xd.e_2.of((kotlin.coroutines.Continuation) obj2));
        Object unit = td.k_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Declared up front because two of the cashback cases assign it.
        View cashbackLayout;
        yd.a_2 coroutineSingletons = yd.a_2.COROUTINE_SUSPENDED;
        g8.g1_2.y(obj);
        OrderSummaryViewState orderSummaryViewState = (OrderSummaryViewState) this.value;
        OrderSummaryFragment orderSummaryFragment = this.fragment;
        if (orderSummaryViewState instanceof ShowNotesBtn) {
            SettingsBinding settingsBinding = orderSummaryFragment.binding;
            // A null binding makes this branch a no-op.
            View view = settingsBinding != null ? settingsBinding.buttonTwo : null;
            if (view != null) {
                view.setVisibility(((ShowNotesBtn) orderSummaryViewState).state ? 0 : 8);
            }
        } else if (orderSummaryViewState instanceof ShowSaveNoteBtn) {
            boolean z = ((ShowSaveNoteBtn) orderSummaryViewState).state;
            SettingsBinding settingsBinding2 = orderSummaryFragment.binding;
            wb.v_2.n(settingsBinding2);
            AppButton saveNoteButton = settingsBinding2.buttonThree;
            // True shows an enabled button with the save text and color. False uses visibility 4,
            // INVISIBLE, which keeps the button's space in the layout.
            if (z) {
                saveNoteButton.setVisibility(0);
                saveNoteButton.setEnabled(true);
                saveNoteButton.setText(R.string.save);
                saveNoteButton.setTextColor(ColorTokens.saveColor);
            } else {
                saveNoteButton.setVisibility(4);
            }
        } else if (orderSummaryViewState instanceof NoteSaveResult) {
            // Both outcomes hide the progress bar and show the button. Success also disables it
            // with the saved text until a ShowSaveNoteBtn with state true enables it again.
            if (((NoteSaveResult) orderSummaryViewState).state) {
                SettingsBinding settingsBinding3 = orderSummaryFragment.binding;
                wb.v_2.n(settingsBinding3);
                settingsBinding3.progressBar.setVisibility(4);
                AppButton saveNoteButton2 = settingsBinding3.buttonThree;
                wb.v_2.p(saveNoteButton2, "saveNoteButton");
                saveNoteButton2.setVisibility(0);
                saveNoteButton2.setEnabled(false);
                saveNoteButton2.setText(R.string.saved);
                saveNoteButton2.setTextColor(ColorTokens.savedColor);
            } else {
                // Failure changes only the color and text, leaving the button's enabled flag as it
                // was.
                SettingsBinding settingsBinding4 = orderSummaryFragment.binding;
                wb.v_2.n(settingsBinding4);
                settingsBinding4.progressBar.setVisibility(4);
                AppButton saveNoteButton3 = settingsBinding4.buttonThree;
                wb.v_2.p(saveNoteButton3, "saveNoteButton");
                saveNoteButton3.setVisibility(0);
                saveNoteButton3.setTextColor(ColorTokens.failedColor);
                saveNoteButton3.setText(R.string.save_failed);
            }
        } else if (orderSummaryViewState instanceof TakeawayState) {
            SettingsBinding settingsBinding5 = orderSummaryFragment.binding;
            // A null binding makes this branch a no-op.
            View rowFour = settingsBinding5 != null ? settingsBinding5.rowFour : null;
            if (rowFour != null) {
                rowFour.setVisibility(((TakeawayState) orderSummaryViewState).enabled ? 0 : 8);
            }
        } else if (orderSummaryViewState instanceof CashbackState) {
            SettingsBinding settingsBinding7 = orderSummaryFragment.binding;
            if (settingsBinding7 != null) {
                CashbackState cashbackState = (CashbackState) orderSummaryViewState;
                // Branches on the status ordinal: 0 disables the cashback checkbox, 1 shows the
                // cashback row, 2 hides it, and any other ordinal changes neither. The amount text
                // is updated in every case.
                int ordinal = cashbackState.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            cashbackLayout = settingsBinding7.rowOne;
                            wb.v_2.p(cashbackLayout, "cashbackLayout");
                            cashbackLayout.setVisibility(8);
                        }
                    } else {
                        cashbackLayout = settingsBinding7.rowOne;
                        wb.v_2.p(cashbackLayout, "cashbackLayout");
                        cashbackLayout.setVisibility(0);
                    }
                } else {
                    // Ordinal 0 leaves the row's visibility unchanged.
                    settingsBinding7.agreeCheckBox.setEnabled(false);
                }
                String formattedText = AppUtils.formatCurrency(cashbackState.amount);
                settingsBinding7.labelThree.setText(formattedText);
            }
        } else if (orderSummaryViewState instanceof NotesSavedState) {
            SettingsBinding settingsBinding6 = orderSummaryFragment.binding;
            if (settingsBinding6 != null) {
                // Shows the unavailable notice and hides the online payment type row; nothing in
                // this handler reverses it.
                View onlinePaymentUnavailableLayout = settingsBinding6.rowThree;
                wb.v_2.p(onlinePaymentUnavailableLayout, "onlinePaymentUnavailableLayout");
                onlinePaymentUnavailableLayout.setVisibility(0);
                View onlinePaymentTypeLayout = settingsBinding6.rowTwo;
                wb.v_2.p(onlinePaymentTypeLayout, "onlinePaymentTypeLayout");
                onlinePaymentTypeLayout.setVisibility(8);
            }
        }
        return td.k_2.a;
    }
}
