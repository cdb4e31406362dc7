/*
 * Routes values collected from flows to the screen that owns them. A single collector class picks
 * its behaviour from an integer kind fixed at construction, then casts its target to the matching
 * activity, fragment, dialog or producer scope. Kind 0 turns activity-wide notices, action events,
 * loading, location and error events into snackbars, popups or activity calls. Kinds 1 and 8 hand
 * lists to showList, kinds 2 to 5 reflect form validation flags, kinds 6 and 7 drive the option
 * dialog and the restaurant details screen, and any other kind forwards values into a channel.
 * Because both the target and the value are cast, each kind must be paired with the right target
 * type and flow element type, or emit throws ClassCastException.
 */
package app.flow2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.emoji2.text.p_2
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import app.action.ActionEvent
import app.action.AskLinkToMasterPass
import app.action.AskToSignOut
import app.action.MainDestination
import navigation.Destination
import app.action.CartAddFailed
import app.action.CartAddSuccess
import app.action.CartClear
import app.action.CartClearFailed
import app.action.CartClearForOtherRestaurant
import app.action.CartClearSuccess
import app.action.CartLoadFailed
import app.action.CartUpdateFailed
import app.action.CartUpdateSuccess
import app.action.CashbackMinCartPrice
import app.action.ColorTokens
import app.action.ConfirmAction
import app.action.Custom
import app.action.DeleteAccount
import app.action.DeleteAccountConfirm
import app.action.DeleteAccountSuccess
import app.action.DeleteAddress
import app.action.DeletePaymentCard
import app.action.ErrorEvent
import app.action.ErrorNotice
import app.action.ExceptionError
import app.action.HelpPopup
import app.action.HttpError
import app.action.LoadingEvent
import app.action.LocationInit
import app.action.LocationPermissionPrompt
import app.action.MasterPassBlockedUser
import app.action.NeedAddress
import app.action.NeedSignIn
import app.action.Notice
import app.action.OrderLoadFailed
import app.action.OrderPlaced
import app.action.PopupEvent
import app.action.RestaurantBusy
import app.action.RestaurantClosed
import app.action.RestaurantLoadFailed
import app.action.ShowDiscountConfirmEvent
import app.action.Warning
import app.payment.addcard.PaymentAddCardFormState
import app.common.ErrorCategory
import app.common.PopupDialog
import app.extensions.showMessage
import app.option.ResumeButtonState
import app.product.option.ShowResumeButton
import app.product.option.SubmitEvent
import app.product.option.UpdateHeader
import app.passcode.PassCodeFormState
import app.register.RegisterFormState
import app.restaurant.details.CallRestaurant
import app.restaurant.details.ProductHeaderVisible
import app.restaurant.details.RefreshRequested
import app.restaurant.details.SearchLoading
import signin.SignInFormState
import app.style.ButtonRole
import app.style.TextColor
import app.style.TextType
import app.utils.AppUtilsFacade as AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.calteza.donersepeti.R
import com.calteza.model.CustomExceptionCode
import com.calteza.model.MessageType
import com.calteza.ui.home.filter.FilterFragment
import com.calteza.ui.onboarding.passcode.PassCodeFragment
import com.calteza.ui.onboarding.register.RegisterFragment
import com.calteza.ui.onboarding.sign_in.SignInFragment
import com.calteza.ui.payment.addcard.PaymentAddCardFragment
import com.calteza.ui.product.option.OptionDialog
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment
import com.calteza.ui.restaurant.favorites.FavoritesFragment
import com.calteza.ui.restaurant.favorites.FavoritesViewModel
import app.order.item.PaymentTypeAdapter
import com.calteza.ui.views.AppTextView
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

// Collects UI events; [kind] selects the screen that [target] belongs to.
class UiEventHandler(val target: Any, val kind: Int) : FlowCollector<Any?> {

