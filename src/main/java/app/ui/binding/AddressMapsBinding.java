/*
 * Adds no members to FragmentAddressMapsBinding and only forwards its constructor arguments. An
 * instance can therefore be used wherever that binding type is expected, while the map screen
 * refers to it by this name.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import databinding.FragmentAddressMapsBinding;

/** fragment_address_maps's binding under the name the map screen gives it (one layout, two names). */
public final class AddressMapsBinding extends FragmentAddressMapsBinding {
    /**
     * Takes twenty-two views in positional order. Many share a type (eight TextInputEditText
     * fields and seven AppTextView error labels), so the compiler cannot catch two swapped
     * arguments, and the wrong field or error label would be filled.
     */
    public AddressMapsBinding(CoordinatorLayout root, AppButton addAddressButton, TextInputEditText addressEditText,
            TextInputEditText buildingNumberEditText, TextInputEditText cityEditText, TextInputEditText descEditText,
            TextInputEditText doorEditText, TextInputEditText floorEditText, ExtendedFloatingActionButton locateButton,
            TextInputEditText neighborhoodEditText, AppImageView pinCurrentLocation, AppImageView pinTypeImage,
            FrameLayout pinView, AppCompatImageView tooltipImageView, TextInputEditText townEditText,
            AppTextView tvBuildingNoError, AppTextView tvCityError, AppTextView tvDoorError, AppTextView tvFloorError,
            AppTextView tvNeighborhoodError, AppTextView tvStreetError, AppTextView tvTownError) {
        // Arguments pass through in the order they arrive, so the superclass receives each view in
        // the slot this constructor names.
        super(root, addAddressButton, addressEditText, buildingNumberEditText, cityEditText, descEditText, doorEditText,
                floorEditText, locateButton, neighborhoodEditText, pinCurrentLocation, pinTypeImage, pinView,
                tooltipImageView, townEditText, tvBuildingNoError, tvCityError, tvDoorError, tvFloorError,
                tvNeighborhoodError, tvStreetError, tvTownError);
    }
}
