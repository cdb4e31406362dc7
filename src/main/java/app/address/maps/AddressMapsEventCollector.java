/*
 * Handles each one-shot event that the address maps view model emits, running it as a
 * coroutine-style block that is created per event. create stores the event in value, and invoke
 * creates a block and runs invokeSuspend on it at once. AddressAddFailed shows its message in a
 * popup. GeocodeFailed clears the street and building fields and shows the geocode error text
 * followed by the message. AskSureForAddress builds a confirmation dialog from the four address
 * fields. Any other event type falls through every branch and changes nothing.
 */
package app.address.maps;

import com.calteza.donersepeti.R;
import com.calteza.model.MessageType;
import com.calteza.ui.address.maps.AddressMapsFragment;

import java.util.Objects;

import databinding.FragmentAddressMapsBinding;
import extensions.FragmentExtensions;
import g8.g1_2;
import widget.helpers.ButtonType;
import app.common.PopupDialog;

public final class AddressMapsEventCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    public Object value;
    public final AddressMapsFragment fragment;

    public AddressMapsEventCollector(AddressMapsFragment fragment, xd.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final xd.e_2 create(Object value, xd.e_2 continuation) {
        // A fresh instance per event keeps value separate for each call, while the fragment
        // reference is shared.
        AddressMapsEventCollector collector = new AddressMapsEventCollector(fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AddressMapsEventCollector collector = (AddressMapsEventCollector) create((AddressMapsEvent) o, (xd.e_2) o1);
        Object unit = td.k_2.a;
        // invokeSuspend is passed td.k_2.a and returns that same object, so invoke returns it
        // whatever the event.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g1_2.y(result);
        AddressMapsEvent event = (AddressMapsEvent) value;
        AddressMapsFragment fragment = this.fragment;
        if (event instanceof AddressAddFailed) {
            String message = ((AddressAddFailed) event).message;
            androidx.emoji2.text.p_2 popups = FragmentExtensions.getPopupHelper(fragment);
            if (popups != null) {
                androidx.emoji2.text.p_2.g(popups, message);
            }
        } else if (event instanceof GeocodeFailed) {
            String message = ((GeocodeFailed) event).message;
            FragmentAddressMapsBinding binding = fragment.binding;
            // requireNonNull throws a NullPointerException when the fragment's binding is null at
            // this point, instead of writing to no view.
            Objects.requireNonNull(binding);
            // Clearing both fields before the message ensures a failed lookup leaves no street or
            // building text that AddressMapsUiUpdater wrote from an earlier geocode.
            binding.etStreet.setText("");
            FragmentAddressMapsBinding binding1 = fragment.binding;
            Objects.requireNonNull(binding1);
            binding1.etBuilding.setText("");
            FragmentExtensions.showMessage(fragment,
                    d7.a_2.p(fragment.getResources().getString(R.string.address_maps_geocode_error), " ", message),
                    MessageType.Info);
        } else if (event instanceof AskSureForAddress) {
            fe.a_2 action = ((AskSureForAddress) event).action;
            FragmentAddressMapsBinding binding = fragment.binding;
            Objects.requireNonNull(binding);
            String street = ne.i_2.Y0(String.valueOf(binding.etStreet.getText())).toString();
            String buildingLabel = fragment.getResources().getString(R.string.address_maps_building);
            FragmentAddressMapsBinding binding1 = fragment.binding;
            Objects.requireNonNull(binding1);
            String building = ne.i_2.Y0(String.valueOf(binding1.etBuilding.getText())).toString();
            String floorLabel = fragment.getResources().getString(R.string.address_maps_floor);
            FragmentAddressMapsBinding binding2 = fragment.binding;
            Objects.requireNonNull(binding2);
            String floor = ne.i_2.Y0(String.valueOf(binding2.etFloor.getText())).toString();
            String doorLabel = fragment.getResources().getString(R.string.address_maps_door);
            FragmentAddressMapsBinding binding3 = fragment.binding;
            Objects.requireNonNull(binding3);
            // The value of each field comes after ne.i_2.Y0, and the labels come from string
            // resources. For example, street Main, building 5, floor 2 and door 7 give "Main,
            // <building label>: 5, <floor label>: 2, <door label>: 7".
            String address = street + ", " + buildingLabel + ": " + building + ", " + floorLabel + ": " + floor
                    + ", " + doorLabel + ": " + ne.i_2.Y0(String.valueOf(binding3.etDoor.getText())).toString();
            androidx.emoji2.text.p_2 popups = FragmentExtensions.getPopupHelper(fragment);
            if (popups != null) {
                // Ask the user to confirm the address; the positive button runs the action.
                fe.a_2 onConfirm = action;
                PopupDialog builder = new PopupDialog(popups.a);
                builder.addTitle(popups.j(R.string.popup_ask_sure_for_address_message));
                PopupDialog.addText(builder, address, null, 6);
                // The negative button gets null as its action. Only the positive button carries
                // the event's action, so declining runs nothing.
                builder.addButton(popups.j(R.string.popup_ask_sure_for_address_no_text), ButtonType.NEGATIVE, null);
                builder.addButton(popups.j(R.string.popup_ask_sure_for_address_yes_text), ButtonType.POSITIVE,
                        onConfirm);
                builder.build();
                builder.show();
            }
        }
        return td.k_2.a;
    }
}