    // Shows a list either in the filter screen (kind 1) or in the favorites screen.
    fun showList(list: List<Any?>) {
        // Only kind 1 takes the filter path; every other kind lands in the favorites branch,
        // including kind 8, which emit also routes here.
        when (kind) {
            1 -> {
                // The cast fails with ClassCastException unless this handler was built for a
                // FilterFragment, and the lazily created adapter must be a PaymentTypeAdapter. The
                // list is submitted unchanged, so an empty list simply clears the adapter.
                val fragment = target as FilterFragment
                (fragment.adapterLazy.value as PaymentTypeAdapter).submitList(list)
            }

            else -> {
                // For any kind other than 1, the target is taken to be a FavoritesFragment.
                val fragment = target as FavoritesFragment
                // The non-null assertion means lists must only arrive while the fragment's view
                // binding is set; a null binding throws NullPointerException here.
                val binding = fragment.binding!!
                // For an empty list the adapter is not updated, so it keeps whatever items it last
                // received while the recycler view is hidden behind the placeholder.
                if (list.isEmpty()) {
                    // The view model's showRejectedList flag picks which empty-state pair to show:
                    // the rejected icon and text, or the favorites icon and text.
                    if ((fragment.viewModel.value as FavoritesViewModel).showRejectedList) {
                        binding.emptyIcon.setImageResource(R.drawable.ic_rejected)
                        binding.emptyText.text = fragment.requireContext().getString(R.string.rejected_no_record)
                    } else {
                        binding.emptyIcon.setImageResource(R.drawable.ic_favorite)
                        binding.emptyText.text = fragment.requireContext().getString(R.string.favorites_no_record)
                    }
                    // GONE rather than INVISIBLE, so the hidden recycler view takes no layout
                    // space while the placeholder is shown.
                    binding.noRecordLayout.visibility = View.VISIBLE
                    binding.favoritesRecyclerView.visibility = View.GONE
                } else {
                    // Both visibilities are set again on every non-empty list, which undoes the
                    // placeholder state left by an earlier empty list.
                    fragment.adapter.submitList(list)
                    binding.noRecordLayout.visibility = View.GONE
                    binding.favoritesRecyclerView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * UNCHECKED_CAST covers the generic casts to List<Any?> and ProducerScope<Any>; DEPRECATION
     * covers the single-argument Html.fromHtml used on older API levels.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override suspend fun emit(value: Any?) {
        // Since kind never changes, one instance only ever runs one of these branches; within it,
        // the runtime type of the value picks what happens. Only the final fallback branch
        // actually suspends, when channel.send waits for capacity; every other branch runs
        // synchronously.
        when (kind) {
            0 -> { // activity-wide events
                // Kind 0 requires a BaseNavActivity target; a value whose type matches none of the
                // branches below has no effect.
                val activity = target as BaseNavActivity
                when (value) {
                    is Notice -> {
                        // Error and warning notices carry their own message text, while the three
                        // cart success notices use fixed string resources shown as Info. A Notice
                        // subtype that is not listed here shows nothing.
                        when (value) {
                            is ErrorNotice -> AppUtils.showSnackbar(activity, value.message, MessageType.Error)
                            is Warning -> AppUtils.showSnackbar(activity, value.message, MessageType.Warning)

                            is CartAddSuccess -> AppUtils.showSnackbar(activity, activity.getString(R.string.popup_cart_add_success), MessageType.Info)
                            is CartUpdateSuccess -> AppUtils.showSnackbar(activity, activity.getString(R.string.popup_cart_update_success), MessageType.Info)
                            is CartClearSuccess -> AppUtils.showSnackbar(activity, activity.getString(R.string.popup_cart_clear_success), MessageType.Info)
                        }
                    }

                    is ActionEvent -> {
                        // Every ActionEvent needs the activity's popupHost; when it is null, the
                        // event is dropped without any popup or fallback.
                        val popupHost = activity.popupHost
                        if (popupHost != null) {
                            // Most branches follow the same builder sequence on a PopupDialog: add
                            // icon, title, text and buttons, then build(), then show(). In yes/no
                            // dialogs the negative button usually gets a null action and only the
                            // positive button carries the event's action.
                            when (value) {
                                is PopupEvent -> {
                                    // A null message falls back to the generic API error string,
                                    // so this popup never appears without text.
                                    p_2.c(popupHost, R.drawable.ic_popup_info, value.message ?: popupHost.j(R.string.error_api_default), value.action)
                                }

                                is DeleteAddress -> {
                                    // The full formatted address becomes the dialog's body text,
                                    // so the user sees exactly which address the yes button will
                                    // delete.
                                    val address = value.address.formatFullAddress()
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addTitle(popupHost.j(R.string.address_delete_confirm))
                                        addText(address)
                                        addButton(popupHost.j(R.string.no), ButtonRole.NEGATIVE, null)
                                        addButton(popupHost.j(R.string.yes), ButtonRole.POSITIVE, value.action)
                                        build()
                                        show()
                                    }
                                }

                                is HelpPopup -> {
                                    // The content is HTML markup; it is converted to styled text
                                    // below rather than shown raw.
                                    val text = value.content
                                    val dialog = PopupDialog(popupHost.a)
                                    dialog.addTitle(value.title ?: popupHost.j(R.string.help_title))
                                    // Falls back to plain left-aligned text when the HTML cannot be parsed
                                    val spanned: Spanned = try {
                                        // From API 24 on, HtmlCompat runs in legacy mode, which
                                        // puts block elements apart with blank lines; older
                                        // devices use the single-argument Html.fromHtml.
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                        } else {
                                            Html.fromHtml(text)
                                        }
                                    } catch (e: Exception) {
                                        // The alignment span covers the whole string, from 0 to
                                        // text.length; SPAN_EXCLUSIVE_INCLUSIVE also extends it
                                        // over any text appended at the end.
                                        SpannableStringBuilder(text).apply {
                                            setSpan(
                                                AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                                                0,
                                                text.length,
                                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                            )
                                        }
                                    }
                                    // All content views are built with the dialog's own context so
                                    // they pick up the dialog's theme.
                                    val context = dialog.context
                                    // A ScrollView accepts only one direct child, so the text view
                                    // is wrapped in a FrameLayout, and the whole stack lets long
                                    // help text scroll inside the popup.
                                    val scrollView = ScrollView(context)
                                    scrollView.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    val frameLayout = FrameLayout(context)
                                    frameLayout.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    // The text view matches the parent's width but wraps its own
                                    // height, so it can grow taller than the scroll view and
                                    // scroll within it.
                                    val textView = AppTextView(context, null)
                                    textView.applyStyle(TextType.DESC, TextColor.SECONDARY)
                                    textView.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    textView.text = spanned
                                    frameLayout.addView(textView)
                                    scrollView.addView(frameLayout)
                                    // The scroll view goes straight into contentViews instead of
                                    // through addText, because the text needs the scrolling
                                    // wrapper and the styled spans.
                                    dialog.contentViews.add(scrollView)
                                    // Among the dialogs built here, only this one and the sign-in
                                    // prompt set cancelable to true.
                                    dialog.cancelable = true
                                    dialog.build()
                                    dialog.show()
                                }

                                is LocationPermissionPrompt -> {
                                    // This prompt passes ErrorCategory.NO_DUPLICATE to the
                                    // constructor, while the other action popups use the
                                    // one-argument constructor.
                                    PopupDialog(popupHost.a, ErrorCategory.NO_DUPLICATE).apply {
                                        addTitle(popupHost.j(R.string.popup_location_perm_title))
                                        addIcon(R.drawable.ic_location_perm, null, null, null)
                                        addText(popupHost.j(R.string.popup_location_message))
                                        // The negative button, labelled with the address string,
                                        // runs the event's retry action; the positive button runs
                                        // its permission action. Both buttons carry work, so
                                        // either choice does something.
                                        addButton(popupHost.j(R.string.popup_location_address), ButtonRole.NEGATIVE, value.retry)
                                        addButton(popupHost.j(R.string.popup_location_perm_yes_text), ButtonRole.POSITIVE, value.permission)
                                        // vertical is set after the buttons are added but before
                                        // build(), which is where the flag can take effect.
                                        vertical = true
                                        build()
                                        show()
                                    }
                                }

                                is RestaurantLoadFailed -> {
                                    // The OK button carries the event's action, so dismissing the
                                    // load failure also triggers whatever the caller supplied.
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_error, null, null, null)
                                        addTitle(popupHost.j(R.string.restaurant_load_failed_title))
                                        addText(popupHost.j(R.string.restaurant_load_failed_desc))
                                        addButton(popupHost.j(R.string.ok), ButtonRole.POSITIVE, value.action)
                                        build()
                                        show()
                                    }
                                }

                                is RestaurantBusy -> {
                                    // Busy and closed notices are informational only; their OK
                                    // buttons get a null action.
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addTitle(popupHost.j(R.string.restaurant_details_busy_title))
                                        addText(popupHost.j(R.string.restaurant_details_busy))
                                        addButton(popupHost.j(R.string.ok), ButtonRole.POSITIVE, null)
                                        build()
                                        show()
                                    }
                                }

                                is RestaurantClosed -> {
                                    // Same shape as the busy popup, differing only in its title
                                    // and text resources.
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addTitle(popupHost.j(R.string.restaurant_details_closed_title))
                                        addText(popupHost.j(R.string.restaurant_details_closed))
                                        addButton(popupHost.j(R.string.ok), ButtonRole.POSITIVE, null)
                                        build()
                                        show()
                                    }
                                }

                                is NeedSignIn -> {
                                    // This prompt has no title. Register is placed as the negative
                                    // button and sign-in as the positive one, and each runs its
                                    // own action from the event.
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addText(popupHost.j(R.string.restaurant_details_need_sign_in))
                                        addButton(popupHost.j(R.string.register_register), ButtonRole.NEGATIVE, value.registerAction)
                                        addButton(popupHost.j(R.string.sign_in_sign_in), ButtonRole.POSITIVE, value.signInAction)
                                        cancelable = true
                                        build()
                                        show()
                                    }
                                }

                                is NeedAddress -> {
                                    // Only the yes button carries the event's action; no just
                                    // closes the dialog.
                                    PopupDialog(popupHost.a).apply {
                                        addTitle(popupHost.j(R.string.product_no_address))
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addText(popupHost.j(R.string.product_no_address_desc))
                                        addButton(popupHost.j(R.string.no), ButtonRole.NEGATIVE, null)
                                        addButton(popupHost.j(R.string.yes), ButtonRole.POSITIVE, value.action)
                                        build()
                                        show()
                                    }
                                }

                                is CartAddFailed -> {
                                    // Add and update failures pass only the event's message to
                                    // popupHost.b, with no default text supplied here.
                                    popupHost.b(value.message)
                                }

                                is CartUpdateFailed -> {
                                    popupHost.b(value.message)
                                }

                                is CartClearFailed -> {
                                    // A null message falls back to the fixed cart-clear failure
                                    // string, and the OK button has no action.
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_error, null, null, null)
                                        addTitle(popupHost.j(R.string.sorry))
                                        addText(value.message ?: popupHost.j(R.string.popup_cart_clear_failed))
                                        addButton(popupHost.j(R.string.ok), ButtonRole.POSITIVE, null)
                                        build()
                                        show()
                                    }
                                }

                                is CartClear -> {
                                    // The plain basket clear and the clear for another restaurant
                                    // below differ only in their body text; both run the action on
                                    // yes.
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addText(popupHost.j(R.string.product_clear_basket))
                                        addButton(popupHost.j(R.string.no), ButtonRole.NEGATIVE, null)
                                        addButton(popupHost.j(R.string.yes), ButtonRole.POSITIVE, value.action)
                                        build()
                                        show()
                                    }
                                }

                                is CartClearForOtherRestaurant -> {
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addText(popupHost.j(R.string.product_clear_basket_restaurant))
                                        addButton(popupHost.j(R.string.no), ButtonRole.NEGATIVE, null)
                                        addButton(popupHost.j(R.string.yes), ButtonRole.POSITIVE, value.action)
                                        build()
                                        show()
                                    }
                                }

