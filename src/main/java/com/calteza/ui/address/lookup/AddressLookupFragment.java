/*
 * Shows an address search screen with a search field, a GPS button and a result list, all bound
 * from the inflated layout into a ProductOptionGroupBinding. The constructor sets up delegates for
 * AddressLookupViewModel and AddressActivityViewModel. getViewModel reads the first through
 * getValue. onAttach records the host context as an optional OptionsCallback, and onCreateView
 * builds the binding. onViewCreated wires listeners, subscribes to the view model's searchResults
 * and events and starts two collectors. onDestroyView detaches the adapter and drops the binding,
 * so the binding exists only between onCreateView and onDestroyView.
 */
package com.calteza.ui.address.lookup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.o1_2;
import androidx.recyclerview.widget.RecyclerView;

import addresslookup.ActivityExtrasProducer;
import addresslookup.AddressFlowCollector;
import addresslookup.AddressInitCollector;
import addresslookup.AddressLookupClickListener;

import app.order.item.MultiTypeAdapter;

import addressmaps.SupportUtils;

import checks.NullChecks;

import com.google.android.material.datepicker.l_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.address.AddressActivityViewModel;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.SearchLookupView;

import coroutines.CoroutineLauncher;

import flows.FlowUtils;

import lazies.LazyMode;
import lazies.LazyValue;

import lazyowners.OwnerInitializer;

import app.common.LocationOptions;
import app.common.OptionsCallback;

import databinding.ProductOptionGroupBinding;
import navsupport.SearchActionCallback;

import observers.FunctionObserver;

import reflection.KotlinClasses;

import uiutil.ViewHelpers;

import viewmodels.ViewModelLazies;

import vmproducers.ExtrasProducer;
import vmproducers.FactoryProducer;
import vmproducers.StoreProducer;

public final class AddressLookupFragment extends Hilt_AddressLookupFragment {
   /**
    * Created once per fragment instance rather than per view, so it outlives view recreation;
    * onViewCreated attaches it to each new list and onDestroyView detaches it.
    */
   public final MultiTypeAdapter resultAdapter;
   public final LocationOptions searchOptions = new LocationOptions(true, true, true, true);
   /**
    * Non-null only between onCreateView and onDestroyView; onViewCreated and onDestroyView both go
    * through checkNotNull on it, so they require it to be set.
    */
   public ProductOptionGroupBinding binding;
   /**
    * Null when the attaching context does not implement OptionsCallback.
    */
   public OptionsCallback host;
   public final o1_2 addressLookupViewModelDelegate;
   public final o1_2 activityViewModelDelegate;
   public static final int initialIndex = 0;

   public AddressLookupFragment() {
      super();
      k1_2 ownerProducer = new k1_2(5, this);
      LazyMode[] lazyModes = LazyMode.$VALUES;
      LazyValue ownerLazy = SupportUtils.lazyOf(new OwnerInitializer(3, ownerProducer));
      // The store, extras and factory producers all share ownerLazy, so all three read the same
      // owner.
      this.addressLookupViewModelDelegate = ViewModelLazies.create(this, KotlinClasses.classOf(AddressLookupViewModel.class), new StoreProducer(ownerLazy, 2), new ExtrasProducer(ownerLazy, 2), new FactoryProducer(this, ownerLazy, 2));
      this.activityViewModelDelegate = ViewModelLazies.create(this, KotlinClasses.classOf(AddressActivityViewModel.class), new k1_2(3, this), new ActivityExtrasProducer(this, 0), new k1_2(4, this));
      this.resultAdapter = new MultiTypeAdapter(1);
   }

   public final AddressLookupViewModel getViewModel() {
      return (AddressLookupViewModel)this.addressLookupViewModelDelegate.getValue();
   }

   @Override
   public final void onAttach(Context context) {
      NullChecks.checkParameter(context, "context");
      // Assigned before super.onAttach, so host is already set when the base class runs its attach
      // and injection.
      this.host = context instanceof OptionsCallback ? (OptionsCallback)context : null;
      super.onAttach(context);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkParameter(inflater, "inflater");
      // Inflated with attachToRoot false; the caller attaches the returned root to container.
      View root = inflater.inflate(R.layout.fragment_address_lookup, container, false);
      // missingId always holds the ID being looked up, so the exception below names the first
      // missing view; for example, if gps_button is found but rv_lookup_result is not, the message
      // ends with the resource name of rv_lookup_result and search_lookup_view is never looked up.
      int missingId = R.id.gps_button;
      AppButton gpsButton = (AppButton)ViewHelpers.findChildViewById(root, missingId);
      if (gpsButton != null) {
         missingId = R.id.rv_lookup_result;
         RecyclerView resultList = (RecyclerView)ViewHelpers.findChildViewById(root, missingId);
         if (resultList != null) {
            missingId = R.id.search_lookup_view;
            SearchLookupView searchView = (SearchLookupView)ViewHelpers.findChildViewById(root, missingId);
            if (searchView != null) {
               // The layout root must be a LinearLayout, otherwise this cast throws
               // ClassCastException.
               LinearLayout layout = (LinearLayout)root;
               this.binding = new ProductOptionGroupBinding(layout, layout, gpsButton, resultList, searchView, 14);
               layout = (LinearLayout)this.binding.root;
               NullChecks.checkExpression(layout, "getRoot(...)");
               return layout;
            }
         }
      }

      // Reached only when one of the three required views is missing.
      String resourceName = root.getResources().getResourceName(missingId);
      String message = "Missing required view with ID: ";
      throw new NullPointerException(message.concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      ProductOptionGroupBinding currentBinding = this.binding;
      NullChecks.checkNotNull(currentBinding);
      // resultAdapter outlives the view, so it is detached from the old RecyclerView before the
      // binding reference is dropped.
      RecyclerView resultList = (RecyclerView)currentBinding.resultList;
      resultList.setAdapter(null);
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkParameter(view, "view");
      ProductOptionGroupBinding currentBinding = this.binding;
      NullChecks.checkNotNull(currentBinding);
      LinearLayout contentLayout = (LinearLayout)currentBinding.contentLayout;
      NullChecks.checkExpression(contentLayout, "contentLayout");
      // 0 is View.VISIBLE.
      contentLayout.setVisibility(0);
      ((RecyclerView)currentBinding.resultList).setAdapter(this.resultAdapter);
      ((SearchLookupView)currentBinding.searchView).setHint(R.string.address_search);
      ((SearchLookupView)currentBinding.searchView).setSearchAction(new SearchActionCallback(4, this, currentBinding));
      ((SearchLookupView)currentBinding.searchView).setClearAction(new AddressLookupClickListener(this, 1));
      ((AppButton)currentBinding.gpsButton).setOnClickListener(new l_2(this, 5));
      // events is inherited by the view model and forwardEvent by this fragment; only a read-only
      // view of the flow is handed over.
      this.forwardEvent(FlowUtils.asReadOnly(this.getViewModel().events));
      o0_2 searchResults = this.getViewModel().searchResults;
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      AddressLookupClickListener resultHandler = new AddressLookupClickListener(this, 0);
      searchResults.d(lifecycleOwner, new FunctionObserver(3, resultHandler));
      // Both collectors run in the view lifecycle owner's scope rather than the fragment's, and
      // each receives this fragment, so they are started again for every new view.
      CoroutineLauncher.launch(ViewHelpers.lifecycleScope(this.getViewLifecycleOwner()), null, 0, new AddressFlowCollector(this, null), 3);
      CoroutineLauncher.launch(ViewHelpers.lifecycleScope(this.getViewLifecycleOwner()), null, 0, new AddressInitCollector(this, null), 3);
   }
}
