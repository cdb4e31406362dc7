/*
 * Shows the entry screen with login, register and home buttons above a banner slider. onCreateView
 * builds the binding from the required views. onViewCreated attaches click listeners, the slider
 * and the coroutines that follow the view model. onDestroyView stops the slider before dropping
 * the binding. Banners are requested through the view model each time the view is created, while
 * the adapter object belongs to the fragment.
 */
package com.calteza.ui.onboarding.sign_in_or_register;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;


import com.google.android.material.datepicker.d_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.smarteist.autoimageslider.SliderView;

import app.tasks.ConfigFlag;


import kotlin.jvm.internal.Reflection;

import coroutines.CoroutineKt;

import app.home.ItemListAdapter;


import viewmodels.AuthRepository;

import app.coroutines.TextBindingAdapter;

import signinorregister.BannerAdapterFactory;
import signinorregister.ButtonClickListener;
import rb.LoadBannersJob;
import rb.SignInOrRegisterAction;
import rb.SignInOrRegisterObserver;

import app.core.util.SyncLazy;

public final class SignInOrRegisterFragment extends Hilt_SignInOrRegisterFragment {
    public static final int INITIAL_VALUE = 0;
    public d_2 binding;
    public final ViewModelLazy viewModelLazy;
    /**
     * Belongs to the fragment rather than its view, and onViewCreated reads it again each time a
     * view is made.
     */
    public final SyncLazy bannerAdapter;

    public SignInOrRegisterFragment() {
        // The fragment itself owns the view model store (by viewModels()).
        this.viewModelLazy = AuthRepository.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignInOrRegisterViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
        BannerAdapterFactory bannerAdapterFactory = BannerAdapterFactory.INSTANCE;
        this.bannerAdapter = new SyncLazy(bannerAdapterFactory);
    }

    public final SignInOrRegisterViewModel getViewModel() {
        return (SignInOrRegisterViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.fragment_sign_in_or_register, container, false);
        // i tracks the view being looked up, so the exception names the first one missing. With
        // btnHome and btnLogin present but btnRegister absent, the message uses R.id.btnRegister.
        int i = R.id.btnHome;
        AppButton appButton = (AppButton) ConfigFlag.findChildViewById(viewInflate, R.id.btnHome);
        if (appButton != null) {
            i = R.id.btnLogin;
            AppButton appButton2 = (AppButton) ConfigFlag.findChildViewById(viewInflate, R.id.btnLogin);
            if (appButton2 != null) {
                i = R.id.btnRegister;
                AppButton appButton3 = (AppButton) ConfigFlag.findChildViewById(viewInflate, R.id.btnRegister);
                if (appButton3 != null) {
                    i = R.id.cardViewBanner;
                    CardView cardView = (CardView) ConfigFlag.findChildViewById(viewInflate, R.id.cardViewBanner);
                    if (cardView != null) {
                        // The inflated root itself. It is handed to the binding twice, in the
                        // first and sixth positions.
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        i = R.id.ivLogo;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ConfigFlag.findChildViewById(viewInflate, R.id.ivLogo);
                        if (appCompatImageView != null) {
                            i = R.id.sliderBanner;
                            SliderView sliderView = (SliderView) ConfigFlag.findChildViewById(viewInflate, R.id.sliderBanner);
                            if (sliderView != null) {
                                // Binding fields: a root, b home, c login, d register, h slider.
                                this.binding = new d_2(constraintLayout, appButton, appButton2, appButton3, cardView, constraintLayout, appCompatImageView, sliderView);
                                ConstraintLayout root = (ConstraintLayout) this.binding.a;
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        d_2 currentBinding = this.binding;
        ((SliderView) currentBinding.h).setAutoCycle(false);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The three listeners differ only by their index argument, 0, 1 and 2, one per button.
        d_2 binding = this.binding;
        ((AppButton) binding.c).setOnClickListener(new ButtonClickListener(this, 0));
        ((AppButton) this.binding.d).setOnClickListener(new ButtonClickListener(this, 1));
        ((AppButton) this.binding.b).setOnClickListener(new ButtonClickListener(this, 2));
        SliderView sliderView = (SliderView) this.binding.h;
        // Each new slider view gets the adapter held by the fragment-level lazy.
        sliderView.setSliderAdapter((ItemListAdapter) this.bannerAdapter.getValue());
        sliderView.setScrollTimeInSec(4);
        // Restart the slider's auto cycle with the new interval.
        sliderView.startAutoCycle();
        forwardEvent(TextBindingAdapter.readOnly(getViewModel().events));
        // Both collectors run in the view lifecycle owner's scope, so every view creation starts a
        // fresh pair.
        CoroutineKt.launch$default(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new SignInOrRegisterObserver(this, null), 3);
        CoroutineKt.launch$default(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new SignInOrRegisterAction(this, null), 3);
        SignInOrRegisterViewModel model = getViewModel();
        // Launched in the view model's scope rather than the view's, so the load is not tied to
        // the view. Because this sits in onViewCreated, each recreated view starts another load.
        CoroutineKt.launch$default(AuthRepository.getViewModelScope(model), null, 0, new LoadBannersJob(model, null), 3);
    }
}
