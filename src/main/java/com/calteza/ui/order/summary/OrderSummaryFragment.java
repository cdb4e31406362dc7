/*
 * Builds and drives an order summary screen. It inflates a layout, checks that each required child
 * view exists, and bundles those views into a SettingsBinding. Once the view exists it attaches
 * two list adapters, sixteen click listeners, a debounced notes-text pipeline, observers on the
 * current navigation entry's SavedStateHandle, and observers or collectors on a lazily obtained
 * OrderSummaryViewModel. The binding field is the state these methods share: onCreateView sets it,
 * onViewCreated and updateAccordion read it, and onDestroyView clears it, so view-touching code
 * must run between those two calls. onAttach also keeps the host context when it implements
 * LoadingView.
 */
package com.calteza.ui.order.summary;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import viewmodels.ViewModelStoreLambda;
import viewmodels.ViewModelFactoryLambda;
import viewmodels.ViewModelExtrasLambda;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppCheckBox;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppSwitch;
import com.calteza.ui.views.AppTextView;

import app.tasks.ConfigFlag;

import app.address.maps.AddressFormEvent;

import coroutines.CoroutineKt;

import app.flow2.LoadingView;

import reflect.Reflection;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.ui.binding.SettingsBinding;

import app.coroutines.TextBindingAdapter;

import flows.CollectAction;
import flows.TransformFlow;
import flow.StateFlowAdapter;

import lazyinit.LazyValue;

import app.ordersummary.OrderSummaryClickListener;
import app.ordersummary.SummaryUpdateLambda;
import ordersummary.OrderStateCollector;
import ordersummary.ErrorCollector;
import app.ordersummary.FragmentCollector;
import app.ordersummary.NoteTextChangeHandler;
import app.ordersummary.FragmentViewModelSource;

import cart.mode.OrderSummaryView;

import app.utils.AppUtils;

import app.order.item.ListItemType;
import app.order.item.OutlineAdapter;
import app.order.item.PaymentTypeAdapter;

import app.cart.FragmentScrollListener;

import observers.FunctionObserver;

import androidx.navigation.fragment.NavHostFragment;

import livedata.LiveDataBridge;

import viewmodel.ViewModelSourceProvider;

import viewmodels.AuthRepository;

/**
 * Fragment that implements OrderSummaryView and extends Hilt_OrderSummaryFragment. Its state lives
 * in public fields, so other classes in the program can read or change it directly: the binding,
 * the accordion flag, the two adapters and the host reference. Adapters and the accordion flag are
 * plain fields, so they survive a view being destroyed and rebuilt while the fragment instance
 * lives. In the shown code nothing writes them to a Bundle, so they are not restored after process
 * death.
 */
public final class OrderSummaryFragment extends Hilt_OrderSummaryFragment implements OrderSummaryView {
    /**
     * Set in onCreateView and set back to null in onDestroyView. Between those points it is
     * non-null. Outside them, any method here that dereferences it, such as updateAccordion, would
     * throw a NullPointerException, so only call such methods while the fragment's view exists.
     */
    public SettingsBinding binding;
    /**
     * Starts false, so the first call to updateAccordion hides the payment type list and rotates
     * the arrow to 90 degrees. updateAccordion only reads this flag, so whoever toggles it must
     * change the flag first and then call updateAccordion to bring the views in line.
     */
    public boolean accordionExpanded;
    /**
     * Holds the lazy that resolves the view model on first getValue() through getViewModel.
     * ViewModelLazy caches the instance after that first access, so every later call returns the
     * same object without another lookup.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Owned by the fragment, not the view. The same instance is attached to the listTwo
     * RecyclerView each time onViewCreated runs and detached in onDestroyView. Its item data
     * therefore outlives a view recreation.
     */
    public final PaymentTypeAdapter paymentTypeAdapter = new PaymentTypeAdapter(true);
    /**
     * Built for ListItemType.TITLE_WITH_VALUE rows. Like the payment adapter, it is created once
     * per fragment instance and attached to listOne in each new view, then detached in
     * onDestroyView.
     */
    public final OutlineAdapter discountAdapter = new OutlineAdapter(ListItemType.TITLE_WITH_VALUE);
    /**
     * Null whenever the attaching context does not implement LoadingView, so every use must allow
     * for null. It is refreshed on each onAttach and is never cleared on detach in the shown code.
     */
    public LoadingView host;

