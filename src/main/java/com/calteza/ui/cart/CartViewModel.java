/*
 * Holds the cart screen's state in state flows that start as null or an empty list, and turns cart
 * actions into navigation and dialog events sent through the inherited eventChannel. handleEvent
 * is the single entry point. A refresh starts cart observation and discount loading, while the
 * other handled actions read restaurantState and the repository's cart state to choose an event.
 * Action types it does not recognise are ignored.
 */
package com.calteza.ui.cart;

import com.calteza.model.cart.Cart;
import com.calteza.model.restaurant.Restaurant;

import coroutines.BuildersKt;

import app.flow2.EventViewModel;

import app.cart.ApplyCouponAction;
import app.cart.CartDiscountCoroutineKt;
import app.cart.CartObserveCoroutineKt;
import app.cart.ClearCartAction;
import app.cart.RefreshCartAction;

import java.math.BigDecimal;
import java.util.List;

import app.order.item.ProductCartItem;

import actions.DiscountConfirmAction;

import app.cart2.CartRepository;
import app.cart2.ProductRepository;
import app.cart2.SessionManager2;

import app.action.Idle;
import app.action.MainDestination;
import app.action.RestaurantDetails;
import app.action.ShowDiscountConfirmEvent;

import platform.PaymentScreen;

import re.g_2;

import checkout.CartData;

import flow.EffectChannel;
import flow.FlowKt;
import flow.MutableStateFlow;

import collections.EmptyListHolder;

import navigation.Destination;

import util.Intrinsics;

import viewmodel.FragmentViewModels;

public final class CartViewModel extends EventViewModel {
   public final CartRepository cartRepository;
   public final ProductRepository productRepository;
   public final SessionManager2 sessionRepository;
   public final EffectChannel eventFlow;
   public final MutableStateFlow<Restaurant> restaurantState;
   public final MutableStateFlow cartState;
   public final MutableStateFlow<List<ProductCartItem>> messageState;
   public final MutableStateFlow productsState;
   public final MutableStateFlow errorState;

   public CartViewModel(CartRepository cartRepository, ProductRepository productRepository, SessionManager2 sessionRepository) {
      super();
      // checkNotNullParameter throws if any repository is null, so the fields are never null.
      Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
      Intrinsics.checkNotNullParameter(productRepository, "productRepository");
      Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
      this.cartRepository = cartRepository;
      this.productRepository = productRepository;
      this.sessionRepository = sessionRepository;
      this.eventFlow = FlowKt.mutableSharedFlow(1, 0, 6);
      this.restaurantState = FlowKt.mutableStateFlow(null);
      EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
      // cartState and productsState start as the shared empty list, so observers get an empty list
      // rather than null before data loads.
      this.cartState = FlowKt.mutableStateFlow(emptyList);
      // messageState and errorState start null, as restaurantState does above.
      this.messageState = FlowKt.mutableStateFlow(null);
      this.productsState = FlowKt.mutableStateFlow(emptyList);
      this.errorState = FlowKt.mutableStateFlow(null);
   }

   public final void handleEvent(PaymentScreen event) {
      boolean isApplyCoupon = event instanceof ApplyCouponAction;
      g_2 eventChannel = this.eventChannel;
      MutableStateFlow restaurantState = this.restaurantState;
      // The minimum-order check runs only when the restaurant, its minimumOrder and the
      // repository's cart are all present; otherwise control goes straight to the login check.
      if (isApplyCoupon) {
         Restaurant restaurant = (Restaurant) restaurantState.getValue();
         CartData cartData = (CartData) cartRepository.cartState.getValue();
         Cart cart;
         if (cartData != null) {
            cart = cartData.cart;
         } else {
            cart = null;
         }
         if ((restaurant != null ? restaurant.minimumOrder : null) != null && cart != null) {
            BigDecimal minOrderValue = restaurant.minimumOrder;
            BigDecimal minOrder = minOrderValue;
            // remaining is total minus minimum. For example, a minimum of 100 and a total of 80
            // give -20, so the confirm event carries 100 and a missing amount of 20. A total equal
            // to the minimum gives 0 and passes the check.
            BigDecimal remaining = cart.totalAmount.subtract(minOrder);
            if (remaining.compareTo(BigDecimal.ZERO) < 0) {
               // Multiplying by -1 turns the negative shortfall into a positive missing amount.
               BigDecimal missing = remaining.multiply(new BigDecimal(-1));
               Intrinsics.checkNotNullExpressionValue(missing, "multiply(...)");
               DiscountConfirmAction confirmAction = new DiscountConfirmAction(5, this, restaurant);
               eventChannel.n(new ShowDiscountConfirmEvent(minOrder, missing, confirmAction));
               return;
            }
         }
         // Once the minimum is met or cannot be checked, a logged-in user gets Idle and anyone
         // else gets a MainDestination for REGISTER.
         if (sessionRepository.isLoggedIn()) {
            eventChannel.n(Idle.instance);
         } else {
            Destination mode = Destination.REGISTER;
            eventChannel.n(new MainDestination(mode));
         }
      } else if (event instanceof ClearCartAction) {
         // Emits RestaurantDetails for the current restaurant's id, and nothing if no restaurant
         // is loaded yet.
         Restaurant restaurant = (Restaurant) restaurantState.getValue();
         if (restaurant != null) {
            int id = restaurant.id;
            eventChannel.n(new RestaurantDetails(id));
         }
      } else if (event instanceof RefreshCartAction) {
         // Both jobs start on every call; CartFragment sends this action from each onViewCreated.
         CartObserveCoroutineKt.observeCart(this);
         CartDiscountCoroutineKt.loadCartDiscount(this);
      }
   }
}
