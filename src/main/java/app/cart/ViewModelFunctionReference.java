/*
 * Function object for one-argument view-model callbacks. The constructor describes the target to
 * the superclass by owner class, method name and JVM signature. invoke casts the held view model
 * and the argument for the given kind and starts the matching work. Kinds 0 and 1 call the cart
 * add and delete helpers directly. Kinds 2 to 4 build a coroutine object from the view model and
 * argument and hand it to g1_2.r.
 */
package app.cart;

import com.calteza.model.cart.CartProduct;
import com.calteza.model.order.OrderNote;
import com.calteza.model.product.Product;
import com.calteza.ui.cart.CartViewModel;
import com.calteza.ui.order.note.OrderNotesViewModel;
import com.calteza.ui.payment.listcard.PaymentListCardViewModel;
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel;

import app.restaurant.details.ShowSelectionCoroutine;
import app.result.PaymentCard;

import g8.g1_2;

import order.notes.ui.NoteDeleteCoroutine;

import payment.listcard.actions.CustomerUpdateAction;

import util.v_2;

public final class ViewModelFunctionReference extends ge.a_2 implements fe.l_2 {
    /**
     * Valid values are 0 to 4. The receiver passed to the constructor must be the view-model type
     * that invoke casts to for that kind.
     */
    public final int kind;

    public ViewModelFunctionReference(Object obj, int i) {
        // The chained conditionals map kinds to targets: 1 is CartViewModel.onProductClicked, 2
        // OrderNotesViewModel.noteDeleteClicked, 3 PaymentListCardViewModel.select, 4
        // RestaurantDetailsViewModel.onProductHeaderGridClick, and 0
        // CartViewModel.onSideDishClicked. The descriptor strings spell out each method's
        // parameter and return types.
        super(1, obj, i == 1 ? CartViewModel.class : i == 2 ? OrderNotesViewModel.class : i == 3 ? PaymentListCardViewModel.class : i == 4 ? RestaurantDetailsViewModel.class : CartViewModel.class, i == 1 ? "onProductClicked" : i == 2 ? "noteDeleteClicked" : i == 3 ? "select" : i == 4 ? "onProductHeaderGridClick" : "onSideDishClicked", i == 1 ? "onProductClicked(Lcom/calteza/model/cart/CartProduct;)Lkotlinx/coroutines/Job;" : i == 2 ? "noteDeleteClicked(Lcom/calteza/model/order/OrderNote;)Lkotlinx/coroutines/Job;" : i == 3 ? "select(Lcom/calteza/model/payment/PaymentCard;)Lkotlinx/coroutines/Job;" : i == 4 ? "onProductHeaderGridClick(I)Lkotlinx/coroutines/Job;" : "onSideDishClicked(Lcom/calteza/model/product/Product;)Lkotlinx/coroutines/Job;", 8);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = td.k_2.a;
        int kind = this.kind;
        Object obj2 = this.a;
        switch (kind) {
            case 0:
                Product product = (Product) obj;
                v_2.q(product, "p0");
                CartViewModel cartViewModel = (CartViewModel) obj2;
                // Dereferences the receiver, so a null view model throws NullPointerException
                // before any work starts.
                cartViewModel.getClass();
                CartAddProductCoroutineKt.addCartProduct(cartViewModel, product);
                return unit;
            case 1:
                CartProduct cartProduct = (CartProduct) obj;
                v_2.q(cartProduct, "p0");
                CartViewModel cartViewModel2 = (CartViewModel) obj2;
                cartViewModel2.getClass();
                CartProductDeleteCoroutineKt.deleteCartProduct(cartViewModel2, cartProduct);
                return unit;
            case 2:
                OrderNote orderNote = (OrderNote) obj;
                v_2.q(orderNote, "p0");
                OrderNotesViewModel orderNotesViewModel = (OrderNotesViewModel) obj2;
                orderNotesViewModel.getClass();
                g1_2.r(o5.a_2.u(orderNotesViewModel), null, 0, new NoteDeleteCoroutine(orderNotesViewModel, orderNote, null), 3);
                return unit;
            case 3:
                PaymentCard paymentCard = (PaymentCard) obj;
                v_2.q(paymentCard, "p0");
                PaymentListCardViewModel paymentListCardViewModel = (PaymentListCardViewModel) obj2;
                paymentListCardViewModel.getClass();
                g1_2.r(o5.a_2.u(paymentListCardViewModel), null, 0, new CustomerUpdateAction(paymentListCardViewModel, paymentCard, null), 3);
                return unit;
            default:
                // The argument must be a Number; intValue truncates, so 2.7 becomes 2.
                int intValue = ((Number) obj).intValue();
                RestaurantDetailsViewModel restaurantDetailsViewModel = (RestaurantDetailsViewModel) obj2;
                restaurantDetailsViewModel.getClass();
                g1_2.r(o5.a_2.u(restaurantDetailsViewModel), null, 0, new ShowSelectionCoroutine(restaurantDetailsViewModel, intValue, null), 3);
                return unit;
        }
    }
}
