/*
 * Boot screen activity. onCreate inflates activity_boot, checks its required views and sets the
 * binding. It then observes BootViewModel's event channel and starts BootActivityCollector in the
 * view model's scope. Next it resolves a dynamic link from the launch intent, using link data
 * already carried in the intent when present and the link service otherwise, and passes the result
 * to BootActivityHolder through a success listener. The retry button gets its click handler last.
 * The binding lives from onCreate to onDestroy.
 */
package com.calteza.ui.boot;

import app.ui.delegate.ComponentActivityBase;
import app.ui.delegate.CreationExtrasFactory;
import app.ui.delegate.ViewModelLookup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextView;

import tasks.FailureListener;

import coroutines.BuildersKt;

import reflect.Reflection;

import app.boot.BootActivityCollector;
import app.boot.BootActivityHolder;

import databinding.ProductOptionGroupBinding;

import dynamiclinks.DynamicLinkResult;
import dynamiclinks.FirebaseDynamicLinks;

import app.callbacks.DispatchLambda2;

import linkservice.DynamicLinkData;
import linkservice.DynamicLinksImpl;
import linkservice.PendingDynamicLinkRequest;

import platform.FirebaseApp;

import shared.SuccessListenerAdapter;

import viewmodel.FragmentViewModels;

import viewutil.ViewBindings;

import clicks.ClickAction;

import app.coroutines.TextBindingAdapter;

import util.Intrinsics;

import app.utils.AppUtils;

public final class BootActivity extends ComponentActivityBase {
   public static final int defaultValue;
   /**
    * Set in onCreate only after every required view is found, and cleared in onDestroy.
    */
   public ProductOptionGroupBinding binding;
   public final ViewModelLazy viewModelLazy;

   static {
      defaultValue = 0;
   }

   public BootActivity() {
      super(1);
      // The view model is resolved lazily on the first getViewModel call and cached by
      // ViewModelLazy, so both calls in onCreate reach the same BootViewModel.
      ViewModelLookup factoryProducer = new ViewModelLookup(this, 2);
      viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BootViewModel.class), new ViewModelLookup(this, 3), factoryProducer, new CreationExtrasFactory(this, 1));
   }

   @Override
   public final int getNavHostId() {
      return 0;
   }

   public final BootViewModel getViewModel() {
      return (BootViewModel) viewModelLazy.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = getLayoutInflater();
      DynamicLinkResult linkResult = null;
      View view = layoutInflater.inflate(com.calteza.donersepeti.R.layout.activity_boot, null, false);
      CoordinatorLayout rootLayout = (CoordinatorLayout) view;
      // id always holds the view being looked up, so when a lookup returns null the exception
      // after the nested checks names that view; for example, a layout without error_text ends
      // with id set to error_text.
      int id = com.calteza.donersepeti.R.id.button_retry;
      AppButton retryButton = (AppButton) ViewBindings.findChildViewById(view, com.calteza.donersepeti.R.id.button_retry);
      if (retryButton != null) {
         id = pelriren.masterpass.R.id.content;
         LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, pelriren.masterpass.R.id.content);
         if (contentLayout != null) {
            id = com.calteza.donersepeti.R.id.error_text;
            AppTextView errorText = (AppTextView) ViewBindings.findChildViewById(view, com.calteza.donersepeti.R.id.error_text);
            if (errorText != null) {
               setContentView((this.binding = new ProductOptionGroupBinding(rootLayout, rootLayout, retryButton, contentLayout, errorText, 12)).getRoot());
               observeState(TextBindingAdapter.toEventFlow(getViewModel().eventChannel));
               // The collector runs in viewModelScope, so it is tied to the view model rather than
               // to this activity instance and survives a configuration change.
               BuildersKt.launch(FragmentViewModels.viewModelScope(getViewModel()), null, 0, new BootActivityCollector(this, null), 3);
               Intent intent = getIntent();
               Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
               BootActivityHolder linkHandler = new BootActivityHolder(this);
               FirebaseDynamicLinks dynamicLinks;
               synchronized (FirebaseDynamicLinks.class) {
                  dynamicLinks = FirebaseDynamicLinks.getInstance(FirebaseApp.getInstance());
               }
               DynamicLinksImpl linksImpl = (DynamicLinksImpl) dynamicLinks;
               String dataString = intent.getDataString();
               // The request is built from the intent's data string, which may be null for
               // launches without a URI.
               PendingDynamicLinkRequest request = new PendingDynamicLinkRequest(linksImpl.client, dataString);
               // The link request is executed even when the intent already carries link data; its
               // task is used only as the fallback below.
               Task task = linksImpl.api.execute(1, request);
               // Link data found in the intent extra is wrapped in an already completed task, so
               // the callback does not wait for the link service.
               DynamicLinkData linkData = (DynamicLinkData) AppUtils.getParcelableExtraBytes(intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA",
                       DynamicLinkData.CREATOR);
               if (linkData != null) {
                  linkResult = new DynamicLinkResult(linkData);
               }
               Task resultTask = linkResult != null ? Tasks.forResult(linkResult) : task;
               DispatchLambda2 linkCallback = new DispatchLambda2(linkHandler, 20);
               // Activity-scoped listeners are removed by the Tasks API when the activity stops,
               // so a late result does not reach a stopped screen.
               resultTask.addOnSuccessListener(this, new SuccessListenerAdapter(1, linkCallback)).addOnFailureListener(this, new FailureListener(5));
               ProductOptionGroupBinding binding = this.binding;
               Intrinsics.checkNotNull(binding);
               ((AppButton) binding.primaryButton).setOnClickListener(new ClickAction(4, binding, this));
               return;
            }
         }
      }
      // getResourceName gives the package:type/entry form, so the message names the exact missing
      // id.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Dropping the binding lets the view hierarchy be released together with the activity.
      binding = null;
   }
}
