/*
 * Applies one add-card form event to the view model's form state. A text or checkbox event copies
 * the current state with a single field replaced. A submit event validates name, month, year and
 * terms, then either stores the four validity flags or launches the card submission task. A retry
 * event launches the retry task. invoke builds a fresh handler for the same event and runs its
 * body directly, so every state write finishes before invoke returns, while the launched tasks run
 * later in the view model scope.
 */
package app.payment.addcard;

import android.widget.CheckBox;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.calteza.ui.payment.addcard.PaymentAddCardViewModel;

import validation.PaymentScreen;

import functions.ActionFunction2;

import tasks.CoroutineUtils;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

import app.coroutines.LaunchScope;

import app.core.util.UnitValue;

import lifecycle.ViewModelSupport;

import flows.StateHolder;

import util.Checks;

import xd.Continuation2;

import suspension.SuspendState;

import coroutines.SuspendBlock;

// Event reducer for add-card field and submit events.
public final class AddCardEventHandler extends SuspendBlock implements ActionFunction2<Object, Object, Object> {

    public final PaymentAddCardViewModel model;
    /**
     * Typed as Checks; the event classes in this package extend it and are told apart here with
     * instanceof.
     */
    public final Checks event;

    public AddCardEventHandler(Checks event, PaymentAddCardViewModel model, Continuation2 completion) {
        super(2, completion);
        this.event = event;
        this.model = model;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        // The value passed in is ignored; the new handler reuses the same event and view model.
        return new AddCardEventHandler(event, model, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Runs the body directly with a unit result rather than through resumption, and always
        // returns unit.
        AddCardEventHandler handler = (AddCardEventHandler)create((LaunchScope) value, (Continuation2)completion);
        UnitValue unit = UnitValue.instance;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the incoming result before any state is touched.
        CoroutineUtils.throwOnFailure(result);
        Checks current = event;
        boolean isNameChanged = current instanceof NameTextChanged;
        PaymentAddCardViewModel paymentAddCardViewModel = model;
        if (isNameChanged) {
            StateHolder mutableStateFlow = paymentAddCardViewModel.formState;
            PaymentAddCardFormState formState = (PaymentAddCardFormState)mutableStateFlow.getValue();
            String str = ((NameTextChanged)current).text;
            // Mask 1022 clears only bit 1, so only the name is replaced and nameValid keeps its
            // previous value.
            mutableStateFlow.setValue(
                    PaymentAddCardFormState.copy(formState, str, false, null, false, null, false, false, false, 1022)
            );
        } else if (current instanceof MonthTextChanged) {
            StateHolder mutableStateFlow2 = paymentAddCardViewModel.formState;
            PaymentAddCardFormState formState2 = (PaymentAddCardFormState)mutableStateFlow2.getValue();
            String str2 = ((MonthTextChanged)current).text;
            // Mask 1007 clears only bit 16, so only the month is replaced.
            mutableStateFlow2.setValue(
                    PaymentAddCardFormState.copy(formState2, null, false, str2, false, null, false, false, false, 1007)
            );
        } else if (current instanceof YearTextChanged) {
            StateHolder mutableStateFlow3 = paymentAddCardViewModel.formState;
            PaymentAddCardFormState formState3 = (PaymentAddCardFormState)mutableStateFlow3.getValue();
            String str3 = ((YearTextChanged)current).text;
            // Mask 959 clears only bit 64, so only the year is replaced.
            mutableStateFlow3.setValue(
                    PaymentAddCardFormState.copy(formState3, null, false, null, false, str3, false, false, false, 959)
            );
        } else if (current instanceof TermsCheckChanged) {
            boolean z = ((TermsCheckChanged)current).checked;
            StateHolder mutableStateFlow4 = paymentAddCardViewModel.formState;
            PaymentAddCardFormState formState4 = (PaymentAddCardFormState)mutableStateFlow4.getValue();
            // Mask 767 clears only bit 256, so only termsAccepted is replaced.
            mutableStateFlow4.setValue(
                    PaymentAddCardFormState.copy(formState4, null, false, null, false, null, false, z, false, 767)
            );
        } else if (current instanceof SubmitBtnClicked) {
            // The two views are only handed on to the submit task; validation reads the stored
            // form state.
            MasterPassEditText editText = (MasterPassEditText)((SubmitBtnClicked)current).cardNumberInput;
            CheckBox checkBox = (CheckBox)((SubmitBtnClicked)current).termsCheckBox;
            StateHolder mutableStateFlow5 = paymentAddCardViewModel.formState;
            String str4 = ((PaymentAddCardFormState)mutableStateFlow5.getValue()).name;
            // getClass throws if the validator is null; name validity itself comes from
            // PaymentScreen.
            paymentAddCardViewModel.validator.getClass();
            Checks.checkNotNullParameter(str4, "name");
            boolean isNameValid = PaymentScreen.isNameValid(str4);
            String str12 = ((PaymentAddCardFormState)mutableStateFlow5.getValue()).month;
            Checks.checkNotNullParameter(str12, "month");
            boolean f = false;
            try {
                // Any parse failure, including empty or non-numeric text, leaves f false. "1" to
                // "12" pass, "07" passes as 7, and "0" and "13" fail.
                int month = Integer.parseInt(str12);
                f = (1 <= month && month < 13);
            }
            catch (Exception ex) {}
            String str13 = ((PaymentAddCardFormState)mutableStateFlow5.getValue()).year;
            Checks.checkNotNullParameter(str13, "year");
            boolean f2 = false;
            try {
                // Two-digit year, accepted from the current year up to ten years ahead
                int year = Integer.parseInt(str13);
                // For example, if the current year modulo 2000 is 24, typed values 24 through 34
                // pass, while 23, 35 or four-digit input fail.
                int year2 = (Calendar.getInstance().get(Calendar.YEAR) % 2000);
                if (year2 <= year && year <= (year2 + 10)) {
                    f2 = true;
                } else {
                    f2 = false;
                }
            }
            catch (Exception ex2) {}
            boolean termsAccepted = ((PaymentAddCardFormState)mutableStateFlow5.getValue()).termsAccepted;
            // The order matches the flags written below: name, month, year, terms.
            Boolean[] array = {Boolean.valueOf(isNameValid), f, f2, termsAccepted};
            Iterable listOf = Checks.listOf(array);
            // True only when every check passed
            boolean f3 = true;
            // The list always has four entries, so the loop runs and stops at the first false.
            if (!(listOf instanceof Collection) || !((Collection)listOf).isEmpty()) {
                Iterator boolean2 = listOf.iterator();
                while (true) {
                    if (!boolean2.hasNext()) break;
                    if (!((Boolean)boolean2.next())) {
                        f3 = false;
                        break;
                    }
                }
            }

            if (f3==false) {
                // Mask 349 clears bits 2, 32, 128 and 512, so only nameValid, monthValid,
                // yearValid and termsValid change, with termsValid taken from termsAccepted. The
                // literal false for terms is ignored because bit 256 is set.
                mutableStateFlow5.setValue(
                        PaymentAddCardFormState.copy((PaymentAddCardFormState)mutableStateFlow5.getValue(), null, isNameValid, null, f, null, f2, false, termsAccepted, 349)
                );
            }
            if (f3) {
                // When every check passes, the flags are left as they were and submission runs as
                // a coroutine in the view model scope, continuing after this call returns.
                CoroutineUtils.launch(ViewModelSupport.viewModelScope(paymentAddCardViewModel), null, 0, new SubmitCardTask(paymentAddCardViewModel, editText, checkBox, null), 3);
            }
        }
        else {
            if (current instanceof RetryClicked) {
                paymentAddCardViewModel.getClass();
                // Retry reads no form state; it launches the retry task in the same scope.
                CoroutineUtils.launch(ViewModelSupport.viewModelScope(paymentAddCardViewModel), null, 0, new RetryTask(paymentAddCardViewModel, null), 3);
            }
        }
        // Events of any other type reach here with no effect.
        return UnitValue.instance;
    }
}
