// Stand-in for the card-wallet SDK's client (pelriren.masterpass, not served). The wallet's accounts
// live on the stand-in server (stubs/server, Wallet.kt; routes in app.network.Routes): each call sends
// the token that the shop's server handed out, off the main thread, and answers its listener on the
// main thread. Registering a card, linking the account and paying answer "verify the user" (response
// code 5001/5008 one-time code, 5010 3-D Secure); validateTransaction then sends the code typed into the
// secure field, validateTransaction3D opens the bank's 3-D page in the web view and finishes when the
// page sends the browser to the return URL. Only the members the app calls are here.
package pelriren.masterpass;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.network.Routes;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.attributes.MasterPassWebView;
import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.interfaces.DeleteCardListener;
import pelriren.masterpass.interfaces.GetCardsListener;
import pelriren.masterpass.interfaces.LinkCardToClientListener;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.interfaces.RegisterCardListener;
import pelriren.masterpass.interfaces.ValidateTransaction3DListener;
import pelriren.masterpass.interfaces.ValidateTransactionListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.CheckMasterPassResult;
import pelriren.masterpass.results.DeleteCardResult;
import pelriren.masterpass.results.GetCardsResult;
import pelriren.masterpass.results.LinkCardToClientResult;
import pelriren.masterpass.results.PurchaseResult;
import pelriren.masterpass.results.RegisterCardResult;
import pelriren.masterpass.results.ValidateTransaction3DResult;
import pelriren.masterpass.results.ValidateTransactionResult;

public class MasterPassServices {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String msisdn;
    /** The request that waits for the user's code (or 3-D page): its reference number. */
    private String pendingRef;

    /** One answer of the wallet's server: ok, verify the user (5xxx), or a refusal. */
    private interface Answer {
        void ok(JSONObject body);

        default void verify(ServiceResult result) {
            ok(null);
        }

        void refused(ServiceError error);

        void failed(InternalError error);
    }

