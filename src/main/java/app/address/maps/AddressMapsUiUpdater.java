/*
 * Collects two flows for the address map fragment, and the type given at construction chooses
 * which one. Type 0 receives AddressMapsFormState values and mirrors them onto the screen. Each
 * validity flag hides its error label when true and shows it when false, and the ctn titles fill
 * the city, town and neighborhood fields. Any other type receives geocode responses, writes the
 * street and building number into the form, and sends a CtnChanged event with the response's
 * places back to the view model. Every branch returns td.k_2.a.
 */
package app.address.maps;

import android.view.View;

import com.calteza.data.network.model.response.MapsGeocodeResponse;
import com.calteza.model.address.City;
import com.calteza.model.address.Ctn;
import com.calteza.model.address.Neighborhood;
import com.calteza.model.address.Town;
import com.calteza.ui.address.maps.AddressMapsFragment;

import java.util.Objects;

import databinding.FragmentAddressMapsBinding;

public final class AddressMapsUiUpdater implements se.i_2 {
    public final int type;
    public final AddressMapsFragment fragment;

    public AddressMapsUiUpdater(AddressMapsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object e(Object o, xd.e_2 continuation) {
        Object unit = td.k_2.a;
        int type = this.type;
        AddressMapsFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    // Form state: show field errors and the selected city, town and neighborhood.
                    AddressMapsFormState state = (AddressMapsFormState) o;
                    FragmentAddressMapsBinding binding = fragment.binding;
                    Objects.requireNonNull(binding);
                    View tvStreetError = binding.tvStreetError;
                    // GONE rather than INVISIBLE means a hidden error label takes no layout space,
                    // so the form closes up when a field becomes valid.
                    tvStreetError.setVisibility(state.streetIsValid ? View.GONE : View.VISIBLE);
                    View tvBuildingNoError = binding.tvBuildingNoError;
                    tvBuildingNoError.setVisibility(state.buildingIsValid ? View.GONE : View.VISIBLE);
                    View tvFloorError = binding.tvFloorError;
                    tvFloorError.setVisibility(state.floorIsValid ? View.GONE : View.VISIBLE);
                    View tvDoorError = binding.tvDoorError;
                    tvDoorError.setVisibility(state.doorIsValid ? View.GONE : View.VISIBLE);
                    View tvCityError = binding.tvCityError;
                    tvCityError.setVisibility(state.cityIsValid ? View.GONE : View.VISIBLE);
                    View tvTownError = binding.tvTownError;
                    tvTownError.setVisibility(state.townIsValid ? View.GONE : View.VISIBLE);
                    View tvNeighborhoodError = binding.tvNeighborhoodError;
                    tvNeighborhoodError.setVisibility(state.neighborhoodIsValid ? View.GONE : View.VISIBLE);
                    // ctn must be non-null here, but its three parts may each be null.
                    Ctn ctn = state.ctn;
                    City city = ctn.city;
                    // A missing city, town or neighborhood passes null to setText, which leaves
                    // that field empty instead of keeping an old title.
                    String cityTitle = city != null ? city.title : null;
                    binding.etCity.setText(cityTitle);
                    Town town = ctn.town;
                    String townTitle = town != null ? town.title : null;
                    binding.etTown.setText(townTitle);
                    Neighborhood neighborhood = ctn.neighborhood;
                    String neighborhoodTitle = neighborhood != null ? neighborhood.title : null;
                    binding.etNeighborhood.setText(neighborhoodTitle);
                    return unit;
                }
            default:
                {
                    // Geocode result: fill street and building number, then update the location.
                    MapsGeocodeResponse response = (MapsGeocodeResponse) o;
                    // A null response is skipped entirely, leaving the fields and the view model's
                    // ctn untouched.
                    if (response != null) {
                        FragmentAddressMapsBinding binding = fragment.binding;
                        Objects.requireNonNull(binding);
                        String street = response.address;
                        // A missing address clears the street field rather than leaving text from
                        // an earlier lookup.
                        String streetText = street == null ? "" : street;
                        binding.etStreet.setText(streetText);
                        FragmentAddressMapsBinding binding1 = fragment.binding;
                        Objects.requireNonNull(binding1);
                        String buildingNo = response.doorNumber;
                        String building = null;
                        // A null door number skips the three ne.i_2.M0 calls with NO:, no: and
                        // No:, and the building field is then set to empty.
                        if (buildingNo != null) {
                            building = ne.i_2.M0(ne.i_2.M0(ne.i_2.M0(buildingNo, "NO:", ""), "no:", ""), "No:", "");
                        }
                        String buildingText = building != null ? building : "";
                        binding1.etBuilding.setText(buildingText);
                        // The view model receives the response's city, town and neighborhood as a
                        // new Ctn even when some of them are null. The fields left empty there
                        // then show up through the type 0 branch.
                        fragment.getViewModel().onEvent(new CtnChanged(new Ctn(response.city, response.town, response.neighborhood)));
                    }
                    return unit;
                }
        }
    }
}
