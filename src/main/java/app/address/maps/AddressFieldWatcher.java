/*
 * Forwards edits of one address text field to the fragment's view model. After each change the
 * watcher converts the text to a String, passes it through StringUtils.trim and wraps the result
 * in the event type chosen by the index it was built with. The index is fixed at construction, so
 * each field needs its own watcher. Only afterTextChanged does work; the other two callbacks are
 * empty.
 */
package app.address.maps;

import android.text.Editable;
import android.text.TextWatcher;

import com.calteza.ui.address.maps.AddressMapsFragment;

import text.StringUtils;

public final class AddressFieldWatcher implements TextWatcher {
    /**
     * Selects the event type: 0 street, 1 building, 2 floor, 3 door, and any other value
     * description.
     */
    public final int fieldIndex;
    /**
     * Its view model receives every event this watcher builds.
     */
    public final AddressMapsFragment fragment;

    public AddressFieldWatcher(AddressMapsFragment fragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int fieldIndex = this.fieldIndex;
        AddressMapsFragment fragment = this.fragment;
        // Every call builds a new event, so typing four characters sends four events in turn, each
        // with the whole trimmed text so far.
        switch (fieldIndex) {
            case 0: {
                int initialIndex = AddressMapsFragment.initialIndex;
                fragment.getViewModel().onEvent(new StreetChanged(StringUtils.trim(String.valueOf(editable)).toString()));
                return;
            }
            case 1: {
                int initialIndex = AddressMapsFragment.initialIndex;
                fragment.getViewModel().onEvent(new BuildingChanged(StringUtils.trim(String.valueOf(editable)).toString()));
                return;
            }
            case 2: {
                int initialIndex = AddressMapsFragment.initialIndex;
                fragment.getViewModel().onEvent(new FloorChanged(StringUtils.trim(String.valueOf(editable)).toString()));
                return;
            }
            case 3: {
                int initialIndex = AddressMapsFragment.initialIndex;
                fragment.getViewModel().onEvent(new DoorChanged(StringUtils.trim(String.valueOf(editable)).toString()));
                return;
            }
            // Any index outside 0 to 3, negative ones included, lands here and yields DescChanged.
            default: {
                int initialIndex = AddressMapsFragment.initialIndex;
                fragment.getViewModel().onEvent(new DescChanged(StringUtils.trim(String.valueOf(editable)).toString()));
                return;
            }
        }
    }

    /**
     * Left empty because only the settled text after an edit is needed.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
