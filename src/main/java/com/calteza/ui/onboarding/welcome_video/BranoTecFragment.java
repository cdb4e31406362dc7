/*
 * Shows the welcome-video screen. The constructor sets up a view model that is created lazily and
 * scoped to this fragment. onCreateView inflates the layout and builds a binding from its button,
 * frame and video view. onViewCreated starts a collector coroutine tied to the view's lifecycle
 * and passes the view model's event flow to forwardEvent. onResume starts playback again each time
 * the screen returns to the foreground. The binding is assigned in onCreateView and read in
 * onResume, so playback depends on a view having been created first.
 */
package com.calteza.ui.onboarding.welcome_video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import bindings.WelcomeVideoBinding;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;

import ui.ErrorHandler;

import app.coroutines.TextBindingAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import branotec.CollectBranoTecCoroutine;

/**
 * Onboarding screen that plays the welcome video.
 */
public final class BranoTecFragment extends Hilt_BranoTecFragment {
    public static final int defaultIndex = 0;
    public WelcomeVideoBinding binding;
    /**
     * Resolved on the first getValue call, which happens in onViewCreated. By then onAttach in the
     * base class has injected the fragment, so the Hilt-wrapped factory is ready.
     */
    public final Lazy<BranoTecViewModel> viewModel;

    /**
     * Connects the view model lazy to three suppliers: the store, the creation extras and the
     * factory, all read from the owner lazy. The owner is this fragment, and a fragment implements
     * HasDefaultViewModelProviderFactory, so both instanceof checks take the first branch. The
     * factory is therefore the overridden one from the Hilt base class.
     */
    public BranoTecFragment() {
        // The fragment itself owns the view model store
        Function0<ViewModelStoreOwner> ownerProducer = () -> this;
        // NONE skips locking, so this lazy, and the view model lazy built on it, must only be read
        // from the main thread, where lifecycle callbacks run.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ownerProducer.invoke());
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(BranoTecViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    return storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    return storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory()
                            : getDefaultViewModelProviderFactory();
                });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_welcome_video, container, false);
        // id always holds the ID looked up last, so the exception below names the missing view.
        // Lookups go btnGoOn, then container, then videoView, and only the first missing one is
        // reported.
        int id = R.id.btnGoOn;
        AppButton btnGoOn = ViewBindings.findChildViewById(rootView, id);
        if (btnGoOn != null) {
            id = R.id.container;
            FrameLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 != null) {
                id = R.id.videoView;
                VideoView videoView = ViewBindings.findChildViewById(rootView, id);
                if (videoView != null) {
                    // The root is cast to ConstraintLayout, so the layout's root element must be
                    // one; otherwise a ClassCastException is thrown.
                    binding = new WelcomeVideoBinding((ConstraintLayout) rootView, btnGoOn, container2, videoView);
                    ConstraintLayout root = binding.getRoot();
                    return root;
                }
            }
        }

        // Reached only when a lookup returned null. For example, with videoView absent, the
        // message ends in that view's full resource name, of the form package:id/videoView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, passing false each time the view is destroyed.
        ErrorHandler.setLoading(this, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        VideoView videoView = binding.videoView;
        // Runs on every resume, so playback starts again after returning from the background. It
        // dereferences binding, which relies on onCreateView having already run.
        videoView.start();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The collector lives in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and launched again for each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CollectBranoTecCoroutine(this, null));

        // This is the first read of the lazy, which creates the view model or fetches it from the
        // fragment's store.
        forwardEvent(TextBindingAdapter.asEventFlow(viewModel.getValue().events));
    }
}
