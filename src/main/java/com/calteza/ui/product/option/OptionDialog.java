/*
 * A bottom-sheet dialog that shows one option's rows in a list, together with a resume button. The
 * constructor sets up an OptionViewModel that is created lazily. onCreateView inflates the layout
 * and fills a LayoutBinding, and onDestroyView drops it again. onViewCreated attaches the adapter
 * and the button click, forwards the view model's event flow, launches a collector tied to the
 * view lifecycle, and observes the options LiveData. It reads the binding without a null check, so
 * it relies on onCreateView having succeeded first.
 */
package com.calteza.ui.product.option;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.order.item.MultiTypeAdapter;

import app.callbacks.DispatchLambda2;

import com.google.android.material.datepicker.l_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextView;

import coroutines.CoroutineKt;

import app.coroutines.TextBindingAdapter;

import fragments.AuthRepository;

import functions.ProducerFunction;

import layouts.LayoutBinding;

import lazyinit.LazyValue;

import observers.FunctionObserver;

import app.product.option.OptionDialogObserveLambda;

import app.ordersummary.FragmentViewModelSource;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.StoreProducer;

import reflection.ClassReferences;

import app.address.maps.AddressFormEvent;

import app.tasks.ConfigFlag;

public final class OptionDialog extends Hilt_OptionDialog {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the lifetime of the
     * current view.
     */
    public LayoutBinding binding;
    public final ViewModelLazy viewModelLazy;
    /**
     * One adapter lasts for the whole life of the dialog and is attached to each new RecyclerView
     * in onViewCreated.
     */
    public final MultiTypeAdapter adapter;

    public OptionDialog() {
        // The store, extras and factory producers all share ownerLazy. The view model's owner is
        // therefore resolved once, and only when the view model is first requested through
        // viewModelLazy.getValue().
        FragmentViewModelSource fragmentViewModelSource = new FragmentViewModelSource(9, this);
        LazyValue ownerLazy = AddressFormEvent.createLazyValue(new ProducerFunction(27, fragmentViewModelSource));
        this.viewModelLazy = AuthRepository.createViewModelLazy(this, ClassReferences.of(OptionViewModel.class), new StoreProducer(ownerLazy, 25), new ExtrasProducer(ownerLazy, 25), new FactoryProducer(this, ownerLazy, 25));
        this.adapter = new MultiTypeAdapter(10);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root itself. The
        // container only supplies layout parameters.
        View inflate = inflater.inflate(R.layout.dialog_modifier, container, false);
        // i always holds the ID of the lookup that just ran. When a lookup returns null, the chain
        // falls through and the exception names that ID. For example, if recyclerView is missing,
        // the message ends with that view's resource name.
        int i = R.id.desc_text;
        AppTextView appTextView = (AppTextView) ConfigFlag.findChildViewById(inflate, i);
        if (appTextView != null) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
            i = R.id.linearLayout4;
            LinearLayout linearLayout = (LinearLayout) ConfigFlag.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ConfigFlag.findChildViewById(inflate, i);
                if (recyclerView != null) {
                    i = R.id.resume_button;
                    AppButton appButton = (AppButton) ConfigFlag.findChildViewById(inflate, i);
                    if (appButton != null) {
                        i = R.id.title_text;
                        AppTextView appTextView2 = (AppTextView) ConfigFlag.findChildViewById(inflate, i);
                        if (appTextView2 != null) {
                            // The root CoordinatorLayout is passed twice: once as the binding root
                            // and once as one of its view fields.
                            this.binding = new LayoutBinding(coordinatorLayout, appTextView, coordinatorLayout, linearLayout, recyclerView, appButton, appTextView2, 6);
                            return coordinatorLayout;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Any missing required child ends up here. A layout edit that drops or renames one of
        // these IDs therefore fails when the dialog is inflated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view tree be freed while the dialog object
        // lives on. Any code that runs before the next onCreateView sees null.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LayoutBinding layoutBinding = this.binding;

        RecyclerView recyclerView = (RecyclerView) layoutBinding.recyclerView;
        // Reattaches the same adapter to the RecyclerView of the new view, so items it already
        // holds are kept.
        recyclerView.setAdapter(this.adapter);

        ((AppButton) layoutBinding.resumeButton).setOnClickListener(new l_2(this, 17));

        ViewModelLazy lazyViewModel = this.viewModelLazy;
        // The first getValue() here is what creates the view model. Its events are turned into a
        // flow and handed to forwardEvent from the base dialog.
        forwardEvent(TextBindingAdapter.asFlow(((OptionViewModel) lazyViewModel.getValue()).events));

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The coroutine runs in the view lifecycle's scope, so it is cancelled when this view is
        // destroyed and started again with the next view.
        CoroutineKt.launch(ConfigFlag.lifecycleScope(viewLifecycleOwner), null, 0, new OptionDialogObserveLambda(this, null), 3);

        LiveData optionsData = ((OptionViewModel) lazyViewModel.getValue()).options;
        LifecycleOwner owner = getViewLifecycleOwner();
        DispatchLambda2 callback = new DispatchLambda2(this, 16);
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so a recreated view does not collect a second one. LiveData also delivers the
        // latest list at once if one is already set.
        optionsData.observe(owner, new FunctionObserver(9, callback));
    }
}
