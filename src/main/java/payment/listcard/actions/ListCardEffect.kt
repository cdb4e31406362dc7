package payment.listcard.actions

import app.result.PaymentCard

/** One-off effects of the card-list view model (PaymentListCardViewModel.effects), read by the fragment. */
abstract class ListCardEffect

/** The wallet state was checked: the card list that follows is the current one. */
object RefreshEffect : ListCardEffect()

/** The card list can't be used (blocked wallet user): the screen closes. */
object DismissEffect : ListCardEffect()

/** The customer's chosen card changed: the host gets the result. */
object CardsUpdatedEffect : ListCardEffect()

/** A card's removal was asked for. */
class RemoveVaultCard(val card: PaymentCard) : ListCardEffect()
