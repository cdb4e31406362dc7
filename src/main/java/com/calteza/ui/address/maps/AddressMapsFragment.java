/*
 * Shows a map with a centre pin above an address form whose fields and error labels are bound from
 * the inflated layout into an AddressMapsBinding. The form covers street, building number, floor,
 * door, description, city, town and neighbourhood. The starting coordinates and the address type
 * come from the navigation arguments. onViewCreated builds a MapCameraHelper around the child
 * fragment with id map_view, passing this fragment as both options and provider. Free-text fields
 * report edits through AddressFieldWatcher, city, town and neighbourhood use click and focus
 * listeners, and a value stored under ctn in saved state is observed for the view's lifetime. Four
 * coroutines per view observe state, events and the form, and onDestroyView destroys the map
 * fragment and drops the binding.
 */
package com.calteza.ui.address.maps;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.o1_2;

import mapview.MapViewFragment;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calteza.donersepeti.R;
import com.calteza.ui.address.AddressActivityViewModel;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import addresslookup.ActivityExtrasProducer;

import app.address.maps.AddressFieldWatcher;
import app.address.maps.AddressMapsClickListener;
import app.address.maps.AddressMapsFocusListener;
import app.address.maps.AddressMapsFragmentArgs;
import app.address.maps.ObserveActivityStateJob;
import app.address.maps.ObserveFormJob;
import app.address.maps.ObserveFragmentEventsJob;
import app.address.maps.ObserveFragmentStateJob;
import addressmaps.SupportUtils;

import app.ui.binding.AddressMapsBinding;

import app.callbacks.DispatchLambda2;

import checks.NullChecks;

import coroutines.CoroutineLauncher;

import flows.FlowUtils;

import lazies.LazyMode;
import lazies.LazyValue;

import lazyowners.OwnerInitializer;

import app.common.LocationRequestData;
import app.common.MapCameraHelper;
import app.common.MapFragmentCallback;
import app.common.MapFragmentOwner;
import app.common.OptionsCallback;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import observers.FunctionObserver;

import reflection.KotlinClasses;

import app.action.ColorTokens;

import uiutil.ViewHelpers;

import viewmodels.ViewModelLazies;

import vmproducers.ExtrasProducer;
import vmproducers.FactoryProducer;
import vmproducers.StoreProducer;

/**
 * onViewCreated hands this instance to LocationRequestData as both options and provider.
 */
public final class AddressMapsFragment extends Hilt_AddressMapsFragment implements MapFragmentCallback, MapFragmentOwner {
   /**
    * Assigned in onViewCreated and read in onDestroyView; it is not cleared there, so between
    * views it still holds the previous helper until onViewCreated replaces it.
    */
   public MapCameraHelper mapsTools;
   /**
    * Set in onCreateView and cleared in onDestroyView; onViewCreated skips all view wiring when it
    * is null.
    */
   public AddressMapsBinding binding;
   /**
    * Null when the attaching context does not implement OptionsCallback; assigned before
    * super.onAttach runs.
    */
   public OptionsCallback host;
   public final o1_2 addressMapsViewModelDelegate;
   public final o1_2 activityViewModelDelegate;
   /**
    * Read through getArgs; NavArgsLazy builds the arguments object on first access and caches it,
    * so the three getArgs calls in onViewCreated share one instance.
    */
   public final NavArgsLazy argsDelegate;
   public static final int initialIndex = 0;

   public AddressMapsFragment() {
      super();
      k1_2 ownerProducer = new k1_2(9, this);
      LazyMode[] lazyModes = LazyMode.$VALUES;
      LazyValue ownerLazy = SupportUtils.lazyOf(new OwnerInitializer(5, ownerProducer));
      // The store, extras and factory producers share ownerLazy, so all three use the same owner.
      // AddressActivityViewModel on the next line uses separate producers, the same pattern
      // AddressLookupFragment uses for that type.
      this.addressMapsViewModelDelegate = ViewModelLazies.create(this, KotlinClasses.classOf(AddressMapsViewModel.class), new StoreProducer(ownerLazy, 3), new ExtrasProducer(ownerLazy, 3), new FactoryProducer(this, ownerLazy, 3));
      this.activityViewModelDelegate = ViewModelLazies.create(this, KotlinClasses.classOf(AddressActivityViewModel.class), new k1_2(6, this), new ActivityExtrasProducer(this, 1), new k1_2(7, this));
      this.argsDelegate = new NavArgsLazy(KotlinClasses.classOf(AddressMapsFragmentArgs.class), new k1_2(8, this));
   }

