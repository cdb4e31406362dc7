package com.calteza.ui.restaurant.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.o1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.coroutines.FavoritesFragmentArgs;
import app.favorites.coroutines.FavoritesFragmentLoader;
import app.favorites.coroutines.OwnerSupplier;
import app.flow2.LoadingView;
import app.order.item.RestaurantAdapter;
import app.ordersummary.FragmentViewModelSource;
import app.scroll.RecyclerScrollListener;
import app.ui.binding.ProductOptionGroupBinding;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.tasks.b_2;

import app.address.maps.k0_2;

import g8.g1_2;

import collection.s_2;

import m1.h_2;

import o5.a_2;

import app.coroutines.a0_2;

import app.core.util.d_2;

import ui.address.ctn.CreationExtrasSupplier;
import ui.address.ctn.FactorySupplier;
import ui.address.ctn.StoreSupplier;

import util.v_2;

/**
 * Favorites screen, also used for the rejected list. Holds the view binding only between D and F,
 * and takes the host as a LoadingView for the toolbar title.
 */
public final class FavoritesFragment extends Hilt_FavoritesFragment {
   public static final int DEFAULT_FLAG;
   public ProductOptionGroupBinding binding;
   public LoadingView listener;
   public final o1_2 viewModel;
   public final RestaurantAdapter adapter;
   public final h_2 args;

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * Everything here is created once per fragment instance and outlives any single view created in
    * D.
    */
   public FavoritesFragment() {
      FragmentViewModelSource ownerProducer = new FragmentViewModelSource(22, this);
      d_2 owner = k0_2.w(new OwnerSupplier(0, ownerProducer));
      // view model bound to the lazily produced owner's store, creation extras and factory
      this.viewModel = a_2.k(
         this,
         s_2.a(FavoritesViewModel.class),
         new StoreSupplier(owner, 28),
         new CreationExtrasSupplier(owner, 28),
         new FactorySupplier(this, owner, 28)
      );
      // One adapter per fragment, reused each time the view is recreated, so the list it holds
      // survives a view rebuild.
      this.adapter = new RestaurantAdapter(3);
      this.args = new h_2(s_2.a(FavoritesFragmentArgs.class), new FragmentViewModelSource(21, this));
   }

   @Override
   public final void B(Context context) {
      super.B(context);
      // Hosts that are not a LoadingView get a null listener, so the toolbar title step in
      // onViewCreated is skipped instead of failing.
      if (context instanceof LoadingView) {
         this.listener = (LoadingView)context;
      } else {
         this.listener = null;
      }
   }

   @Override
   public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_favorites, container, false);
      // id always names the view being looked up, so the exception below reports the first
      // required child that is missing.
      int id = R.id.favorites_recycler_view;
      RecyclerView recyclerView = (RecyclerView) b_2.G(view, R.id.favorites_recycler_view);
      if (recyclerView != null) {
         id = R.id.imageView4;
         AppImageView imageView = (AppImageView) b_2.G(view, R.id.imageView4);
         if (imageView != null) {
            id = R.id.no_record_layout;
            LinearLayout noRecordLayout = (LinearLayout) b_2.G(view, R.id.no_record_layout);
            if (noRecordLayout != null) {
               id = R.id.textView6;
               AppTextView textView = (AppTextView) b_2.G(view, R.id.textView6);
               if (textView != null) {
                  // The root is cast to FrameLayout, so fragment_favorites must keep a FrameLayout
                  // as its top element.
                  this.binding = new ProductOptionGroupBinding((FrameLayout) view, recyclerView, imageView,
                        noRecordLayout, textView, 15);
                  FrameLayout root = (FrameLayout) this.binding.root;
                  return root;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void F() {
      S = true;
      // Dropping the binding here stops the fragment holding views after they are destroyed. The
      // binding is only valid from D until F.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view) {
      ProductOptionGroupBinding binding = this.binding;
      v_2.n(binding);
      LoadingView listener = this.listener;
      if (listener != null) {
         // The rejected-list flag from the arguments decides the title. Otherwise the title is the
         // favorites one.
         String title = r(((FavoritesFragmentArgs) this.args.getValue()).showRejectedList
               ? R.string.profile_rejected
               : R.string.profile_favorites);
         listener.setToolbarTitle(title);
      }

      ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
      ((RecyclerView) binding.recyclerView).h(new RecyclerScrollListener(this, 1));
      // Events are collected before the loader starts, so anything the loader causes to be emitted
      // has a collector.
      this.collectEvents(a0_2.Q(((FavoritesViewModel) this.viewModel.getValue()).events));
      g1_2.r(b_2.N(s()), null, 0, new FavoritesFragmentLoader(this, null), 3);
   }
}
