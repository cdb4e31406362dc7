/*
 * Bottom sheet that lists an order's notes in a RecyclerView backed by a MultiTypeAdapter.
 * onCreateView inflates dialog_order_notes by hand into a ProductOptionGroupBinding, checking that
 * each of four child views exists. onViewCreated attaches the adapter, forwards
 * OrderNotesViewModel events, and launches ObserveNotesCoroutine on the view lifecycle. When the
 * user cancels the sheet, NotesRefresh is launched with NoSelection in the view model's scope. The
 * view model is fetched lazily through a ViewModelLazy whose producers share one owner.
 */
package com.calteza.ui.order.note;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.d_2;

import app.coroutines.a0_2;

import app.tasks.b_2;

import app.address.maps.k0_2;

import g8.g1_2;

import app.order.item.MultiTypeAdapter;

import collection.s_2;

import databinding.ProductOptionGroupBinding;

import o5.a_2;

import order.notes.ui.NoSelection;
import order.notes.ui.NotesRefresh;
import ordernotes.ObserveNotesCoroutine;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.StoreProducer;

import functions.ProducerFunction;

import util.v_2;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppTextView;

public final class OrderNotesDialog extends Hilt_OrderNotesDialog {

    public ProductOptionGroupBinding binding;

    public final ViewModelLazy viewModel;

    /**
     * One adapter for the dialog's lifetime, set on the RecyclerView again each time a view is
     * created.
     */
    public final MultiTypeAdapter noteAdapter;

    public OrderNotesDialog() {
        k1_2 ownerProducer = new k1_2(25, this);
        // The store, extras and factory producers all take this one lazyOwner, so they read the
        // same owner.
        d_2 lazyOwner = k0_2.w(new ProducerFunction(17, ownerProducer));
        this.viewModel = a_2.k(this, s_2.a(OrderNotesViewModel.class), new StoreProducer(lazyOwner, 15), new ExtrasProducer(lazyOwner, 15), new FactoryProducer(this, lazyOwner, 15));
        this.noteAdapter = new MultiTypeAdapter(6);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.q(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_order_notes, container, false);
        // id is moved forward before each lookup, so if no_record_text is absent the exception
        // names R.id.no_record_text.
        int id = R.id.container_layout;
        LinearLayout linearLayout = (LinearLayout) b_2.G(view, R.id.container_layout);
        if (linearLayout != null) {
            id = R.id.no_record_text;
            AppTextView appTextView = (AppTextView) b_2.G(view, R.id.no_record_text);
            if (appTextView != null) {
                id = R.id.notes_recycler_view;
                RecyclerView recyclerView = (RecyclerView) b_2.G(view, R.id.notes_recycler_view);
                if (recyclerView != null) {
                    id = R.id.title_text;
                    AppTextView appTextView2 = (AppTextView) b_2.G(view, R.id.title_text);
                    if (appTextView2 != null) {
                        // Assigns the field and the local in one step; the root is then read back
                        // from the new binding.
                        ProductOptionGroupBinding it = this.binding = new ProductOptionGroupBinding((CoordinatorLayout) view, linearLayout, appTextView, recyclerView, appTextView2, 13);
                        CoordinatorLayout root = (CoordinatorLayout) it.getRoot();
                        v_2.p(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }

        // Only reached when a required child view was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v_2.q(view, "view");
        // Set by onCreateView, which the framework runs before this callback.
        ProductOptionGroupBinding binding = this.binding;
        v_2.n(binding);
        ((RecyclerView) binding.recyclerView).setAdapter(this.noteAdapter);
        forwardEvent(a0_2.Q(((OrderNotesViewModel) this.viewModel.getValue()).events));
        // The scope is taken from getViewLifecycleOwner(), so collection follows the dialog's view
        // rather than the fragment.
        g1_2.r(b_2.N(getViewLifecycleOwner()), null, 0, new ObserveNotesCoroutine(this, null), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * DialogFragment calls this for a user cancel such as back press or an outside touch, not for
     * a plain dismiss().
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        v_2.q(dialog, "dialog");
        OrderNotesViewModel notesViewModel = (OrderNotesViewModel) this.viewModel.getValue();
        NoSelection selection = NoSelection.instance;
        // Runs in the view model's scope, so the refresh is not tied to the dialog's view
        // lifecycle.
        g1_2.r(a_2.u(notesViewModel), null, 0, new NotesRefresh(selection, notesViewModel, null), 3);
    }
}
