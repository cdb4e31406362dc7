package app.options;

import androidx.lifecycle.ViewModelKt;

import app.action.CtnDismiss;
import app.result.PaymentCard;

import com.calteza.model.address.City;
import com.calteza.model.address.Ctn;
import com.calteza.model.address.Neighborhood;
import com.calteza.model.address.Town;
import com.calteza.ui.address.ctn.CtnViewModel;
import com.calteza.ui.payment.listcard.PaymentListCardViewModel;

import fe.a_2;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

import payment.listcard.actions.CardDeleteActionKt;

/**
 * Click actions bound to a view model and one item, merged into one class: {@code kind} says which.
 * 2: a city, town or neighbourhood row of the CTN dialog was chosen; the choice goes back with
 * CtnDismiss. 6: the user confirmed deleting a stored payment card.
 */
public final class OptionChecker implements a_2<Unit> {
    public final int kind;
    public final Object owner;
    public final Object item;

    public OptionChecker(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Unit b() {
        switch (kind) {
            case 2: {
                CtnViewModel model = (CtnViewModel) owner;
                Ctn ctn = model.getCtn();
                Ctn chosen;
                switch (model.getCtnType()) {
                    case CITY:
                        chosen = new Ctn((City) item, null, null);
                        break;
                    case TOWN:
                        chosen = new Ctn(ctn.city, (Town) item, null);
                        break;
                    default:
                        chosen = new Ctn(ctn.city, ctn.town, (Neighborhood) item);
                        break;
                }
                model.events.n(new CtnDismiss(chosen));
                break;
            }
            default: {
                PaymentListCardViewModel model = (PaymentListCardViewModel) owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> CardDeleteActionKt.CardDeleteAction(model, (PaymentCard) item, continuation));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
