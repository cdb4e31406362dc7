/*
 * Shows a help screen of five buttons (about, delete, masterpass, privacy, terms) and sends their
 * clicks and the view model's events onward. The constructor sets up a lazily created
 * HelpViewModel that is only resolved on the first getViewModel call. onCreateView inflates
 * fragment_help, finds the five buttons by ID and stores them in the binding, or throws if one is
 * missing. onViewCreated then reads that binding, so it must run after onCreateView. It gives each
 * button a HelpClickListener with its own index. onDestroyView drops the binding, and it stays
 * null until the next onCreateView.
 */
package com.calteza.ui.profile.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.account.action.HelpClickListener;
import app.address.maps.AddressFormEvent;
import app.coroutines.TextBindingAdapter;
import app.crash.HttpRequest;
import app.ordersummary.FragmentViewModelSource;
import app.tasks.ConfigFlag;

import collection.TypeRefs;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;

import kotlin.LazyThreadSafetyMode;
import lazyinit.LazyValue;

import functions.ProducerFunction;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.StoreProducer;

import util.Checks;

import viewmodels.AuthRepository;

public final class HelpFragment extends Hilt_HelpFragment {
    public static final int $stable = 0;
    /**
     * Non-null only between onCreateView and onDestroyView. Its field names do not match the
     * buttons they hold, so go by the constructor order in onCreateView.
     */
    public HttpRequest binding;
    /**
     * Holds the HelpViewModel lookup. Nothing is created until getValue is first called.
     */
    public final ViewModelLazy viewModelLazy;

    public HelpFragment() {
        // Built around this fragment. It is wrapped once into the owner lazy below, so every
        // producer sees the same owner.
        FragmentViewModelSource ownerSource = new FragmentViewModelSource(11, this);
        LazyThreadSafetyMode[] lazyModes = LazyThreadSafetyMode.values();
        // One owner lazy is shared by the store, extras and factory producers
        LazyValue ownerLazy = AddressFormEvent.createLazyValue(new ProducerFunction(29, ownerSource));
        // The three producers share ownerLazy and the same tag 27. They therefore resolve the
        // store, the creation extras and the factory from one owner.
        viewModelLazy = AuthRepository.createViewModelLazy(this, TypeRefs.classOf(HelpViewModel.class), new StoreProducer(ownerLazy, 27), new ExtrasProducer(ownerLazy, 27), new FactoryProducer(this, ownerLazy, 27));
    }

    public final HelpViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy. Later calls return
        // the same instance.
        return (HelpViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.requireParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_help, container, false);
        // i always holds the ID currently being looked up. After a failed lookup it names the
        // missing view in the exception below.
        int i = R.id.about_button;
        AppButton appButton = (AppButton) ConfigFlag.findChildById(inflate, i);
        if (appButton != null) {
            i = R.id.delete_button;
            AppButton appButton2 = (AppButton) ConfigFlag.findChildById(inflate, i);
            if (appButton2 != null) {
                i = R.id.masterpass_button;
                AppButton appButton3 = (AppButton) ConfigFlag.findChildById(inflate, i);
                if (appButton3 != null) {
                    i = R.id.privacy_button;
                    AppButton appButton4 = (AppButton) ConfigFlag.findChildById(inflate, i);
                    if (appButton4 != null) {
                        i = R.id.terms_button;
                        AppButton appButton5 = (AppButton) ConfigFlag.findChildById(inflate, i);
                        if (appButton5 != null) {
                            // Constructor order is root, about, delete, masterpass, privacy,
                            // terms, followed by the constant 9.
                            this.binding = new HttpRequest((ConstraintLayout) inflate, appButton, appButton2, appButton3, appButton4, appButton5, 9);
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            Checks.requireResult(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. For example, if terms_button is absent, i is
        // still R.id.terms_button and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding destroyed views. onViewCreated's
        // requireNotNull depends on onCreateView setting it again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.requireParameter(view, "view");
        HttpRequest binding = this.binding;
        // Needs the binding built by onCreateView. Index 4 goes to the second view (delete), so listener
        // indices do not follow child order.
        Checks.requireNotNull(binding);
        ((AppButton) binding.containerLayout).setOnClickListener(new HelpClickListener(this, 0));
        ((AppButton) binding.paymentTypesText).setOnClickListener(new HelpClickListener(this, 1));
        ((AppButton) binding.workingHoursRv).setOnClickListener(new HelpClickListener(this, 2));
        ((AppButton) binding.workingHoursText).setOnClickListener(new HelpClickListener(this, 3));
        ((AppButton) binding.paymentTypesRv).setOnClickListener(new HelpClickListener(this, 4));
        // Passes the view model's events, converted to an event stream, to the base fragment's
        // forwarding.
        forwardEvent(TextBindingAdapter.toEventStream(getViewModel().events));
    }
}