    /** R8 kept this constant's read in SummaryUpdateLambda; it carries no meaning. */
    public static final int INITIAL_VALUE = 0;

    /**
     * Runs before any view is created. It captures the host as a LoadingView when possible, so
     * later code can reach it without casting the context again.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first so the Fragment base class, and any injection done by its
        // parent, finishes attaching before this class reads the context.
        super.onAttach(context);
        // The instanceof test yields false for a context that does not implement LoadingView, and
        // also for null, so the cast never throws. In either case host becomes null rather than
        // keeping a value from an earlier attach.
        this.host = context instanceof LoadingView ? (LoadingView) context : null;
    }

    /**
     * Runs when the fragment instance is constructed, before it is attached. It builds the view
     * model lazy but creates no view model yet. The store, factory and extras lambdas all capture
     * the same lazyValue, so all three are resolved from one shared source when the lazy is first
     * read.
     */
    public OrderSummaryFragment() {
        // Wraps this fragment as the starting point for locating the view model's owner. The
        // lookup behind it stays deferred until the lazy is evaluated.
        FragmentViewModelSource fragmentViewModelSource = new FragmentViewModelSource(0, this);
        LazyValue lazyValue = AddressFormEvent.createLazyValue(new ViewModelSourceProvider(20, fragmentViewModelSource));
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that
        // ViewModelLazy takes as its view model type. getValue() later returns an
        // OrderSummaryViewModel, which is why getViewModel can cast to that type.
        this.viewModel$delegate = AuthRepository.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderSummaryViewModel.class), new ViewModelStoreLambda(lazyValue, 18), new ViewModelFactoryLambda(lazyValue, 18), new ViewModelExtrasLambda(this, lazyValue, 18));
    }

    /**
     * Inflates fragment_order_summary and resolves every required child by ID, one at a time and
     * in a fixed order. Each lookup must be non-null before the next one runs. Only when all
     * succeed does it build the SettingsBinding and return the root. If any lookup fails, control
     * falls out of the nested ifs to the throw at the end.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container. Passing true would make inflate return the container instead of the inflated
        // root, and the ConstraintLayout cast further down would then apply to the wrong view.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_order_summary, viewGroup, false);
        // i9 always holds the ID of the lookup in progress. When a lookup returns null, the
        // failing ID is still in i9 at the throw, so the error message names exactly the first
        // absent view.
        int i9 = R.id.accordionUpDownButton;
        AppButton appButton = (AppButton) ConfigFlag.findChildViewById(viewInflate, i9);
        if (appButton != null) {
            i9 = R.id.accordionUpDownImage;
            AppImageView appImageView = (AppImageView) ConfigFlag.findChildViewById(viewInflate, i9);
            if (appImageView != null) {
                i9 = R.id.addCardButton;
                AppButton appButton2 = (AppButton) ConfigFlag.findChildViewById(viewInflate, i9);
                if (appButton2 != null) {
                    i9 = R.id.address_image;
                    AppImageView appImageView2 = (AppImageView) ConfigFlag.findChildViewById(viewInflate, i9);
                    if (appImageView2 != null) {
                        i9 = R.id.address_layout;
                        LinearLayout linearLayout = (LinearLayout) ConfigFlag.findChildViewById(viewInflate, i9);
                        if (linearLayout != null) {
                            i9 = R.id.address_text;
                            AppTextView appTextView = (AppTextView) ConfigFlag.findChildViewById(viewInflate, i9);
                            if (appTextView != null) {
                                i9 = R.id.amount_before_discounts_text;
                                AppTextView appTextView2 = (AppTextView) ConfigFlag.findChildViewById(viewInflate, i9);
                                if (appTextView2 != null) {
                                    i9 = R.id.appCompatImageView10;
                                    AppImageView appImageView3 = (AppImageView) ConfigFlag.findChildViewById(viewInflate, i9);
                                    if (appImageView3 != null) {
                                        i9 = R.id.appImageView;
                                        AppImageView appImageView4 = (AppImageView) ConfigFlag.findChildViewById(viewInflate, i9);
                                        if (appImageView4 != null) {
                                            i9 = R.id.appTextView;
                                            AppTextView appTextView3 = (AppTextView) ConfigFlag.findChildViewById(viewInflate, i9);
                                            if (appTextView3 != null) {
                                                i9 = R.id.bell_layout;
                                                // Views are checked strictly in this sequence. If
                                                // several IDs were absent, only the first one in
                                                // this order is reported, because the later lookups
                                                // never run.
                                                AppCardView appCardView = (AppCardView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                if (appCardView != null) {
                                                    i9 = R.id.bell_switch;
                                                    AppSwitch appSwitch = (AppSwitch) ConfigFlag.findChildViewById(viewInflate, i9);
                                                    if (appSwitch != null) {
                                                        i9 = R.id.cardImage;
                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                        if (appCompatImageView != null) {
                                                            i9 = R.id.cardNameText;
                                                            AppTextView appTextView4 = (AppTextView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                            if (appTextView4 != null) {
                                                                i9 = R.id.cardNumberText;
                                                                AppTextView appTextView5 = (AppTextView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                if (appTextView5 != null) {
                                                                    i9 = R.id.cashback_amount_text;
                                                                    AppTextView appTextView6 = (AppTextView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                    if (appTextView6 != null) {
                                                                        i9 = R.id.cashback_button;
                                                                        AppCheckBox appCheckBox = (AppCheckBox) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                        if (appCheckBox != null) {
                                                                            i9 = R.id.cashback_layout;
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                            if (constraintLayout != null) {
                                                                                i9 = R.id.cashback_title_text;
                                                                                AppTextView appTextView7 = (AppTextView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                if (appTextView7 != null) {
                                                                                    i9 = R.id.confirmButton;
                                                                                    AppButton appButton3 = (AppButton) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                    if (appButton3 != null) {
                                                                                        i9 = R.id.contactless_layout;
                                                                                        AppCardView appCardView2 = (AppCardView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                        if (appCardView2 != null) {
                                                                                            i9 = R.id.contactless_switch;
                                                                                            AppSwitch appSwitch2 = (AppSwitch) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                            if (appSwitch2 != null) {
                                                                                                i9 = R.id.container_layout;
                                                                                                // Some IDs, like this one and the image and text
                                                                                                // views that follow, are only checked for presence.
                                                                                                // Their results are not kept, so they are not
                                                                                                // reachable through the binding even though the
                                                                                                // layout must contain them.
                                                                                                if (((LinearLayout) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                    i9 = R.id.footer_layout;
                                                                                                    if (((ConstraintLayout) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                        i9 = R.id.imageView;
                                                                                                        if (((AppImageView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                            i9 = R.id.imageView11;
                                                                                                            if (((AppImageView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                i9 = R.id.imageView12;
                                                                                                                if (((AppImageView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                    i9 = R.id.imageView3;
                                                                                                                    if (((AppCompatImageView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                        i9 = R.id.imageView5;
                                                                                                                        if (((AppImageView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                            i9 = R.id.linearLayout5;
                                                                                                                            if (((LinearLayout) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                i9 = R.id.map_view;
                                                                                                                                // The map container only has to exist here. Nothing
                                                                                                                                // in this method adds a fragment into it.
                                                                                                                                if (((FragmentContainerView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                    i9 = R.id.my_notes_button;
                                                                                                                                    AppButton appButton4 = (AppButton) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                    if (appButton4 != null) {
                                                                                                                                        i9 = R.id.naturist_layout;
                                                                                                                                        AppCardView appCardView3 = (AppCardView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                        if (appCardView3 != null) {
                                                                                                                                            i9 = R.id.naturist_switch;
                                                                                                                                            AppSwitch appSwitch3 = (AppSwitch) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                            if (appSwitch3 != null) {
                                                                                                                                                i9 = R.id.notes_progress_bar;
                                                                                                                                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                if (linearProgressIndicator != null) {
                                                                                                                                                    i9 = R.id.notes_text;
                                                                                                                                                    // This TextInputEditText reaches the binding, and
                                                                                                                                                    // onViewCreated later reads it as inputField to
                                                                                                                                                    // build the notes text flow.
                                                                                                                                                    TextInputEditText textInputEditText = (TextInputEditText) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                    if (textInputEditText != null) {
                                                                                                                                                        i9 = R.id.notes_title_text;
                                                                                                                                                        if (((AppTextView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                                            i9 = R.id.ondoor_payment_types_layout;
                                                                                                                                                            if (((ConstraintLayout) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                                                i9 = R.id.online_payment_type_layout;
                                                                                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                if (constraintLayout2 != null) {
                                                                                                                                                                    i9 = R.id.online_payment_unavailable_layout;
                                                                                                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                    if (constraintLayout3 != null) {
                                                                                                                                                                        i9 = R.id.onlineRadio;
                                                                                                                                                                        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                        if (appCompatRadioButton != null) {
                                                                                                                                                                            i9 = R.id.payment_type_layout;
                                                                                                                                                                            AppCardView appCardView4 = (AppCardView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                            if (appCardView4 != null) {
                                                                                                                                                                                i9 = R.id.payment_type_title;
                                                                                                                                                                                AppTextView appTextView8 = (AppTextView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                                if (appTextView8 != null) {
                                                                                                                                                                                    i9 = R.id.pin_image;
                                                                                                                                                                                    AppImageView appImageView5 = (AppImageView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                                    if (appImageView5 != null) {
                                                                                                                                                                                        i9 = R.id.pin_view;
                                                                                                                                                                                        if (((FrameLayout) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                                                                            i9 = R.id.rv_discount;
                                                                                                                                                                                            // rv_discount and rv_payment_type are passed to the
                                                                                                                                                                                            // binding in that order, next to each other.
                                                                                                                                                                                            // onViewCreated then gives listOne the discount
                                                                                                                                                                                            // adapter and listTwo the payment type adapter.
                                                                                                                                                                                            RecyclerView recyclerView = (RecyclerView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                                            if (recyclerView != null) {
                                                                                                                                                                                                i9 = R.id.rv_payment_type;
                                                                                                                                                                                                RecyclerView recyclerView2 = (RecyclerView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                                                if (recyclerView2 != null) {
                                                                                                                                                                                                    i9 = R.id.save_note_button;
                                                                                                                                                                                                    AppButton appButton5 = (AppButton) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                                                    if (appButton5 != null) {
                                                                                                                                                                                                        i9 = R.id.scroll_view;
                                                                                                                                                                                                        // The NestedScrollView becomes the binding's
                                                                                                                                                                                                        // scrollView. A scroll listener is attached to it in
                                                                                                                                                                                                        // onViewCreated on API 23 and above.
                                                                                                                                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                                                        if (nestedScrollView != null) {
                                                                                                                                                                                                            i9 = R.id.shadow_layer;
                                                                                                                                                                                                            if (((FrameLayout) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                                                                                                i9 = R.id.take_away_layout;
                                                                                                                                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                                                                if (constraintLayout4 != null) {
                                                                                                                                                                                                                    i9 = R.id.take_away_switch;
                                                                                                                                                                                                                    AppSwitch appSwitch4 = (AppSwitch) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                                                                    if (appSwitch4 != null) {
                                                                                                                                                                                                                        i9 = R.id.textView14;
                                                                                                                                                                                                                        if (((AppTextView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                                                                                                            i9 = R.id.textView15;
                                                                                                                                                                                                                            if (((AppTextView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                                                                                                                i9 = R.id.textView2;
                                                                                                                                                                                                                                if (((AppTextView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                                                                                                                    i9 = R.id.textView24;
                                                                                                                                                                                                                                    if (((AppTextView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                                                                                                                        i9 = R.id.textView26;
                                                                                                                                                                                                                                        if (((AppTextView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                                                                                                                            i9 = R.id.textView4;
                                                                                                                                                                                                                                            if (((AppTextView) ConfigFlag.findChildViewById(viewInflate, i9)) != null) {
                                                                                                                                                                                                                                                i9 = R.id.total_amount_text;
                                                                                                                                                                                                                                                AppTextView appTextView9 = (AppTextView) ConfigFlag.findChildViewById(viewInflate, i9);
                                                                                                                                                                                                                                                if (appTextView9 != null) {
                                                                                                                                                                                                                                                    // The layout's root element must be a
                                                                                                                                                                                                                                                    // ConstraintLayout, otherwise this cast throws a
                                                                                                                                                                                                                                                    // ClassCastException before the binding is built.
                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) viewInflate;
                                                                                                                                                                                                                                                    // Arguments are positional: their order must match
                                                                                                                                                                                                                                                    // the SettingsBinding constructor exactly, or views
                                                                                                                                                                                                                                                    // would be stored under the wrong binding fields.
                                                                                                                                                                                                                                                    // The root comes first, followed by the resolved
                                                                                                                                                                                                                                                    // children in lookup order.
                                                                                                                                                                                                                                                    this.binding = new SettingsBinding(constraintLayout5, appButton, appImageView, appButton2, appImageView2, appTextView, appTextView2, appCardView, appSwitch, appCompatImageView, appTextView4, appTextView5, appTextView6, appCheckBox, constraintLayout, appButton3, appCardView2, appSwitch2, appButton4, appCardView3, appSwitch3, linearProgressIndicator, textInputEditText, constraintLayout2, constraintLayout3, appCompatRadioButton, appCardView4, appTextView8, appImageView5, recyclerView, recyclerView2, appButton5, nestedScrollView, constraintLayout4, appSwitch4, appTextView9);
                                                                                                                                                                                                                                                    // Returns the same root the binding holds, so the
                                                                                                                                                                                                                                                    // fragment's view and binding.root-style access
                                                                                                                                                                                                                                                    // refer to one object.
                                                                                                                                                                                                                                                    return constraintLayout5;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. For example, if notes_text were absent, i9
        // would equal R.id.notes_text here, getResourceName would give its full resource name, and
        // no binding would be assigned.
        String resourceName = viewInflate.getResources().getResourceName(i9);
        // The screen cannot run without every checked view, so failure is a crash with the missing
        // ID in the message rather than a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Undoes the view-bound setup from onCreateView and onViewCreated. The adapters outlive the
     * view, and the binding does not.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // super.onDestroyView runs first. By then observers and collectors tied to
        // getViewLifecycleOwner have already been stopped by the view lifecycle reaching
        // DESTROYED.
        super.onDestroyView();
        SettingsBinding settingsBinding = this.binding;
        // A RecyclerView registers itself with its adapter, and setAdapter(null) removes that
        // link. Because the adapter is a fragment field that outlives this view, skipping this
        // would let the adapter keep the old RecyclerView and its views in memory.
        settingsBinding.listOne.setAdapter(null);
        SettingsBinding settingsBinding2 = this.binding;
        // Same detachment for the payment type list. Both must happen before the binding is
        // dropped, since afterwards the RecyclerViews are no longer reachable from here.
        settingsBinding2.listTwo.setAdapter(null);
        // From here until the next onCreateView, the binding is null, and any call that reads it,
        // such as updateAccordion, would fail.
        this.binding = null;
    }

    /**
     * Called after onCreateView has returned, so the binding is already set. It wires view events
     * and data sources in one pass. Everything launched or observed here uses
     * getViewLifecycleOwner(), so it all stops with this view and is set up again for the next
     * one.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Read once into a local; the same object is read again further down as settingsBinding2.
        // Both names refer to the binding built in onCreateView.
        SettingsBinding settingsBinding = this.binding;
        // On devices below API 23 this branch is skipped, so no scroll listener is attached to the
        // scroll view there.
        if (Build.VERSION.SDK_INT >= 23) {
            // FragmentScrollListener receives this fragment and the code 3, and each scroll change
            // of the NestedScrollView is delivered to it.
            settingsBinding.scrollView.setOnScrollChangeListener(new FragmentScrollListener(this, 3));
        }
        // The payment type adapter goes into listTwo, which is the same RecyclerView that
        // updateAccordion shows and hides.
        RecyclerView rvPaymentType = settingsBinding.listTwo;
        rvPaymentType.setAdapter(this.paymentTypeAdapter);
        // The discount adapter goes into listOne. Both lists get the fragment-owned adapters again
        // on every new view.
        RecyclerView rvDiscount = settingsBinding.listOne;
        rvDiscount.setAdapter(this.discountAdapter);
        // Every clickable view gets its own OrderSummaryClickListener instance built from this
        // fragment and a distinct integer code. The codes used here run from 0 to 15 with no
        // repeats, so changing a code changes which behavior a view gets.
        settingsBinding.saveButton.setOnClickListener(new OrderSummaryClickListener(this, 6));
        settingsBinding.logoutButton.setOnClickListener(new OrderSummaryClickListener(this, 7));
        settingsBinding.editButton.setOnClickListener(new OrderSummaryClickListener(this, 8));
        settingsBinding.radioButton.setOnClickListener(new OrderSummaryClickListener(this, 9));
        settingsBinding.headerCard.setOnClickListener(new OrderSummaryClickListener(this, 10));
        settingsBinding.notifySwitch.setOnClickListener(new OrderSummaryClickListener(this, 11));
        settingsBinding.cardOne.setOnClickListener(new OrderSummaryClickListener(this, 12));
        settingsBinding.switchOne.setOnClickListener(new OrderSummaryClickListener(this, 13));
        settingsBinding.cardTwo.setOnClickListener(new OrderSummaryClickListener(this, 0));
        settingsBinding.switchTwo.setOnClickListener(new OrderSummaryClickListener(this, 1));
        settingsBinding.switchThree.setOnClickListener(new OrderSummaryClickListener(this, 2));
        settingsBinding.rowFour.setOnClickListener(new OrderSummaryClickListener(this, 3));
        settingsBinding.rowOne.setOnClickListener(new OrderSummaryClickListener(this, 4));
        settingsBinding.agreeCheckBox.setOnClickListener(new OrderSummaryClickListener(this, 5));
        SettingsBinding settingsBinding2 = this.binding;
        // The two remaining listeners are set through a second read of the same binding. Their
        // codes, 14 and 15, complete the set of distinct codes.
        settingsBinding2.buttonThree.setOnClickListener(new OrderSummaryClickListener(this, 14));
        settingsBinding2.buttonTwo.setOnClickListener(new OrderSummaryClickListener(this, 15));
        // The notes field's text changes are turned into a flow, debounced, and passed through
        // NoteTextChangeHandler inside a TransformFlow. The result is collected by a coroutine in
        // the view lifecycle scope, so collection ends when the view is destroyed. A quick burst
        // of typing therefore reaches the handler once, after the pause.
        TextInputEditText notesText = settingsBinding2.inputField;
        // Note text changes are debounced by 300 ms before being handled
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new CollectAction(new TransformFlow(TextBindingAdapter.debounce(AppUtils.textChangesFlow(notesText), 300L), new NoteTextChangeHandler(this, null), 1), null), 3);
        // NavHostFragment.findNavController throws an IllegalStateException if this fragment is
        // not inside a navigation host, so the screen must be shown through navigation.
        NavController navHandleF = NavHostFragment.findNavController(this);
        // Can be null, and in that case no "orderNote" observer is registered and values under
        // that key are not seen by this view.
        NavBackStackEntry navEntryH = navHandleF.getCurrentBackStackEntry();
        if (navEntryH != null) {
            SavedStateHandle stateHolderC = navEntryH.getSavedStateHandle();
            if (stateHolderC != null) {
                // Observes the "orderNote" entry of this destination's SavedStateHandle with the
                // view lifecycle owner. LiveData delivers its latest value to an observer when it
                // becomes active, so a note already stored there is applied again each time the
                // view is recreated.
                stateHolderC.getLiveData("orderNote").observe(getViewLifecycleOwner(), new FunctionObserver(7, new SummaryUpdateLambda(this, 1)));
            }
        }
        // The current entry is fetched again with its own null check, so the "orderNotes" observer
        // does not depend on the first block having run.
        NavBackStackEntry navEntryH2 = navHandleF.getCurrentBackStackEntry();
        if (navEntryH2 != null) {
            SavedStateHandle stateHolderC2 = navEntryH2.getSavedStateHandle();
            if (stateHolderC2 != null) {
                // "orderNotes" is a separate key from "orderNote", with its own LiveData and its
                // own SummaryUpdateLambda code, 2. Each key updates the screen independently.
                stateHolderC2.getLiveData("orderNotes").observe(getViewLifecycleOwner(), new FunctionObserver(7, new SummaryUpdateLambda(this, 2)));
            }
        }
        // Each collector coroutine gets this fragment and runs in the view lifecycle scope. It is
        // cancelled with the view and started again on the next onViewCreated.
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new FragmentCollector(this, null), 3);
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new OrderStateCollector(this, null), 3);
        // This is the first getViewModel call in this method. If nothing has read the lazy before,
        // this resolves the view model; every later call returns the cached instance.
        forwardEvent(TextBindingAdapter.asReadOnlyFlow(getViewModel().eventFlow));
        // The session repository's address state is wrapped in a StateFlowAdapter and bridged to
        // LiveData, then observed with code 0. Because it is view-scoped, the address shown is
        // refreshed from the latest state after each view recreation.
        LiveDataBridge.toLiveData(new StateFlowAdapter(getViewModel().getSessionRepository().getAddressState())).observe(getViewLifecycleOwner(), new FunctionObserver(7, new SummaryUpdateLambda(this, 0)));
        // infoFlow and statusFlow each get their own bridge and observer, with codes 3 and 4. An
        // update to one does not go through the other's lambda.
        LiveDataBridge.toLiveData(getViewModel().infoFlow).observe(getViewLifecycleOwner(), new FunctionObserver(7, new SummaryUpdateLambda(this, 3)));
        LiveDataBridge.toLiveData(getViewModel().statusFlow).observe(getViewLifecycleOwner(), new FunctionObserver(7, new SummaryUpdateLambda(this, 4)));
        // The error collector is launched last, in the same view lifecycle scope, so it too stops
        // with the view.
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ErrorCollector(this, null), 3);
    }

    /**
     * Every read goes through the lazy, so the first call creates or fetches the view model and
     * each later call returns that cached object.
     */
    public final OrderSummaryViewModel getViewModel() {
        // The cast matches the class given to the lazy in the constructor, so it cannot fail for a
        // value the lazy produced.
        return (OrderSummaryViewModel) this.viewModel$delegate.getValue();
    }

    // Shows or hides the payment type list and turns the accordion arrow to match
    public final void updateAccordion() {
        // Reads the binding without a null check, so this must only run while the view exists,
        // between onCreateView and onDestroyView.
        SettingsBinding settingsBinding = this.binding;
        RecyclerView recyclerView = settingsBinding.listTwo;
        // 0 is View.VISIBLE and 8 is View.GONE. GONE also frees the list's layout space, so views
        // below it move up when it collapses.
        recyclerView.setVisibility(this.accordionExpanded ? 0 : 8);
        SettingsBinding settingsBinding2 = this.binding;
        // Example: with accordionExpanded true the arrow is set to 270 degrees, and with false to
        // 90 degrees. Since setRotation sets an absolute angle, calling this twice with the same
        // flag leaves the arrow unchanged.
        float f9 = this.accordionExpanded ? 270.0f : 90.0f;
        settingsBinding2.avatarImage.setRotation(f9);
    }
}
