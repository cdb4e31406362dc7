/*
 * Acts as a two-argument callback whose behavior depends on id. With id 0 it updates a cart
 * product's quantity through the CartViewModel held as receiver. With any other id it plays the
 * welcome video on a BranoTecFragment receiver, using a Settings value. The constructor passes
 * metadata matching the id to the superclass, and invoke switches on the same id, so the receiver
 * given must be of the type that id expects or the cast fails.
 */
package app.cart;

import android.widget.VideoView;

import app.async.CoroutineKt;
import binding.WelcomeVideoBinding;
import ui.ErrorHandler;
import app.repository.AuthRepository;

import com.calteza.model.Settings;
import com.calteza.model.cart.CartProduct;
import com.calteza.ui.cart.CartViewModel;
import com.calteza.ui.onboarding.welcome_video.BranoTecFragment;
import com.calteza.ui.views.AppButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.Checks;

import branotec.BranoTecErrorListener;
import branotec.BranoTecPreparedListener;

/**
 * One class stands for two function references, selected by id. For id 1, the owner, name and JVM
 * signature given to super describe BranoTecFragment.handleSettings; for any other id they
 * describe CartViewModel.onQuantityChanged.
 */
public final class CartQuantityOrVideoCallback extends ge.a_2 implements fe.p_2 {
    /**
     * Set once at construction, it selects both the metadata handed to super and the branch invoke
     * takes.
     */
    public final int id;

    public CartQuantityOrVideoCallback(Object object, int id) {
        // Every metadata argument is picked by the same id == 1 test, so the owner class, name and
        // signature always describe one method together.
        super(
                2,
                object,
                id == 1
                        ? BranoTecFragment.class
                        : CartViewModel.class,
                id == 1
                        ? "handleSettings"
                        : "onQuantityChanged",
                id == 1
                        ? "handleSettings(Lcom/calteza/model/Settings;)V"
                        : "onQuantityChanged(Lcom/calteza/model/cart/CartProduct;I)Lkotlinx/coroutines/Job;",
                id == 1 ? 4 : 8
        );
        this.id = id;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Settings settings;
        Unit unit = Unit.INSTANCE;
        // Only id 0 takes the quantity path. Every other id falls to the video branch and casts
        // receiver to BranoTecFragment.
        switch (id) {
            case 0:
                CartProduct product = (CartProduct) object0;
                // The quantity arrives boxed; any Number is accepted and narrowed to int.
                int quantity = ((Number) object1).intValue();
                Checks.checkNotNullParameter(product, "p0");
                CartViewModel cartviewmodel = (CartViewModel) receiver;
                cartviewmodel.getClass();
                CoroutineScope scope = AuthRepository.viewModelScope(cartviewmodel);
                // The update itself is delegated to updateCartQuantity with the view model,
                // product and quantity; invoke then returns Unit.
                CartQuantityUpdateCoroutineKt.updateCartQuantity(cartviewmodel, product, quantity);
                return unit;
            default:
                settings = (Settings) object0;
                BranoTecFragment fragment = (BranoTecFragment) receiver;
                WelcomeVideoBinding binding = fragment.binding;
                // checkNotNull stops this branch before any view work if the fragment holds no
                // binding.
                Checks.checkNotNull(binding);
                VideoView videoView = (VideoView) binding.videoView;
                // Loading is switched on before the video path is set. The prepared and error
                // listeners registered next are given the binding and the fragment.
                ErrorHandler.setLoading(fragment, true);
                videoView.setVideoPath(settings.video);
                videoView.setOnPreparedListener(new BranoTecPreparedListener(binding, videoView, fragment));
                videoView.setOnErrorListener(new BranoTecErrorListener(binding, fragment));
                // Both listeners are registered before start, so events from this playback attempt
                // reach them.
                videoView.start();
                ((AppButton) binding.btnGoOn).setOnClickListener(new com.google.android.material.datepicker.l_2(fragment, 11));
                return unit;
        }
    }
}
