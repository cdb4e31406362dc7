/*
 * Shows a restaurant list in a recycler view, titled as favorites or as rejected according to a
 * navigation argument. The view model and the arguments are resolved lazily. The adapter is a
 * single instance kept for the fragment's whole life and reattached to each new view. The binding
 * exists only between onCreateView and onDestroyView. onViewCreated wires the adapter, the scroll
 * listener and the view model's events, then starts a loader coroutine in a scope taken from the
 * view's lifecycle owner.
 */
package com.calteza.ui.restaurant.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.coroutines.FavoritesFragmentArgs;
import app.favorites.coroutines.FavoritesFragmentLoader;
import app.flow2.LoadingView;
import app.order.item.RestaurantAdapter;
import app.ordersummary.FragmentViewModelSource;
import app.scroll.RecyclerScrollListener;
import databinding.ProductOptionGroupBinding;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.tasks.b_2;
import app.tasks.ConfigFlag;


import coroutine.CoroutineKt;

import collection.s_2;



import app.coroutines.TextBindingAdapter;



import util.v_2;

public final class FavoritesFragment extends Hilt_FavoritesFragment {
   public static final int DEFAULT_FLAG;
   public ProductOptionGroupBinding binding;
   public LoadingView listener;
   public final ViewModelLazy viewModel;
   public final RestaurantAdapter adapter;
   public final NavArgsLazy args;

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * Nothing is built here: the view model is created on the first getValue, and the factory
    * reference resolves to the override in Hilt_FavoritesFragment, which wraps the default
    * factory.
    */
   public FavoritesFragment() {
      // view model scoped to this fragment (its store, creation extras and factory)
      this.viewModel = viewmodels.AuthRepository.createViewModelLazy(
         this,
         s_2.a(FavoritesViewModel.class),
         this::getViewModelStore,
         this::getDefaultViewModelCreationExtras,
         this::getDefaultViewModelProviderFactory
      );
      this.adapter = new RestaurantAdapter(3);
      this.args = new NavArgsLazy(s_2.a(FavoritesFragmentArgs.class), new FragmentViewModelSource(21, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // A host that is not a LoadingView resets the listener to null, so a reattach never keeps
      // the previous host.
      if (context instanceof LoadingView) {
         this.listener = (LoadingView)context;
      } else {
         this.listener = null;
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_favorites, container, false);
      // id is updated before each lookup, so when a lookup returns null the exception names the
      // first missing view; for example, a layout without imageView4 ends with "Missing required
      // view with ID: " followed by that id's resource name.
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

   /**
    * The adapter is a fragment field that outlives the view, so it is detached first; otherwise it
    * would keep a link to the destroyed RecyclerView. The binding is cleared last, and nothing may
    * use it once the view is gone.
    */
   @Override
   public final void onDestroyView() {
      ((RecyclerView) this.binding.recyclerView).setAdapter(null);
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ProductOptionGroupBinding binding = this.binding;
      v_2.n(binding);
      LoadingView listener = this.listener;
      if (listener != null) {
         // With showRejectedList true the title is R.string.profile_rejected, otherwise
         // R.string.profile_favorites; it reaches the host through showError, and no title is set
         // when the host is not a LoadingView.
         String title = getString(((FavoritesFragmentArgs) this.args.getValue()).showRejectedList
               ? R.string.profile_rejected
               : R.string.profile_favorites);
         listener.showError(title);
      }

      ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
      ((RecyclerView) binding.recyclerView).addOnScrollListener(new RecyclerScrollListener(this, 1));
      // If nothing has read the view model yet, this getValue creates it, which starts its refresh
      // coroutine.
      this.forwardEvent(TextBindingAdapter.toEventFlow(((FavoritesViewModel) this.viewModel.getValue()).events));
      CoroutineKt.launch(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new FavoritesFragmentLoader(this, null), 3);
   }
}
