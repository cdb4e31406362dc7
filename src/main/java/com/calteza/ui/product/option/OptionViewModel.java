/*
 * Holds the Option being edited and turns each of its details into an OptionRow for the list. It
 * reports header text and resume-button state through a shared event flow. The option is read from
 * the SavedStateHandle under the key option. refreshOptions rebuilds the rows and the button state
 * from the option's current details each time it is called.
 */
package com.calteza.ui.product.option;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import adapters.OptionRow;

import collections.CollectionSizeKt;

import com.calteza.model.product.Option;

import java.util.ArrayList;

import app.product.option.OptionSelectionHandler;
import app.option.ResumeButtonState;
import app.product.option.ShowResumeButton;
import app.product.option.UpdateHeader;

import option.selection.MultipleRange;
import option.selection.OptionDetail;
import option.selection.OptionLimit;
import option.selection.QuantityLimit;

import sharedflow.EffectChannel;
import sharedflow.SharedFlows;

import app.flow2.EventViewModel;

public final class OptionViewModel extends EventViewModel {
    public Option option;
    public final MutableLiveData optionsLiveData = new MutableLiveData();
    /**
     * The same object as optionsLiveData, exposed under a second name for the dialog to observe.
     */
    public final MutableLiveData options = this.optionsLiveData;
    public final EffectChannel uiEvents = SharedFlows.mutableSharedFlow(3, 0, 6);

    public OptionViewModel(SavedStateHandle stateHandle) {
        Option option = (Option) stateHandle.get("option");
        // If the saved state has no option, the option field stays null and no events are emitted.
        // refreshOptions must not run in that case, because it dereferences the option field.
        if (option != null) {
            this.option = option;
            this.option.seen = true;
            refreshOptions();
            String str = this.option.type.getHint();
            String str2 = this.option.title;
            // The header takes the option's title and its type's hint. It is emitted after the row
            // list and button state that refreshOptions has just produced.
            uiEvents.tryEmit(new UpdateHeader(str2, str));
        }
    }

    public final void refreshOptions() {
        Option option = this.option;
        Iterable details = (Iterable) option.details;
        ArrayList list = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(details));
        for (OptionDetail detail : (Iterable<OptionDetail>) details) {
            // Each row gets two handlers for the same detail, told apart by 0 and 1, and both are
            // bound to this view model.
            OptionSelectionHandler optionSelectionHandler = new OptionSelectionHandler(this, detail, 0);
            OptionSelectionHandler optionSelectionHandler2 = new OptionSelectionHandler(this, detail, 1);
            OptionLimit type = option.type;
            list.add(new OptionRow(detail, type, optionSelectionHandler, optionSelectionHandler2));
        }
        // Uses setValue, so refreshOptions must run on the main thread.
        this.optionsLiveData.setValue(list);
        OptionLimit optionLimit = option.type;
        ResumeButtonState state;
        // Only MultipleRange and QuantityLimit types show the button. Any other OptionLimit emits
        // Invisible without recomputing validity.
        if (!((optionLimit instanceof MultipleRange) || (optionLimit instanceof QuantityLimit))) {
            state = ResumeButtonState.Invisible;
        } else {
            // valid is recomputed before it is read, so the state matches the details as they are
            // now. For example, a QuantityLimit option whose updateValid leaves valid false yields
            // Invalid.
            option.updateValid();
            state = option.valid ? ResumeButtonState.Valid : ResumeButtonState.Invalid;
        }
        this.uiEvents.tryEmit(new ShowResumeButton(state));
    }
}
