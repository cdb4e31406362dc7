/*
 * Acts as one two-argument callback whose behaviour is picked by kind, with target holding the
 * object that kind works on. invoke gives kinds 0 to 2 an order id and rating, kinds 3 and 4 a
 * request key and Bundle, and other kinds a count and context element for the flow emission check.
 * Kind 0 passes an event to the home view model, kind 1 updates the order details views and kind 2
 * rewrites the order list state. Kind 3 unpacks an order id and rating for a Function2 target,
 * kind 4 a RatingInfo for a Function1 target.
 */
package app.home;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.order.item.RatedOrderModel;
import app.orderlist.RatingSubmission;
import app.ui.binding.OrderDetailsBinding;
import com.calteza.model.order.Order;
import com.calteza.model.order.OrderRating;
import com.calteza.model.restaurant.RateState;
import com.calteza.ui.home.HomeFragment;
import com.calteza.ui.order.details.OrderDetailsFragment;
import com.calteza.ui.order.list.OrderListFragment;
import com.calteza.ui.order.list.OrderListViewModel;
import com.calteza.ui.order.rating.RatingInfo;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RatingResultHandler extends Lambda implements Function2 {
    /**
     * Fixed at construction; target must have the type that the kind's branch casts it to, or the
     * call fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public RatingResultHandler(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kinds 0 and 1 have their own cases; every other kind reaching here takes the order list
     * branch.
     */
    public final void onRatingSubmitted(int orderId, OrderRating rating) {
        int kind = this.kind;
        Object target = this.target;
        Order order;
        RateState rateState;
        switch(kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment)target;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                // The event is built even when rating is null, so the view model also hears about
                // a missing rating.
                RatingDialogDismissed event = new RatingDialogDismissed(orderId, rating);
                homeFragment.getHomeViewModel().onEvent(event);
                return;
            case 1:
                // A null rating leaves the details screen unchanged.
                if (rating != null) {
                    OrderDetailsFragment fragment = (OrderDetailsFragment)target;
                    OrderDetailsBinding binding = fragment.binding;

                    View ratingLayout = binding.ratingLayer;
                    // 0 is View.VISIBLE and 8 is View.GONE in these setVisibility calls.
                    ratingLayout.setVisibility(0);

                    binding.ratingView.set(rating);

                    View rateBtn = binding.rateButton;
                    rateBtn.setVisibility(8);

                    View footerLayout = binding.footerLayout;
                    View reorderButton = binding.reorderButton;
                    int newVisibility;
                    // rateBtn was just set to GONE, so the footer follows the reorder button
                    // alone: reorder VISIBLE gives footer VISIBLE, reorder INVISIBLE or GONE gives
                    // footer GONE.
                    if(reorderButton.getVisibility() == 0 || rateBtn.getVisibility() == 0) {
                        newVisibility = 0;
                    } else {
                        newVisibility = 8;
                    }

                    footerLayout.setVisibility(newVisibility);
                }
                return;
            default:
                OrderListFragment orderListFragment = (OrderListFragment)target;
                int defaultState = OrderListFragment.DEFAULT_STATE;
                OrderListViewModel viewModel = (OrderListViewModel)orderListFragment.viewModel.getValue();

                // Update the order with the rating
                RatingSubmission submission = new RatingSubmission(orderId, rating);

                se.v0_2 stateFlow = viewModel.orderState;
                List currentOrders = (List)stateFlow.getValue();

                // If the current state is null this stays null, and null is what is passed to
                // stateFlow.i at the end.
                List updatedOrders = null;  // result of the mapping operation

                if (currentOrders != null) {
                    Iterable orders = (Iterable)currentOrders;
                    // mapped receives one entry per current order, in the same order, each either
                    // a replacement or the original object.
                    Collection mapped = (Collection)(new ArrayList(ne.e_2.s0(orders)));

                    Iterator iterator = orders.iterator();

                    while(iterator.hasNext()) {
                        Object next = iterator.next();
                        RatedOrderModel item = (RatedOrderModel)next;
                        RatedOrderModel updated;
                        // Every order whose id equals the submitted one is replaced; if none
                        // match, the new list holds the same items as before.
                        if (item.order.id == submission.orderId) {
                            order = item.order;
                            OrderRating submittedRating = submission.rating;
                            if (submittedRating != null) {
                                rateState = RateState.RATED;
                                submittedRating = submission.rating;
                                // A non-null rating marks the copied order RATED and stores the
                                // rating on it; a null one marks it SKIPPED with no rating.
                                updated = RatedOrderModel.copy(item, Order.copy(order, null, rateState, submittedRating, 32639), 62);
                            } else {
                                rateState = RateState.SKIPPED;
                                updated = RatedOrderModel.copy(item, Order.copy(order, null, rateState, null, 65407), 62);
                            }
                        } else {
                            updated = item;
                        }

                        mapped.add(updated);
                    }

                    updatedOrders = (List)mapped;
                }

                stateFlow.i(updatedOrders);
                return;
        }
    }

    /**
     * Kind 3 reads fixed keys; every other kind reads a RatingInfo stored under requestKey itself.
     */
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int kind = this.kind;
        Object target = this.target;

        Parcelable result;
        switch(kind) {
            case 3:
                Function2 callback = (Function2)target;
                String key = "orderId";
                // Bundle.getInt gives 0 when the key is missing, so a missing id reaches the
                // callback as 0.
                Integer orderId = bundle.getInt(key);

                // API 33 added the typed getParcelable; older APIs use the untyped getter and an
                // instanceof check, so a value of another type becomes null instead of failing a
                // cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    result = bundle.getParcelable("rating", OrderRating.class);
                } else {
                    // For API < 33, handle the case where the object might not be an OrderRating
                    key = "rating";
                    result = null;
                    Parcelable ratingObj = bundle.getParcelable(key);
                    if (ratingObj instanceof OrderRating) {
                        result = (OrderRating)ratingObj;
                    }
                }

                // The rating may be null here and is passed on as null.
                callback.invoke(orderId, result);
                break;

            default:
                Function1 callbacks = (Function1)target;
                if (Build.VERSION.SDK_INT >= 33) {
                    result = bundle.getParcelable(requestKey, RatingInfo.class);
                } else {
                    Parcelable ratingObj = bundle.getParcelable(requestKey);
                    result = null;
                    if (ratingObj instanceof RatingInfo) {
                        result = (RatingInfo)ratingObj;
                    }
                }

                RatingInfo ratingInfo = (RatingInfo)result;
                // With no RatingInfo under the key the callback is not called at all.
                if (ratingInfo != null) {
                    callbacks.invoke(ratingInfo);
                }
                break;
        }
    }

    /**
     * Kinds 0 to 4 return Unit; every other kind returns an Integer, either a count or
     * Integer.MIN_VALUE, from the emission check.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                onRatingSubmitted(((Number) first).intValue(), (OrderRating) second);
                return result;
            case 3:
            case 4:
                onFragmentResult((String) first, (Bundle) second);
                return result;
            default:
                {
                    // Verifies that an emission comes from the coroutine that collects the flow
                    int count = ((Number) first).intValue();
                    // first is the running count and second the context element under check;
                    // target must be a SafeCollector.
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key key = element.getKey();
                    // The element under the same key in the collecting context, or null if that
                    // context has none.
                    CoroutineContext.Element collectElement = ((kotlinx.coroutines.flow.internal.SafeCollector) this.target).collectContext.get(key);
                    // For the Job key, the emitting job must be the collecting job, or be reached
                    // from it only through ScopeCoroutine jobs.
                    if (key == kotlinx.coroutines.Job.Key) {
                        kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
                        kotlinx.coroutines.Job emissionJob = (kotlinx.coroutines.Job) element;
                        // Walk up through scope coroutines until the collecting job is reached
                        while (true) {
                            kotlinx.coroutines.Job parentJob = null;
                            // Walking past the top of the hierarchy leaves emissionJob null, which
                            // passes the check below only if collectJob is null too.
                            if (emissionJob == null) {
                                emissionJob = null;
                                break;
                            }
                            // The walk stops at the collecting job or at the first job that is not
                            // a ScopeCoroutine.
                            if (emissionJob == collectJob || !(emissionJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                                break;
                            }
                            kotlinx.coroutines.JobSupport jobSupport = (kotlinx.coroutines.JobSupport) emissionJob;
                            kotlinx.coroutines.ChildHandle parentHandle = jobSupport.getParentHandle$kotlinx_coroutines_core();
                            if (parentHandle != null) {
                                parentJob = parentHandle.getParent();
                            }
                            emissionJob = parentJob;
                        }
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        }
                        // The count rises only when a collecting job exists: with count 2,
                        // matching jobs give 3, while both jobs null give 2.
                        return collectJob != null ? count + 1 : count;
                    }
                    // Other keys must hold the very same element as the collecting context: count
                    // 4 with the identical element gives 5, a different one gives
                    // Integer.MIN_VALUE.
                    return element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
        }
    }
}
