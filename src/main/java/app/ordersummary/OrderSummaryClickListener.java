/*
 * Single click listener class shared by many order-summary views, where the index given at
 * construction picks the action taken on the fragment's view model. Toggle, notes-focus and save
 * clicks go to addOrderNote, while payment, cashback, discount and back-stack actions go to
 * refreshCart, each with a fixed event object. Some indices also read the fragment's binding, so
 * those clicks need that binding to be non-null.
 */
package app.ordersummary;

import android.view.View;

import androidx.activity.d_2;
import app.ui.binding.SettingsBinding;
import com.calteza.ui.order.summary.OrderSummaryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSummaryClickListener implements View.OnClickListener {
    /**
     * Decides the branch taken in onClick; any value outside 0 to 17 falls to the default branch.
     */
    public final int index;
    public final OrderSummaryFragment fragment;

    public OrderSummaryClickListener(OrderSummaryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final MaterialsToggled INSTANCE = MaterialsToggled.INSTANCE;
        final TakeawayToggled INSTANCE2 = TakeawayToggled.INSTANCE;
        final BellToggled INSTANCE3 = BellToggled.INSTANCE;
        final ContactlessToggled INSTANCE4 = ContactlessToggled.INSTANCE;
        // The event singletons are read once up front, so every branch that uses one sends that
        // exact shared object.
        final EmptyBackStackNotes instance = EmptyBackStackNotes.instance;
        final NotesFocused INSTANCE6 = NotesFocused.INSTANCE;

        // Index pairs 0/1, 2/3, 4/5, 10/11 and 12/13 run identical actions, so two different views
        // can raise the same event.
        switch(index) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().addOrderNote(INSTANCE);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().addOrderNote(INSTANCE);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().addOrderNote(INSTANCE2);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().addOrderNote(INSTANCE2);
                break;
            }
            case 4: {
                // Besides sending the focus event, this branch posts a runnable to the scroll
                // view, so it runs on a later pass of the view's message queue rather than inside
                // this click.
                fragment.getViewModel().addOrderNote(INSTANCE6);
                SettingsBinding binding = fragment.binding;
                // Throws NullPointerException if the fragment's binding is null.
                Intrinsics.checkNotNull(binding);
                Runnable runnable = new d_2(fragment, 27);
                binding.scrollView.post(runnable);
                break;
            }
            case 5: {
                fragment.getViewModel().addOrderNote(INSTANCE6);
                SettingsBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                Runnable runnable = new d_2(fragment, 27);
                binding.scrollView.post(runnable);
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // XOR with true flips the flag, so each click alternates the accordion state
                // before updateAccordion is called.
                fragment.accordionExpanded^= true;
                fragment.updateAccordion();
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Index 7 and the default branch send the same EmptyBackStackNotes event.
                fragment.getViewModel().refreshCart(instance);
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cashback is applied through refreshCart, not through addOrderNote.
                fragment.getViewModel().refreshCart(ApplyCashback.INSTANCE);
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().addOrderNote(SaveNote.INSTANCE);
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().addOrderNote(INSTANCE3);
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().addOrderNote(INSTANCE3);
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().addOrderNote(INSTANCE4);
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().addOrderNote(INSTANCE4);
                break;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SettingsBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // 4 is View.INVISIBLE, which hides the button without freeing its space and stops
                // it taking taps; the 0 below is View.VISIBLE for the progress bar.
                binding.buttonThree.setVisibility(4);
                View progressLayout = binding.progressBar;
                progressLayout.setVisibility(0);
                progressLayout.animate();
                // The payment action is sent only after the button is hidden and the progress bar
                // is shown.
                fragment.getViewModel().refreshCart(ProceedToPayment.INSTANCE);
                break;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().refreshCart(OpenDiscountInfo.INSTANCE);
                break;
            }
            case 16: {
                fragment.getViewModel().refreshCart(AddPaymentCard.INSTANCE);
                break;
            }
            case 17: {
                fragment.getViewModel().refreshCart(ResetBackStackNotes.instance);
                break;
            }
            default: {
                fragment.getViewModel().refreshCart(instance);
            }
        }
    }
}
