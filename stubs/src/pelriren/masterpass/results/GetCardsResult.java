// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): the cards of an account.
package pelriren.masterpass.results;

import java.util.List;

import pelriren.masterpass.response.ServiceResult;

public class GetCardsResult extends ServiceResult {
    private final List<Card> cards;

    public GetCardsResult(String refNo, List<Card> cards) {
        super(refNo, "0000", "");
        this.cards = cards;
    }

    public List<Card> getCards() {
        return cards;
    }

    /** One stored card: its name, the masked number, its id in the wallet, the issuer's code. */
    public static class Card {
        private final String name;
        private final String maskedNumber;
        private final String uniqueId;
        private final String bankIca;
        private final boolean expired;

        public Card(String name, String maskedNumber, String uniqueId, String bankIca, boolean expired) {
            this.name = name;
            this.maskedNumber = maskedNumber;
            this.uniqueId = uniqueId;
            this.bankIca = bankIca;
            this.expired = expired;
        }

        public String getName() {
            return name;
        }

        public String getMaskedNumber() {
            return maskedNumber;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public String getBankIca() {
            return bankIca;
        }

        public boolean isExpired() {
            return expired;
        }
    }
}