                                is CartLoadFailed -> {
                                    // The single button carries the event's action, and a null
                                    // message falls back to the fixed load failure text.
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_error, null, null, null)
                                        addTitle(popupHost.j(R.string.popup_cart_load_failed_title))
                                        addText(value.message ?: popupHost.j(R.string.popup_cart_load_failed_message))
                                        addButton(popupHost.j(R.string.popup_cart_load_failed_button_text), ButtonRole.POSITIVE, value.action)
                                        build()
                                        show()
                                    }
                                }

                                is AskLinkToMasterPass -> {
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_masterpass, null, 300, 80)
                                        addText(popupHost.j(R.string.payment_link_to_masterpass))
                                        // Unlike the other yes/no dialogs, both buttons carry
                                        // actions here, so declining the link also runs code from
                                        // the event.
                                        addButton(popupHost.j(R.string.no), ButtonRole.NEGATIVE, value.noAction)
                                        addButton(popupHost.j(R.string.yes), ButtonRole.POSITIVE, value.yesAction)
                                        build()
                                        show()
                                    }
                                }

                                is MasterPassBlockedUser -> {
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_info, null, null, null)
                                        addTitle(popupHost.j(R.string.warning))
                                        // The blocked title and description strings are joined
                                        // with a single space into one body text under the generic
                                        // warning title.
                                        addText(
                                            popupHost.j(R.string.masterpass_user_blocked_title) + " " +
                                                popupHost.j(R.string.masterpass_user_blocked_desc)
                                        )
                                        addButton(popupHost.j(R.string.ok), ButtonRole.POSITIVE, value.action)
                                        build()
                                        show()
                                    }
                                }

                                is DeletePaymentCard -> {
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addText(popupHost.j(R.string.payment_list_card_delete_confirm))
                                        addButton(popupHost.j(R.string.no), ButtonRole.NEGATIVE, null)
                                        addButton(popupHost.j(R.string.yes), ButtonRole.POSITIVE, value.action)
                                        build()
                                        show()
                                    }
                                }

                                is OrderPlaced -> {
                                    // The order confirmation shows an animation instead of an icon
                                    // and has no buttons at all.
                                    val context = popupHost.a
                                    val animationView = LottieAnimationView(context)
                                    animationView.setAnimation(R.raw.order_success)
                                    // In Lottie, repeatCount counts extra plays, so 1 makes the
                                    // animation run twice in total, at 1.5 times normal speed.
                                    // Playback starts before the dialog is shown.
                                    animationView.repeatCount = 1
                                    animationView.speed = 1.5f
                                    animationView.playAnimation()
                                    val dialog = PopupDialog(context)
                                    // The layout params are built before the view is added to
                                    // contentViews, so the animation keeps the height set here.
                                    animationView.layoutParams = PopupDialog.buildLayoutParams(null, 200)
                                    // A spacer separates the animation from views added before it
                                    if (dialog.contentViews.isNotEmpty()) {
                                        dialog.contentViews.add(dialog.addSpacer(16))
                                    }
                                    dialog.contentViews.add(animationView)
                                    dialog.addTitle(context.getString(R.string.order_success_order_placed))
                                    // With no buttons, the event's action is attached through
                                    // callback, and autoDismissSeconds is set to 3.
                                    dialog.autoDismissSeconds = 3
                                    dialog.callback = value.action
                                    dialog.build()
                                    dialog.show()
                                }

                                is ShowDiscountConfirmEvent -> {
                                    // The format string takes two arguments in order, the minimum
                                    // cart price and then the difference. For example, a
                                    // minCartPrice of 100 and a diff of 25 are each passed through
                                    // formatCurrency and fill the first and second slots.
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addText(
                                            String.format(
                                                Locale.getDefault(),
                                                popupHost.j(R.string.cart_warning_min_cart_price),
                                                AppUtils.formatCurrency(value.minCartPrice),
                                                AppUtils.formatCurrency(value.diff),
                                            )
                                        )
                                        // Cancel has no action; only the positive button, labelled
                                        // with the go-to-restaurant string, runs the event's
                                        // action.
                                        addButton(popupHost.j(R.string.cancel), ButtonRole.NEGATIVE, null)
                                        addButton(popupHost.j(R.string.popup_to_restaurant), ButtonRole.POSITIVE, value.action)
                                        build()
                                        show()
                                    }
                                }

                                is OrderLoadFailed -> {
                                    // Same helper as the PopupEvent branch, but with the error
                                    // icon and a fixed message instead of the event's text.
                                    p_2.c(popupHost, R.drawable.ic_popup_error, popupHost.j(R.string.order_details_load_error), value.action)
                                }

                                is AskToSignOut -> {
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addText(popupHost.j(R.string.profile_ask_to_sign_out))
                                        addButton(popupHost.j(R.string.no), ButtonRole.NEGATIVE, null)
                                        addButton(popupHost.j(R.string.yes), ButtonRole.POSITIVE, value.action)
                                        build()
                                        show()
                                    }
                                }

                                is DeleteAccount -> {
                                    // dpToPx turns 72 dp into pixels for the current screen
                                    // density, and the same value is used for both width and
                                    // height, so the tinted icon stays square.
                                    val imageSize = AppUtils.dpToPx(72)
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(
                                            R.drawable.ic_delete_account,
                                            ColorTokens.iconTint,
                                            imageSize,
                                            imageSize
                                        )
                                        addText(popupHost.j(R.string.help_delete_account_popup))
                                        // The delete action sits on the NEGATIVE button while
                                        // withdraw, with no action, is POSITIVE, so the
                                        // destructive choice gets the negative role. The confirm
                                        // popup below uses the same layout.
                                        addButton(popupHost.j(R.string.help_delete_account), ButtonRole.NEGATIVE, value.action)
                                        addButton(popupHost.j(R.string.withdraw), ButtonRole.POSITIVE, null)
                                        vertical = true
                                        build()
                                        show()
                                    }
                                }

                                is DeleteAccountConfirm -> {
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn, null, null, null)
                                        addTitle(popupHost.j(R.string.help_delete_account))
                                        addText(popupHost.j(R.string.help_delete_account_confirm_popup))
                                        // The resume button, in the negative role, runs the action
                                        // that goes on with the deletion; withdraw only closes the
                                        // dialog.
                                        addButton(popupHost.j(R.string.resume), ButtonRole.NEGATIVE, value.action)
                                        addButton(popupHost.j(R.string.withdraw), ButtonRole.POSITIVE, null)
                                        vertical = true
                                        build()
                                        show()
                                    }
                                }

                                is DeleteAccountSuccess -> {
                                    PopupDialog(popupHost.a).apply {
                                        // This popup uses the one-argument addIcon and
                                        // addPositiveButton helpers instead of passing nulls and a
                                        // button role explicitly.
                                        addIcon(R.drawable.ic_popup_info)
                                        addText(popupHost.j(R.string.help_delete_account_success_popup))
                                        addPositiveButton(popupHost.j(R.string.ok), value.action)
                                        build()
                                        show()
                                    }
                                }

                                is ConfirmAction -> {
                                    // The event's own fields are not read: the title, 64 dp tinted
                                    // icon and text are fixed, and OK has no action.
                                    val imageSize = AppUtils.dpToPx(64)
                                    PopupDialog(popupHost.a).apply {
                                        addTitle(popupHost.j(R.string.order_summary_online_payment_unavailable_title))
                                        addIcon(
                                            R.drawable.ic_event,
                                            ColorTokens.iconTint,
                                            imageSize,
                                            imageSize
                                        )
                                        addText(popupHost.j(R.string.order_summary_online_payment_unavailable_desc))
                                        addPositiveButton(popupHost.j(R.string.ok), null)
                                        build()
                                        show()
                                    }
                                }

                                is CashbackMinCartPrice -> {
                                    // Same format and argument order as the discount confirmation,
                                    // with the cashback string; here the helper button methods set
                                    // the roles.
                                    PopupDialog(popupHost.a).apply {
                                        addIcon(R.drawable.ic_popup_warn)
                                        addText(
                                            String.format(
                                                Locale.getDefault(),
                                                popupHost.j(R.string.cart_warning_cashback_min_cart_price),
                                                AppUtils.formatCurrency(value.minCartPrice),
                                                AppUtils.formatCurrency(value.diff),
                                            )
                                        )
                                        addNegativeButton(popupHost.j(R.string.cancel), null)
                                        addPositiveButton(popupHost.j(R.string.popup_to_restaurant), value.action)
                                        build()
                                        show()
                                    }
                                }
                            }
                        }
                    }

                    is LoadingEvent -> activity.showLoading(value.show)
                    is LocationInit -> activity.handleLocationInit(value)
                    is ErrorEvent -> {
                        // ErrorEvent subtypes pick between a no-connection popup, the popupHost
                        // error helper, navigation to sign-in, or a snackbar.
                        when (value) {
                            is ExceptionError -> {
                                val exception = value.exception
                                // An unresolved host, a timed-out socket or a refused connection
                                // counts as being offline and gets the NO_CONNECTION popup. These
                                // three are IOException subclasses, so this test has to run before
                                // the IOException check below.
                                if (exception is UnknownHostException || exception is SocketTimeoutException ||
                                    exception is ConnectException
                                ) {
                                    val popupHost = activity.popupHost
                                    if (popupHost != null) {
                                        PopupDialog(popupHost.a, ErrorCategory.NO_CONNECTION).apply {
                                            addIcon(R.drawable.ic_popup_error, null, null, null)
                                            addTitle(popupHost.j(R.string.popup_no_connection_title))
                                            addText(popupHost.j(R.string.popup_no_connection_message))
                                            addButton(popupHost.j(R.string.ok), ButtonRole.POSITIVE, null)
                                            build()
                                            show()
                                        }
                                    }
                                } else if (exception !is IOException && exception !is SocketException) {
                                    val popupHost = activity.popupHost
                                    if (popupHost != null) {
                                        p_2.d(popupHost)
                                    }
                                }
                            }

                            is HttpError -> {
                                // For example, a 500 goes to p_2.d when popupHost exists, while a
                                // 401 or 403 always navigates to sign-in, whether popupHost is
                                // null or not.
                                val code = value.code
                                // 401 and 403 responses go to the auth flow instead of a popup
                                if (code != 401 && code != 403) {
                                    val popupHost = activity.popupHost
                                    if (popupHost != null) {
                                        p_2.d(popupHost)
                                    }
                                } else {
                                    // The auth event is built with the SIGN_IN destination, so
                                    // expired or forbidden sessions end at the sign-in screen
                                    // instead of a popup.
                                    activity.handleAuthEvent(MainDestination(Destination.SIGN_IN))
                                }
                            }
                            // A failed call's own message (the screens send the error's text): a snackbar.
                            else -> value.message?.let { AppUtils.showSnackbar(activity, it, MessageType.Error) }
                        }
                    }
                }
            }

            // The flow's elements must be lists; the unchecked cast fails only when showList or
            // the adapter touches an element of another type.
            1 -> showList(value as List<Any?>)

            2 -> { // pass code form state
                // Only an invalid state does anything: the fragment renders a FORM_NOT_VALID
                // custom error with the state's message. A valid state changes nothing here, so an
                // error already on screen is not cleared by this branch.
                val passCodeFormState = value as PassCodeFormState
                if (!passCodeFormState.valid) {
                    val fragment = target as PassCodeFragment
                    fragment.renderState(Custom(CustomExceptionCode.FORM_NOT_VALID, passCodeFormState.message))
                }
            }

            3 -> { // register form state
                // Each validity flag maps to one error label, VISIBLE when invalid and GONE when
                // valid. All three are set on every emission, so a fixed field hides its error the
                // next time the state arrives.
                val formState = value as RegisterFormState
                val fragment = target as RegisterFragment
                fragment.binding!!.tvErrorPhoneNumber.visibility = if (formState.phoneIsValid) View.GONE else View.VISIBLE
                fragment.binding!!.tvErrorEmail.visibility = if (formState.emailIsValid) View.GONE else View.VISIBLE
                fragment.binding!!.tvErrorFullName.visibility = if (formState.fullNameIsValid) View.GONE else View.VISIBLE
            }

            4 -> { // sign in form state
                val formState = value as SignInFormState
                val fragment = target as SignInFragment
                val binding = fragment.binding!!
                // The phone error label follows phoneIsValid on each emission, while the country
                // code check shows a message every time an invalid state arrives and has no label
                // to hide.
                binding.tvErrorPhoneNumber.visibility = if (formState.phoneIsValid) View.GONE else View.VISIBLE
                if (!formState.countryCodeIsValid) fragment.showMessage("Country code is not valid!", MessageType.Error)
            }

            5 -> { // add card form state
                // Five independent labels, one per flag; an invalid month and year, for example,
                // show both date errors together while the others stay hidden.
                val formState = value as PaymentAddCardFormState
                val fragment = target as PaymentAddCardFragment
                val binding = fragment.binding!!
                binding.tvNameError.visibility = if (formState.nameValid) View.GONE else View.VISIBLE
                binding.tvCardError.visibility = if (formState.cardNumberValid) View.GONE else View.VISIBLE
                binding.tvMonthError.visibility = if (formState.monthValid) View.GONE else View.VISIBLE
                binding.tvYearError.visibility = if (formState.yearValid) View.GONE else View.VISIBLE
                binding.tvTermsError.visibility = if (formState.termsValid) View.GONE else View.VISIBLE
            }

            6 -> { // option dialog events
                when (value) {
                    is ShowResumeButton -> {
                        // The three resume states map to hidden, visible but disabled, and visible
                        // and enabled.
                        val fragment = target as OptionDialog
                        when (value.state) {
                            // Invisible only changes visibility and leaves isEnabled as it was;
                            // the two visible states set both properties.
                            ResumeButtonState.Invisible -> fragment.binding!!.resumeButton.visibility = View.GONE
                            ResumeButtonState.Invalid -> {
                                fragment.binding!!.resumeButton.visibility = View.VISIBLE
                                fragment.binding!!.resumeButton.isEnabled = false
                            }
                            ResumeButtonState.Valid -> {
                                fragment.binding!!.resumeButton.visibility = View.VISIBLE
                                fragment.binding!!.resumeButton.isEnabled = true
                            }
                        }
                    }
                    is UpdateHeader -> {
                        val fragment = target as OptionDialog
                        // The title and details views take the event's strings directly on each
                        // update.
                        fragment.binding!!.apply {
                            title.text = value.title
                            details.text = value.description
                        }
                    }
                    is SubmitEvent -> {
                        val fragment = target as OptionDialog
                        // The option is written into the previous back stack entry's saved state
                        // under the key "option", which the screen below must read under the same
                        // key. With no previous entry nothing is stored, but popBackStack still
                        // runs.
                        val option = value.option
                        val navController = fragment.findNavController()
                        // Hands the chosen option back to the previous screen
                        val navBackStackEntryHandle = navController.previousBackStackEntry?.savedStateHandle
                        navBackStackEntryHandle?.set("option", option)
                        navController.popBackStack()
                    }
                }
            }

            7 -> { // restaurant details events
                when (value) {
                    is CallRestaurant -> {
                        // ACTION_DIAL opens the dialer with the number filled in from a tel: URI
                        // without placing the call, so no call permission is needed.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:${value.phone}")
                        (target as RestaurantDetailsFragment).startActivity(intent)
                    }
                    is RefreshRequested -> {
                        // The activity lookup is a safe cast: a detached fragment or an activity
                        // that is not a BaseNavActivity shows no snackbar. The event only triggers
                        // the product-added message.
                        val fragment = target as RestaurantDetailsFragment
                        val activity = fragment.activity as? BaseNavActivity
                        if (activity != null) {
                            AppUtils.showSnackbar(
                                activity,
                                activity.getString(R.string.restaurant_details_product_added_to_the_cart),
                                MessageType.Info
                            )
                        }
                    }
                    is SearchLoading -> {
                        val fragment = target as RestaurantDetailsFragment
                        val binding = fragment.binding!!
                        // The event's state is passed straight to the search lookup view's loading
                        // indicator.
                        binding.searchLookupView.setLoading(value.state)
                    }
                    is ProductHeaderVisible -> {
                        // Three early returns end emit: a null binding, an index with no tab
                        // (getTabAt returns null), or a tab that is already selected.
                        val binding = (target as RestaurantDetailsFragment).binding
                        val headerTabLayout = binding?.headerTabLayout ?: return
                        val tab = headerTabLayout.getTabAt(value.index) ?: return
                        if (headerTabLayout.selectedIndex == value.index) return
                        // selectedIndex is updated first and the listener is attached again before
                        // selecting. tab.select() is posted to the view's message queue, so it
                        // runs after this emit call has returned.
                        headerTabLayout.selectedIndex = value.index

                        headerTabLayout.setOnTabSelectedListener(headerTabLayout.tabListener)
                        headerTabLayout.post { tab.select() }
                    }
                }
            }

            // Kind 8 shares showList with kind 1, but since 8 is not 1 it takes the favorites
            // branch there.
            8 -> showList(value as List<Any?>)

            else -> {
                // Forwards the value to the producer channel; null goes as the NULL marker
                (target as ProducerScope<Any>).channel.send(value ?: te.c_2.b)
            }
        }
    }
}
