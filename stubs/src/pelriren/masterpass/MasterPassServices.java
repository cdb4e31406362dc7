// Stand-in for the card-wallet SDK's client (pelriren.masterpass, not served). The wallet's own
// server can't be had, so the accounts live here, in memory, for the life of the process: one account
// per wallet user id (or, without one, per phone number set by setMsisdn), holding the registered
// cards and whether the account is linked to this shop. Every request needs the token that the shop's
// server handed out (MasterPassRepository.getMasterPassToken); answers go to the listener at once.
// No OTP or 3-D step is asked for, so the verification calls find no waiting payment. Only the
// members the app calls are here.
package pelriren.masterpass;

import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.attributes.MasterPassWebView;
import pelriren.masterpass.interfaces.ValidateTransaction3DListener;
import pelriren.masterpass.interfaces.ValidateTransactionListener;
import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.interfaces.DeleteCardListener;
import pelriren.masterpass.interfaces.GetCardsListener;
import pelriren.masterpass.interfaces.LinkCardToClientListener;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.interfaces.RegisterCardListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CheckMasterPassResult;
import pelriren.masterpass.results.DeleteCardResult;
import pelriren.masterpass.results.GetCardsResult;
import pelriren.masterpass.results.LinkCardToClientResult;
import pelriren.masterpass.results.PurchaseResult;
import pelriren.masterpass.results.RegisterCardResult;

public class MasterPassServices {
    private static final Map<String, Account> ACCOUNTS = new HashMap<>();

    private String msisdn;

    private static final class Account {
        final List<GetCardsResult.Card> cards = new ArrayList<>();
        boolean linked;
    }

    /** The phone number of the signed-in customer; it names the account when there is no user id. */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int month, int year, String cardName,
            String userId, CheckBox terms, RegisterCardListener listener) {
        InternalError error = checkToken(token, userId);
        if (error == null && (terms == null || !terms.isChecked())) error = new InternalError("TERMS", "terms not accepted");
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        synchronized (ACCOUNTS) {
            Account account = account(userId, true);
            if (!cardNumber.isValidCardNumber()) {
                listener.onServiceError(new ServiceError(refNo(), "1101", "Kart numarası geçersiz"));
            } else if (isExpired(month, year)) {
                listener.onServiceError(new ServiceError(refNo(), "1102", "Kartın son kullanma tarihi geçmiş"));
            } else if (find(account, cardName) != null) {
                listener.onServiceError(new ServiceError(refNo(), "1103", "Bu isimde bir kart zaten kayıtlı"));
            } else {
                String number = cardNumber.getCardNumber();
                String masked = number.substring(0, 6) + "******" + number.substring(number.length() - 4);
                account.cards.add(new GetCardsResult.Card(cardName, masked, UUID.randomUUID().toString(), number.substring(0, 6), false));
                account.linked = true;
                listener.onSuccess(new RegisterCardResult(refNo()));
            }
        }
    }

    public void checkMasterPass(String token, String userId, CheckMasterPassListener listener) {
        InternalError error = checkToken(token, userId);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        synchronized (ACCOUNTS) {
            Account account = account(userId, false);
            String status = account == null || account.cards.isEmpty() ? "0000000000"
                    : account.linked ? "0111000000" : "0110000000";
            listener.onSuccess(new CheckMasterPassResult(refNo(), status));
        }
    }

    public void linkCardToClient(String token, String userId, LinkCardToClientListener listener) {
        InternalError error = checkToken(token, userId);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        synchronized (ACCOUNTS) {
            Account account = account(userId, false);
            if (account == null || account.cards.isEmpty()) {
                listener.onServiceError(new ServiceError(refNo(), "1201", "Hesap bulunamadı"));
            } else {
                account.linked = true;
                listener.onSuccess(new LinkCardToClientResult(refNo()));
            }
        }
    }

    public void getCards(String token, String userId, GetCardsListener listener) {
        InternalError error = checkToken(token, userId);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        synchronized (ACCOUNTS) {
            Account account = account(userId, false);
            List<GetCardsResult.Card> cards = new ArrayList<>();
            if (account != null && account.linked) cards.addAll(account.cards);
            listener.onSuccess(new GetCardsResult(refNo(), cards));
        }
    }

    public void deleteCard(String token, String cardName, String userId, DeleteCardListener listener) {
        InternalError error = checkToken(token, userId);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        synchronized (ACCOUNTS) {
            Account account = account(userId, false);
            GetCardsResult.Card card = account == null ? null : find(account, cardName);
            if (card == null) {
                listener.onServiceError(new ServiceError(refNo(), "1301", "Kart bulunamadı"));
            } else {
                account.cards.remove(card);
                listener.onSuccess(new DeleteCardResult(refNo()));
            }
        }
    }

    public void purchase(String token, String cardName, int installment, String orderId, String userId,
            PurchaseListener listener) {
        InternalError error = checkToken(token, userId);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        synchronized (ACCOUNTS) {
            Account account = account(userId, false);
            GetCardsResult.Card card = account == null || !account.linked ? null : find(account, cardName);
            if (card == null) {
                listener.onServiceError(new ServiceError(refNo(), "1301", "Kart bulunamadı"));
            } else {
                listener.onSuccess(new PurchaseResult(refNo(), orderId + ":" + card.getUniqueId() + ":" + installment));
            }
        }
    }

    /**
     * Checks the one-time code of a payment that waits for the user's verification. This wallet
     * never asks for one (purchase answers at once), so no payment ever waits here.
     */
    public void validateTransaction(MasterPassEditText pin, ValidateTransactionListener listener) {
        listener.onInternalError(new InternalError("NO_PENDING", "doğrulama bekleyen işlem yok"));
    }

    /** Sends the one-time code again; as above, no payment waits for one. */
    public void resendOtp(ValidateTransactionListener listener) {
        listener.onInternalError(new InternalError("NO_PENDING", "doğrulama bekleyen işlem yok"));
    }

    /** Runs the 3-D Secure step of a waiting payment in webView; as above, no payment waits for one. */
    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        listener.onInternalError(new InternalError("NO_PENDING", "doğrulama bekleyen işlem yok"));
    }

    private InternalError checkToken(String token, String userId) {
        if (token == null || token.isEmpty()) return new InternalError("TOKEN", "no token");
        if (key(userId) == null) return new InternalError("MSISDN", "no user id or phone number");
        return null;
    }

    private String key(String userId) {
        if (userId != null && !userId.isEmpty()) return userId;
        return msisdn == null || msisdn.isEmpty() ? null : "msisdn:" + msisdn;
    }

    private Account account(String userId, boolean create) {
        String key = key(userId);
        Account account = ACCOUNTS.get(key);
        if (account == null && create) {
            account = new Account();
            ACCOUNTS.put(key, account);
        }
        return account;
    }

    private static GetCardsResult.Card find(Account account, String cardName) {
        for (GetCardsResult.Card card : account.cards) {
            if (card.getName().equals(cardName)) return card;
        }
        return null;
    }

    /** Two-digit year; a card is good through the end of its month. */
    private static boolean isExpired(int month, int year) {
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR) % 100;
        return year < thisYear || (year == thisYear && month < now.get(Calendar.MONTH) + 1);
    }

    private static String refNo() {
        return Long.toString(System.nanoTime());
    }
}
