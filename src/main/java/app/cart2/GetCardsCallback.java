package app.cart2;

import app.result.PaymentCard;

import java.util.ArrayList;
import java.util.List;
import app.result.ExceptionResult;
import app.result.InternalErrorException;
import app.result.ServiceErrorException;
import app.result.SuccessResult;

import kotlinx.coroutines.CancellableContinuation;

import pelriren.masterpass.interfaces.GetCardsListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.GetCardsResult;

/**
 * Resumes MasterPassRepository's suspended caller with the account's cards as PaymentCards, or an
 * ExceptionResult on a MasterPass internal or service error.
 */
public final class GetCardsCallback implements GetCardsListener {
    public final CancellableContinuation continuation;

    public GetCardsCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onInternalError(pelriren.masterpass.response.InternalError internalError) {
        continuation.resumeWith(new ExceptionResult(new InternalErrorException(internalError)));
    }

    @Override
    public void onServiceError(ServiceError serviceError) {
        continuation.resumeWith(new ExceptionResult(new ServiceErrorException(serviceError)));
    }

    @Override
    public void onSuccess(GetCardsResult result) {
        // Each wallet card becomes a PaymentCard; the card name is what identifies it to the wallet.
        List<PaymentCard> cards = new ArrayList<>();
        if (result != null) {
            for (GetCardsResult.Card card : result.getCards()) {
                cards.add(new PaymentCard(card.getName(), card.getMaskedNumber(), card.isExpired(), card.getUniqueId(), card.getBankIca()));
            }
        }
        continuation.resumeWith(new SuccessResult(cards));
    }
}
