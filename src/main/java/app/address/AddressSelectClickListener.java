package app.address;

import android.view.View;

import com.calteza.ui.address.select.AddressSelectDialog;
import com.calteza.ui.address.select.AddressSelectViewModel;

/**
 * The two buttons of AddressSelectDialog: kind 0 keeps the current location, kind 1 makes the
 * nearest saved address current.
 */
public final class AddressSelectClickListener implements View.OnClickListener {
    public final AddressSelectDialog dialog;
    public final int kind;

    public AddressSelectClickListener(AddressSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AddressSelectViewModel viewModel = (AddressSelectViewModel) dialog.viewModel.getValue();
        viewModel.handleEvent(kind == 0 ? UseCurrentLocation.INSTANCE : UseNearestAddress.INSTANCE);
    }
}
