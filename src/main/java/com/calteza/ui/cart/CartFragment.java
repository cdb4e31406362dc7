/*
 * Shows the cart screen. onCreateView inflates fragment_cart, checks every required view and wraps
 * them in a ContentLayoutBinding. onViewCreated then attaches the long-lived adapters, asks
 * CartViewModel to refresh, and observes the view model's state flows as LiveData bound to the
 * view lifecycle. Adapters are created once per fragment instance and survive view recreation, so
 * onDestroyView detaches them from the four lists before dropping the binding. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.calteza.ui.cart;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.StoreProducer;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextView;

import viewutil.ViewBindings;

import app.flow2.LoadingView;

import reflect.Reflection;

import app.cart.AdapterFactory;
import app.cart.CartFragmentObserver;
import app.cart.CartClickListener;
import app.cart.FragmentScrollListener;
import app.cart.RefreshCartAction;

import app.ui.binding.ContentLayoutBinding;

import observers.FunctionObserver;

import app.coroutines.TextBindingAdapter;

import functions.ProducerFunction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.lifecycle.FlowLiveDataConversions;

import app.address.maps.AddressFormEvent;

import util.Intrinsics;

import viewmodel.FragmentViewModels;

import app.order.item.ListItemType;
import app.order.item.MultiTypeAdapter;
import app.order.item.OutlineAdapter;
import app.order.item.SideDishAdapter;

public final class CartFragment extends Hilt_CartFragment {
   public static final int defaultValue;
   /**
    * Non-null only between onCreateView and onDestroyView; the checkNotNull calls throw if it is
    * used outside that window.
    */
   public ContentLayoutBinding binding;
   /**
    * Holds the host context when that context implements LoadingView, and null otherwise; it is
    * reassigned on every attach.
    */
   public LoadingView listener;
   /**
    * ViewModelLazy creates or fetches the CartViewModel on the first getValue and caches it, so
    * nothing is built during construction.
    */
   public final ViewModelLazy viewModelLazy;
   /**
    * The adapters are fields, so each instance is reused for every view this fragment creates and
    * must be re-attached in each onViewCreated.
    */
   public final MultiTypeAdapter discountAdapter;
   /**
    * Built by LIST_ADAPTER on its first getValue in onViewCreated, then reused for later views.
    */
   public final Lazy sideDishAdapter;
   public final OutlineAdapter productAdapter;
   public final Lazy warningAdapter;

   static {
      defaultValue = 0;
   }

   public CartFragment() {
      k1_2 ownerProducer = new k1_2(12, this);
      LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
      // One lazily computed value is shared by the store, extras and factory producers passed
      // below, so all three see the same result.
      Lazy ownerLazy = AddressFormEvent.createLazyValue(new ProducerFunction(7, ownerProducer));
      viewModelLazy = o5.a_2.k(this, Reflection.getOrCreateKotlinClass(CartViewModel.class), new StoreProducer(ownerLazy, 5), new ExtrasProducer(ownerLazy, 5), new FactoryProducer(this, ownerLazy, 5));
      discountAdapter = new MultiTypeAdapter(2);
      AdapterFactory listFactory = AdapterFactory.LIST_ADAPTER;
      sideDishAdapter = LazyKt.lazy(listFactory);
      productAdapter = new OutlineAdapter(ListItemType.TITLE_WITH_VALUE);
      AdapterFactory gridFactory = AdapterFactory.GRID_ADAPTER;
      warningAdapter = LazyKt.lazy(gridFactory);
   }

   @Override
   public final void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // When the host is not a LoadingView, listener stays null.
      listener = context instanceof LoadingView ? (LoadingView) context : null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself.
      View view = inflater.inflate(com.calteza.donersepeti.R.layout.fragment_cart, container, false);
      // Before each lookup, id is set to the view being searched. If any lookup returns null,
      // control falls out of the nest with id still naming that view; for example, a layout
      // without rv_discount ends with id set to rv_discount, and the thrown message names that
      // entry.
      int id = com.calteza.donersepeti.R.id.amount_before_discounts_text;
      AppTextView amountText = (AppTextView) ViewBindings.findChildViewById(view, com.calteza.donersepeti.R.id.amount_before_discounts_text);
      if (amountText != null) {
         id = com.calteza.donersepeti.R.id.cart_empty_layout;
         // Some views, such as cart_empty_layout here, are only checked for presence and are not
         // kept in the binding.
         if ((FrameLayout) ViewBindings.findChildViewById(view, com.calteza.donersepeti.R.id.cart_empty_layout) != null) {
            id = com.calteza.donersepeti.R.id.confirm_cart_button;
            AppButton confirmButton = (AppButton) ViewBindings.findChildViewById(view, com.calteza.donersepeti.R.id.confirm_cart_button);
            if (confirmButton != null) {
               id = com.calteza.donersepeti.R.id.container_layout;
               if ((LinearLayout) ViewBindings.findChildViewById(view, com.calteza.donersepeti.R.id.container_layout) != null) {
                  id = com.calteza.donersepeti.R.id.footer_layout;
                  if ((LinearLayout) ViewBindings.findChildViewById(view, com.calteza.donersepeti.R.id.footer_layout) != null) {
                     id = com.calteza.donersepeti.R.id.linearLayout5;
                     if ((LinearLayout) ViewBindings.findChildViewById(view, com.calteza.donersepeti.R.id.linearLayout5) != null) {
                        id = com.calteza.donersepeti.R.id.restaurant_button;
                        AppButton restaurantButton = (AppButton) ViewBindings.findChildViewById(view,
                                com.calteza.donersepeti.R.id.restaurant_button);
                        if (restaurantButton != null) {
                           id = com.calteza.donersepeti.R.id.rv_cart_warning;
                           RecyclerView warningList = (RecyclerView) ViewBindings.findChildViewById(view,
                                   com.calteza.donersepeti.R.id.rv_cart_warning);
                           if (warningList != null) {
                              id = com.calteza.donersepeti.R.id.rv_discount;
                              RecyclerView discountList = (RecyclerView) ViewBindings.findChildViewById(view,
                                      com.calteza.donersepeti.R.id.rv_discount);
                              if (discountList != null) {
                                 id = com.calteza.donersepeti.R.id.rv_products;
                                 RecyclerView productsList = (RecyclerView) ViewBindings.findChildViewById(view,
                                         com.calteza.donersepeti.R.id.rv_products);
                                 if (productsList != null) {
                                    id = com.calteza.donersepeti.R.id.rv_side_dishes;
                                    RecyclerView sideDishesList = (RecyclerView) ViewBindings.findChildViewById(view,
                                            com.calteza.donersepeti.R.id.rv_side_dishes);
                                    if (sideDishesList != null) {
                                       id = com.calteza.donersepeti.R.id.scroll_view;
                                       NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                                               com.calteza.donersepeti.R.id.scroll_view);
                                       if (scrollView != null) {
                                          id = com.calteza.donersepeti.R.id.shadow_layer;
                                          if ((FrameLayout) ViewBindings.findChildViewById(view,
                                                  com.calteza.donersepeti.R.id.shadow_layer) != null) {
                                             id = com.calteza.donersepeti.R.id.side_dishes_layout;
                                             LinearLayout sideDishesLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                     com.calteza.donersepeti.R.id.side_dishes_layout);
                                             if (sideDishesLayout != null) {
                                                id = com.calteza.donersepeti.R.id.side_dishes_text;
                                                if ((AppTextView) ViewBindings.findChildViewById(view,
                                                        com.calteza.donersepeti.R.id.side_dishes_text)
                                                        != null) {
                                                   id = com.calteza.donersepeti.R.id.textView16;
                                                   if ((AppTextView) ViewBindings.findChildViewById(view,
                                                           com.calteza.donersepeti.R.id.textView16)
                                                           != null) {
                                                      id = com.calteza.donersepeti.R.id.total_amount_text;
                                                      AppTextView totalAmountText = (AppTextView) ViewBindings.findChildViewById(view,
                                                              com.calteza.donersepeti.R.id.total_amount_text);
                                                      if (totalAmountText != null) {
                                                         ConstraintLayout root;
                                                         // Stored in the field before returning, because
                                                         // onViewCreated runs right after this method and
                                                         // reads the binding from there.
                                                         binding = new ContentLayoutBinding(root = (ConstraintLayout) view,
                                                                 amountText, confirmButton, restaurantButton, warningList, discountList,
                                                                 productsList, sideDishesList, scrollView, sideDishesLayout, totalAmountText);
                                                         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                         return root;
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
      // getResourceName returns the package:type/entry form, so the message identifies the missing
      // view exactly.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      ContentLayoutBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Each list's adapter is cleared before the binding is dropped. The adapters outlive the
      // view and are re-attached to the next one, and setAdapter(null) unregisters the old
      // RecyclerView from them, so they do not keep the destroyed view alive.
      binding.thirdList.setAdapter(null);
      ContentLayoutBinding binding1 = this.binding;
      Intrinsics.checkNotNull(binding1);
      binding1.secondList.setAdapter(null);
      ContentLayoutBinding binding2 = this.binding;
      Intrinsics.checkNotNull(binding2);
      binding2.fourthList.setAdapter(null);
      ContentLayoutBinding binding3 = this.binding;
      Intrinsics.checkNotNull(binding3);
      binding3.firstList.setAdapter(null);
      // From here until the next onCreateView, any binding access fails the checkNotNull.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      ContentLayoutBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      binding.secondList.setAdapter(productAdapter);
      CartClickListener clickListener = new CartClickListener(this, 1);
      binding.primaryButton.setOnClickListener(clickListener);
      // On devices below API 23 no scroll listener is attached, so whatever FragmentScrollListener
      // updates stays unchanged while scrolling.
      if (Build.VERSION.SDK_INT >= 23) {
         FragmentScrollListener scrollListener = new FragmentScrollListener(this, 0);
         binding.scrollContainer.setOnScrollChangeListener(scrollListener);
      }
      ContentLayoutBinding sideDishesBinding = this.binding;
      Intrinsics.checkNotNull(sideDishesBinding);
      // Orientation 0 is horizontal and reverseLayout is false, so the side-dish list scrolls
      // sideways from left to right.
      LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 0, false);
      RecyclerView sideDishesList = sideDishesBinding.fourthList;
      sideDishesList.setLayoutManager(manager);
      // The first getValue builds the adapter; every later view gets that same instance.
      sideDishesList.setAdapter((SideDishAdapter) sideDishAdapter.getValue());
      ContentLayoutBinding productsBinding = this.binding;
      Intrinsics.checkNotNull(productsBinding);
      productsBinding.thirdList.setAdapter(discountAdapter);
      // The refresh is sent on every view creation, including a return from the back stack, and
      // starts cart observation and discount loading before any observer below is attached. The
      // state flows keep their latest value, so observers attached afterwards still receive it.
      getViewModel().handleEvent(RefreshCartAction.instance);
      // Sends the view model's event channel to the host activity; nothing happens if the host is
      // not a BaseNavActivity.
      forwardEvent(TextBindingAdapter.toEventFlow(getViewModel().eventChannel));
      // Each flow becomes LiveData observed with the view lifecycle owner, so callbacks stop at
      // onDestroyView, when the binding becomes null, and resume for the next view with the latest
      // value.
      LiveData eventData = FlowLiveDataConversions.asLiveData(getViewModel().eventFlow);
      LifecycleOwner eventOwner = getViewLifecycleOwner();
      CartFragmentObserver eventObserver = new CartFragmentObserver(this, 5);
      eventData.observe(eventOwner, new FunctionObserver(5, eventObserver));
      // restaurantState starts null, and cartState and productsState start as an empty list, so
      // the first callbacks receive those initial values until data arrives.
      LiveData restaurantData = FlowLiveDataConversions.asLiveData(getViewModel().restaurantState);
      LifecycleOwner restaurantOwner = getViewLifecycleOwner();
      CartFragmentObserver restaurantObserver = new CartFragmentObserver(this, 3);
      restaurantData.observe(restaurantOwner, new FunctionObserver(5, restaurantObserver));
      LiveData cartData = FlowLiveDataConversions.asLiveData(getViewModel().cartState);
      LifecycleOwner cartOwner = getViewLifecycleOwner();
      CartFragmentObserver cartObserver = new CartFragmentObserver(this, 2);
      cartData.observe(cartOwner, new FunctionObserver(5, cartObserver));
      LiveData messageData = FlowLiveDataConversions.asLiveData(getViewModel().messageState);
      LifecycleOwner messageOwner = getViewLifecycleOwner();
      CartFragmentObserver messageObserver = new CartFragmentObserver(this, 4);
      messageData.observe(messageOwner, new FunctionObserver(5, messageObserver));
      LiveData productsData = FlowLiveDataConversions.asLiveData(getViewModel().productsState);
      LifecycleOwner productsOwner = getViewLifecycleOwner();
      CartFragmentObserver productsObserver = new CartFragmentObserver(this, 0);
      productsData.observe(productsOwner, new FunctionObserver(5, productsObserver));
      LiveData errorData = FlowLiveDataConversions.asLiveData(getViewModel().errorState);
      LifecycleOwner errorOwner = getViewLifecycleOwner();
      CartFragmentObserver errorObserver = new CartFragmentObserver(this, 1);
      errorData.observe(errorOwner, new FunctionObserver(5, errorObserver));
   }

   /**
    * The first call creates the view model through viewModelLazy; later calls return the cached
    * instance.
    */
   public final CartViewModel getViewModel() {
      return (CartViewModel) viewModelLazy.getValue();
   }
}