    /** The phone number of the signed-in customer; the wallet's SMS go to it. */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int month, int year, String cardName,
            String userId, CheckBox terms, RegisterCardListener listener) {
        if (terms == null || !terms.isChecked()) {
            listener.onInternalError(new InternalError("TERMS", "Kullanım koşullarını kabul edin."));
        } else if (!cardNumber.isValidCardNumber()) {
            listener.onInternalError(new InternalError("CARD_NUMBER", "Kart numarası geçersiz."));
        } else {
            call(Routes.MASTERPASS_REGISTER, body(token, userId, "card_number", cardNumber.getCardNumber(), "month", month,
                    "year", year, "card_name", cardName), new Answer() {
                public void ok(JSONObject b) { listener.onSuccess(new RegisterCardResult(b.optString("ref_no"))); }
                public void verify(ServiceResult r) { listener.onVerifyUser(r); }
                public void refused(ServiceError e) { listener.onServiceError(e); }
                public void failed(InternalError e) { listener.onInternalError(e); }
            });
        }
    }

    public void checkMasterPass(String token, String userId, CheckMasterPassListener listener) {
        call(Routes.MASTERPASS_ACCOUNT, body(token, userId), new Answer() {
            public void ok(JSONObject b) { listener.onSuccess(new CheckMasterPassResult(b.optString("ref_no"), b.optString("account_status"))); }
            public void refused(ServiceError e) { listener.onServiceError(e); }
            public void failed(InternalError e) { listener.onInternalError(e); }
        });
    }

    /** Links the wallet account to this shop; a one-time code goes out, and validateTransaction finishes the link. */
    public void linkCardToClient(String token, String userId, LinkCardToClientListener listener) {
        call(Routes.MASTERPASS_LINK, body(token, userId), new Answer() {
            public void ok(JSONObject b) { listener.onSuccess(new LinkCardToClientResult(b.optString("ref_no"))); }
            public void verify(ServiceResult r) { listener.onSuccess(new LinkCardToClientResult(r.getRefNo())); }
            public void refused(ServiceError e) { listener.onServiceError(e); }
            public void failed(InternalError e) { listener.onInternalError(e); }
        });
    }

    public void getCards(String token, String userId, GetCardsListener listener) {
        call(Routes.MASTERPASS_CARDS, body(token, userId), new Answer() {
            public void ok(JSONObject b) {
                List<GetCardsResult.Card> cards = new ArrayList<>();
                JSONArray list = b.optJSONArray("cards");
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject c = list.optJSONObject(i);
                    cards.add(new GetCardsResult.Card(c.optString("name"), c.optString("masked_number"), c.optString("unique_id"),
                            c.optString("bank_ica"), c.optBoolean("expired")));
                }
                listener.onSuccess(new GetCardsResult(b.optString("ref_no"), cards));
            }
            public void refused(ServiceError e) { listener.onServiceError(e); }
            public void failed(InternalError e) { listener.onInternalError(e); }
        });
    }

    public void deleteCard(String token, String cardName, String userId, DeleteCardListener listener) {
        call(Routes.MASTERPASS_DELETE, body(token, userId, "card_name", cardName), new Answer() {
            public void ok(JSONObject b) { listener.onSuccess(new DeleteCardResult(b.optString("ref_no"))); }
            public void refused(ServiceError e) { listener.onServiceError(e); }
            public void failed(InternalError e) { listener.onInternalError(e); }
        });
    }

    public void purchase(String token, String cardName, int installment, String orderId, String userId,
            PurchaseListener listener) {
        call(Routes.MASTERPASS_PURCHASE, body(token, userId, "card_name", cardName, "installment", installment,
                "order_id", orderId), new Answer() {
            public void ok(JSONObject b) { listener.onSuccess(new PurchaseResult(b.optString("ref_no"), b.optString("token"))); }
            public void verify(ServiceResult r) { listener.onVerifyUser(r); }
            public void refused(ServiceError e) { listener.onServiceError(e); }
            public void failed(InternalError e) { listener.onInternalError(e); }
        });
    }

    /** Sends the one-time code typed into pin for the request that waits for it. */
    public void validateTransaction(MasterPassEditText pin, ValidateTransactionListener listener) {
        call(Routes.MASTERPASS_VALIDATE, body(null, null, "ref_no", pendingRef, "code", String.valueOf(pin.getText())),
                validated(listener));
    }

    /** Sends the code again for the request that waits for it. */
    public void resendOtp(ValidateTransactionListener listener) {
        call(Routes.MASTERPASS_RESEND, body(null, null, "ref_no", pendingRef), new Answer() {
            public void ok(JSONObject b) { listener.onVerifyUser(new ServiceResult(b.optString("ref_no"), "5001", b.optString("response_desc"))); }
            public void refused(ServiceError e) { listener.onServiceError(e); }
            public void failed(InternalError e) { listener.onInternalError(e); }
        });
    }

    /**
     * Opens the bank's 3-D Secure page of the waiting payment in webView. When the page sends the
     * browser to the return URL, the payment is finished with the wallet (status success) or refused.
     */
    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        String ref = pendingRef;
        String back = Routes.INSTANCE.getBaseUrl() + Routes.MASTERPASS_THREE_D_RETURN;
        webView.setReturnUrl(back, url -> {
            String status = Uri.parse(url).getQueryParameter("status");
            if ("success".equals(status)) {
                call(Routes.MASTERPASS_VALIDATE, body(null, null, "ref_no", ref), new Answer() {
                    public void ok(JSONObject b) { listener.onSuccess(new ValidateTransaction3DResult(b.optString("ref_no"), b.optString("token"))); }
                    public void refused(ServiceError e) { listener.onServiceError(e); }
                    public void failed(InternalError e) { listener.onInternalError(e); }
                });
            } else {
                listener.onServiceError(new ServiceError(ref, "cancelled".equals(status) ? "1403" : "1402",
                        "cancelled".equals(status) ? "3-D Secure işlemi iptal edildi." : "3-D Secure doğrulaması başarısız."));
            }
        });
        webView.loadUrl(Routes.INSTANCE.getBaseUrl() + Routes.MASTERPASS_THREE_D.replace("{ref}", String.valueOf(ref))
                + "?return_url=" + Uri.encode(back));
    }

    private Answer validated(ValidateTransactionListener listener) {
        return new Answer() {
            public void ok(JSONObject b) {
                listener.onSuccess(new ValidateTransactionResult(b.optString("ref_no"), b.optString("token", null),
                        b.optString("card_unique_id", null)));
            }
            public void refused(ServiceError e) { listener.onServiceError(e); }
            public void failed(InternalError e) { listener.onInternalError(e); }
        };
    }

    private JSONObject body(String token, String userId, Object... pairs) {
        JSONObject body = new JSONObject();
        try {
            body.put("token", token).put("user_id", userId).put("msisdn", msisdn);
            for (int i = 0; i < pairs.length; i += 2) body.put((String) pairs[i], pairs[i + 1]);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return body;
    }

    /** Posts to the wallet's server off the main thread; the answer reaches the listener on the main thread. */
    private void call(String route, JSONObject body, Answer answer) {
        Request request = new Request.Builder().url(Routes.INSTANCE.getBaseUrl() + route)
                .post(RequestBody.create(body.toString(), JSON)).build();
        new Thread(() -> {
            Runnable reply;
            try (Response response = client.newCall(request).execute()) {
                JSONObject b = new JSONObject(response.body().string());
                String code = b.optString("response_code");
                String ref = b.optString("ref_no");
                if (!response.isSuccessful()) {
                    reply = () -> answer.failed(new InternalError(String.valueOf(response.code()), b.optString("detail")));
                } else if ("0000".equals(code)) {
                    reply = () -> answer.ok(b);
                } else if (code.startsWith("50")) {
                    pendingRef = ref;
                    reply = () -> answer.verify(new ServiceResult(ref, code, b.optString("response_desc")));
                } else {
                    reply = () -> answer.refused(new ServiceError(ref, code, b.optString("response_desc")));
                }
            } catch (Exception e) {
                reply = () -> answer.failed(new InternalError("NETWORK", String.valueOf(e.getMessage())));
            }
            main.post(reply);
        }, "wallet-call").start();
    }
}
