/*
 * Holds the map screen's views as typed final references that the constructor sets once, and hands
 * back the CoordinatorLayout through getRoot so generic ViewBinding code can reach the root. The
 * constructor takes only the layout's own views. The et-prefixed names and pinShadowView are not
 * parameters but extra references to the same objects, so code that uses either name touches the
 * same widget.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

/**
 * The views of fragment_address_maps that the map screen and its collectors use. The form fields
 * also go by the short names the collectors read (etStreet = addressEditText, ...), and the pin's
 * shadow is pin_current_location.
 */
public class FragmentAddressMapsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppButton addAddressButton;
    /**
     * The street field; etStreet refers to the same object.
     */
    public final TextInputEditText addressEditText;
    public final TextInputEditText buildingNumberEditText;
    public final TextInputEditText cityEditText;
    public final TextInputEditText descEditText;
    public final TextInputEditText doorEditText;
    public final TextInputEditText floorEditText;
    /**
     * Its type is the extended FAB, so callers can use its extend and shrink behaviour without a
     * cast.
     */
    public final ExtendedFloatingActionButton locateButton;
    public final TextInputEditText neighborhoodEditText;
    public final AppImageView pinCurrentLocation;
    public final AppImageView pinTypeImage;
    public final FrameLayout pinView;
    public final AppCompatImageView tooltipImageView;
    public final TextInputEditText townEditText;
    /**
     * Each error text pairs with one form field: building number, city, door, floor, neighborhood,
     * street and town. The description field has no error text.
     */
    public final AppTextView tvBuildingNoError;
    public final AppTextView tvCityError;
    public final AppTextView tvDoorError;
    public final AppTextView tvFloorError;
    public final AppTextView tvNeighborhoodError;
    public final AppTextView tvStreetError;
    public final AppTextView tvTownError;

    /**
     * These short names are never passed in; the constructor fills each one from the matching
     * long-named parameter, so etStreet is addressEditText and etBuilding is
     * buildingNumberEditText. descEditText has no short name.
     */
    public final TextInputEditText etStreet;
    public final TextInputEditText etBuilding;
    public final TextInputEditText etFloor;
    public final TextInputEditText etDoor;
    public final TextInputEditText etCity;
    public final TextInputEditText etTown;
    public final TextInputEditText etNeighborhood;
    /**
     * The same object as pinCurrentLocation, so changing the visibility or image of one changes
     * the other.
     */
    public final AppImageView pinShadowView;

    /**
     * There are 22 parameters in field order. Many share a type (eight TextInputEditText, seven
     * AppTextView), so swapping two of them still compiles but wires a field to the wrong error
     * text or input.
     */
    public FragmentAddressMapsBinding(CoordinatorLayout root, AppButton addAddressButton, TextInputEditText addressEditText,
            TextInputEditText buildingNumberEditText, TextInputEditText cityEditText, TextInputEditText descEditText,
            TextInputEditText doorEditText, TextInputEditText floorEditText, ExtendedFloatingActionButton locateButton,
            TextInputEditText neighborhoodEditText, AppImageView pinCurrentLocation, AppImageView pinTypeImage,
            FrameLayout pinView, AppCompatImageView tooltipImageView, TextInputEditText townEditText,
            AppTextView tvBuildingNoError, AppTextView tvCityError, AppTextView tvDoorError, AppTextView tvFloorError,
            AppTextView tvNeighborhoodError, AppTextView tvStreetError, AppTextView tvTownError) {
        this.root = root;
        this.addAddressButton = addAddressButton;
        this.addressEditText = addressEditText;
        this.buildingNumberEditText = buildingNumberEditText;
        this.cityEditText = cityEditText;
        this.descEditText = descEditText;
        this.doorEditText = doorEditText;
        this.floorEditText = floorEditText;
        this.locateButton = locateButton;
        this.neighborhoodEditText = neighborhoodEditText;
        this.pinCurrentLocation = pinCurrentLocation;
        this.pinTypeImage = pinTypeImage;
        this.pinView = pinView;
        this.tooltipImageView = tooltipImageView;
        this.townEditText = townEditText;
        this.tvBuildingNoError = tvBuildingNoError;
        this.tvCityError = tvCityError;
        this.tvDoorError = tvDoorError;
        this.tvFloorError = tvFloorError;
        this.tvNeighborhoodError = tvNeighborhoodError;
        this.tvStreetError = tvStreetError;
        this.tvTownError = tvTownError;
        // These lines copy parameters, not fields, so their order among the other assignments does
        // not matter; each must still name the same parameter as its long-named twin.
        this.etStreet = addressEditText;
        this.etBuilding = buildingNumberEditText;
        this.etFloor = floorEditText;
        this.etDoor = doorEditText;
        this.etCity = cityEditText;
        this.etTown = townEditText;
        this.etNeighborhood = neighborhoodEditText;
        this.pinShadowView = pinCurrentLocation;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