   public final AddressMapsFragmentArgs getArgs() {
      return (AddressMapsFragmentArgs)this.argsDelegate.getValue();
   }

   public final AddressMapsViewModel getViewModel() {
      return (AddressMapsViewModel)this.addressMapsViewModelDelegate.getValue();
   }

   @Override
   public final void onAttach(Context context) {
      NullChecks.checkParameter(context, "context");
      this.host = context instanceof OptionsCallback ? (OptionsCallback)context : null;
      super.onAttach(context);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkParameter(inflater, "inflater");
      // Inflated with attachToRoot false; the caller attaches the returned root.
      View root = inflater.inflate(R.layout.fragment_address_maps, container, false);
      // missingId is updated before each lookup, so the exception at the end names the first
      // required view not found. For example, if add_address_button and address_edit_text exist
      // but building_number_edit_text does not, the message ends with that view's resource name
      // and no later view is looked up.
      int missingId = R.id.add_address_button;
      AppButton addAddressButton = (AppButton)ViewHelpers.findChildViewById(root, missingId);
      if (addAddressButton != null) {
         missingId = R.id.address_edit_text;
         TextInputEditText addressEditText = (TextInputEditText)ViewHelpers.findChildViewById(root, missingId);
         if (addressEditText != null) {
            missingId = R.id.building_number_edit_text;
            TextInputEditText buildingNumberEditText = (TextInputEditText)ViewHelpers.findChildViewById(root, missingId);
            if (buildingNumberEditText != null) {
               missingId = R.id.city_edit_text;
               TextInputEditText cityEditText = (TextInputEditText)ViewHelpers.findChildViewById(root, missingId);
               if (cityEditText != null) {
                  missingId = R.id.desc_edit_text;
                  TextInputEditText descEditText = (TextInputEditText)ViewHelpers.findChildViewById(root, missingId);
                  if (descEditText != null) {
                     missingId = R.id.door_edit_text;
                     TextInputEditText doorEditText = (TextInputEditText)ViewHelpers.findChildViewById(root, missingId);
                     if (doorEditText != null) {
                        missingId = R.id.floor_edit_text;
                        TextInputEditText floorEditText = (TextInputEditText)ViewHelpers.findChildViewById(root, missingId);
                        if (floorEditText != null) {
                           missingId = R.id.footer_layout;
                           FrameLayout footerLayout = (FrameLayout)ViewHelpers.findChildViewById(root, missingId);
                           if (footerLayout != null) {
                              // The layout root must be a CoordinatorLayout; this cast runs once
                              // footer_layout is found and throws ClassCastException otherwise.
                              CoordinatorLayout coordinatorLayout = (CoordinatorLayout)root;
                              missingId = R.id.locate_button;
                              ExtendedFloatingActionButton locateButton = (ExtendedFloatingActionButton)ViewHelpers.findChildViewById(root, missingId);
                              if (locateButton != null) {
                                 missingId = R.id.map_layout;
                                 ConstraintLayout mapLayout = (ConstraintLayout)ViewHelpers.findChildViewById(root, missingId);
                                 if (mapLayout != null) {
                                    missingId = R.id.neighborhood_edit_text;
                                    TextInputEditText neighborhoodEditText = (TextInputEditText)ViewHelpers.findChildViewById(root, missingId);
                                    if (neighborhoodEditText != null) {
                                       missingId = R.id.pin_current_location;
                                       AppImageView pinCurrentLocation = (AppImageView)ViewHelpers.findChildViewById(root, missingId);
                                       if (pinCurrentLocation != null) {
                                          missingId = R.id.pin_type_image;
                                          AppImageView pinTypeImage = (AppImageView)ViewHelpers.findChildViewById(root, missingId);
                                          if (pinTypeImage != null) {
                                             missingId = R.id.pin_view;
                                             FrameLayout pinView = (FrameLayout)ViewHelpers.findChildViewById(root, missingId);
                                             if (pinView != null) {
                                                missingId = R.id.shadow_layer;
                                                FrameLayout shadowLayer = (FrameLayout)ViewHelpers.findChildViewById(root, missingId);
                                                if (shadowLayer != null) {
                                                   missingId = R.id.tooltip_image_view;
                                                   AppCompatImageView tooltipImageView = (AppCompatImageView)ViewHelpers.findChildViewById(root, missingId);
                                                   if (tooltipImageView != null) {
                                                      missingId = R.id.town_edit_text;
                                                      TextInputEditText townEditText = (TextInputEditText)ViewHelpers.findChildViewById(root, missingId);
                                                      if (townEditText != null) {
                                                         missingId = R.id.tvBuildingNoError;
                                                         AppTextView buildingNoError = (AppTextView)ViewHelpers.findChildViewById(root, missingId);
                                                         if (buildingNoError != null) {
                                                            missingId = R.id.tvCityError;
                                                            AppTextView cityError = (AppTextView)ViewHelpers.findChildViewById(root, missingId);
                                                            if (cityError != null) {
                                                               missingId = R.id.tvDoorError;
                                                               AppTextView doorError = (AppTextView)ViewHelpers.findChildViewById(root, missingId);
                                                               if (doorError != null) {
                                                                  missingId = R.id.tvFloorError;
                                                                  AppTextView floorError = (AppTextView)ViewHelpers.findChildViewById(root, missingId);
                                                                  if (floorError != null) {
                                                                     missingId = R.id.tvNeighborhoodError;
                                                                     AppTextView neighborhoodError = (AppTextView)ViewHelpers.findChildViewById(root, missingId);
                                                                     if (neighborhoodError != null) {
                                                                        missingId = R.id.tvStreetError;
                                                                        AppTextView streetError = (AppTextView)ViewHelpers.findChildViewById(root, missingId);
                                                                        if (streetError != null) {
                                                                           missingId = R.id.tvTownError;
                                                                           AppTextView townError = (AppTextView)ViewHelpers.findChildViewById(root, missingId);
                                                                           if (townError != null) {
                                                                              // Built only when every looked-up view exists; the
                                                                              // root CoordinatorLayout is passed first, followed
                                                                              // by the form fields, buttons, pin views and error
                                                                              // labels.
                                                                              this.binding = new AddressMapsBinding(coordinatorLayout, addAddressButton, addressEditText, buildingNumberEditText, cityEditText, descEditText, doorEditText, floorEditText, locateButton, neighborhoodEditText, pinCurrentLocation, pinTypeImage, pinView, tooltipImageView, townEditText, buildingNoError, cityError, doorError, floorError, neighborhoodError, streetError, townError);
                                                                              NullChecks.checkExpression(coordinatorLayout, "getRoot(...)");
                                                                              return coordinatorLayout;
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached as soon as any required view is missing; getResourceName turns missingId into the
      // full resource name used in the message.
      String resourceName = root.getResources().getResourceName(missingId);
      String message = "Missing required view with ID: ";
      throw new NullPointerException(message.concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      // super.onDestroyView runs first, then the map fragment held by mapsTools is destroyed
      // directly.
      super.onDestroyView();
      MapCameraHelper tools = this.mapsTools;
      // mapsTools is assigned only in onViewCreated; if this runs without it, an
      // UninitializedPropertyAccessException naming mapsTools is thrown.
      if (tools == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapsTools");
         throw null;
      }

      MapViewFragment mapFragment = tools.mapFragment;
      // Skipped when the helper holds no map fragment.
      if (mapFragment != null) {
         mapFragment.onDestroy();
      }

      // binding stays null from here until the next onCreateView.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkParameter(view, "view");
      // results handed back through this screen's back stack entry's saved state (the entry below
      // the city/town/neighbourhood dialog, which writes them)
      NavController navController = NavHostFragment.findNavController(this);
      // The entry and its saved state are each null-checked; if either is missing, no ctn observer
      // is registered, but the rest of setup still runs.
      if (navController.getCurrentBackStackEntry() != null) {
         NavBackStackEntry previousEntry = navController.getCurrentBackStackEntry();
         if (previousEntry != null) {
            SavedStateHandle savedState = previousEntry.getSavedStateHandle();
            if (savedState != null) {
               // getLiveData creates the entry under ctn if it is absent, so a value written there
               // before or after this call reaches resultCallback.
               MutableLiveData resultData = savedState.getLiveData("ctn");
               // Observed with the view lifecycle owner, so the observer is removed when this view
               // is destroyed and added again by the next onViewCreated.
               LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
               DispatchLambda2 resultCallback = new DispatchLambda2(this, 9);
               resultData.observe(lifecycleOwner, new FunctionObserver(4, resultCallback));
            }
         }
      }

      // Starts the map at the latitude and longitude from the navigation arguments.
      LocationRequestData requestData = new LocationRequestData();
      requestData.latitude = this.getArgs().latLng.latitude;
      requestData.longitude = this.getArgs().latLng.longitude;
      requestData.options = this;
      requestData.enabled = true;
      requestData.provider = this;
      // The map is the child fragment with id map_view; findFragmentById returns null if it is
      // absent, and that null is what MapCameraHelper receives.
      this.mapsTools = new MapCameraHelper(this.getChildFragmentManager().findFragmentById(R.id.map_view), requestData);
      AddressMapsBinding currentBinding = this.binding;
      // When binding is null, listeners, colours and the pin icon are skipped, while the four
      // observation jobs below are still started.
      if (currentBinding != null) {
         TextView addressText = currentBinding.addressEditText;
         NullChecks.checkExpression(addressText, "addressEditText");
         // Only these five free-text fields get an AddressFieldWatcher; city, town and
         // neighbourhood instead get click and focus listeners further down.
         addressText.addTextChangedListener(new AddressFieldWatcher(this, 0));
         TextView buildingNumberText = currentBinding.buildingNumberEditText;
         NullChecks.checkExpression(buildingNumberText, "buildingNumberEditText");
         buildingNumberText.addTextChangedListener(new AddressFieldWatcher(this, 1));
         TextView floorText = currentBinding.floorEditText;
         NullChecks.checkExpression(floorText, "floorEditText");
         floorText.addTextChangedListener(new AddressFieldWatcher(this, 2));
         TextView doorText = currentBinding.doorEditText;
         NullChecks.checkExpression(doorText, "doorEditText");
         doorText.addTextChangedListener(new AddressFieldWatcher(this, 3));
         TextView descText = currentBinding.descEditText;
         NullChecks.checkExpression(descText, "descEditText");
         descText.addTextChangedListener(new AddressFieldWatcher(this, 4));
         (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity.d_2(currentBinding, 25), 4000L);
         ExtendedFloatingActionButton locateButton = currentBinding.locateButton;
         locateButton.setOnClickListener(new AddressMapsClickListener(this, 0));
         // The icon tint, background and text colours all come from ColorTokens, with the icon and
         // the text sharing contentColor.
         locateButton.setIconTint(ColorStateList.valueOf(ColorTokens.contentColor));
         locateButton.setBackgroundColor(ColorTokens.accentColor);
         locateButton.setTextColor(ColorTokens.contentColor);
         AppButton addAddressButton = currentBinding.addAddressButton;
         addAddressButton.setOnClickListener(new AddressMapsClickListener(this, 1));
         AppCompatImageView tooltipImage = currentBinding.tooltipImageView;
         tooltipImage.setOnClickListener(new l_2(currentBinding, 6));
         // 4 is View.INVISIBLE, which hides the pin but keeps its space in the layout.
         currentBinding.pinCurrentLocation.setVisibility(4);
         // The pin icon follows the addressType from the navigation arguments.
         currentBinding.pinTypeImage.setImageResource(this.getArgs().addressType.getIcon());
         TextInputEditText cityText = currentBinding.cityEditText;
         // City, town and neighbourhood are set up alike: each gets an AddressMapsClickListener,
         // an AddressMapsFocusListener and ColorTokens.inputTextColor, with a different listener
         // index per field.
         cityText.setOnClickListener(new AddressMapsClickListener(this, 2));
         cityText.setOnFocusChangeListener(new AddressMapsFocusListener(this, 0));
         cityText.setTextColor(ColorTokens.inputTextColor);
         TextInputEditText townText = currentBinding.townEditText;
         townText.setOnClickListener(new AddressMapsClickListener(this, 3));
         townText.setOnFocusChangeListener(new AddressMapsFocusListener(this, 1));
         townText.setTextColor(ColorTokens.inputTextColor);
         TextInputEditText neighborhoodText = currentBinding.neighborhoodEditText;
         neighborhoodText.setOnClickListener(new AddressMapsClickListener(this, 4));
         neighborhoodText.setOnFocusChangeListener(new AddressMapsFocusListener(this, 2));
         neighborhoodText.setTextColor(ColorTokens.inputTextColor);
      }

      // Both events and forwardEvent are inherited; only a read-only view of the flow is handed
      // over.
      this.forwardEvent(FlowUtils.asReadOnly(this.getViewModel().events));
      // The four observation jobs run in the view lifecycle owner's scope and each receives this
      // fragment, so they start again for every new view.
      CoroutineLauncher.launch(ViewHelpers.lifecycleScope(this.getViewLifecycleOwner()), null, 0, new ObserveActivityStateJob(this, null), 3);
      CoroutineLauncher.launch(ViewHelpers.lifecycleScope(this.getViewLifecycleOwner()), null, 0, new ObserveFragmentEventsJob(this, null), 3);
      CoroutineLauncher.launch(ViewHelpers.lifecycleScope(this.getViewLifecycleOwner()), null, 0, new ObserveFragmentStateJob(this, null), 3);
      CoroutineLauncher.launch(ViewHelpers.lifecycleScope(this.getViewLifecycleOwner()), null, 0, new ObserveFormJob(this, null), 3);
   }
}
