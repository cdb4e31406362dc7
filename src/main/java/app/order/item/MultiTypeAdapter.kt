/*
 * Shows one kind of list row per adapter instance, chosen once by the constructor's type and used
 * for every row in that list. The constructor turns type into an integer for PaymentStep, which
 * goes to BaseListAdapter. onCreateViewHolder inflates that type's binding. Most bindings come
 * from inflate, but types 9 and 10 look up child views by hand and throw if one is absent.
 * onBindViewHolder casts the item at each position to that type's model class and pushes it into
 * the binding. Option rows (types 9 and 10) build spannable text that strikes out an original
 * price and colours the price actually charged.
 */
package app.order.item

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calteza.donersepeti.R
import com.calteza.model.product.Option
import com.calteza.model.restaurant.RestaurantWorkingTime
import com.calteza.ui.views.AppCardView
import com.calteza.ui.views.AppCheckBox
import com.calteza.ui.views.AppImageView
import com.calteza.ui.views.AppTextView
import com.calteza.ui.views.NumberSpinnerView
import app.tasks.ConfigFlag
import app.databinding.ProductOptionBinding
import h6.ClickListener
import java.math.BigDecimal
import databinding.ProductOptionGroupBinding
import app.ui.binding.ButtonImageBindingBase as ItemAddressBinding
import app.ui.binding.SingleTextBinding as ItemAddressLookupResultBinding
import app.ui.binding.AbstractCartItemBinding as ItemCartBinding
import app.ui.binding.AbstractImageCardBinding as ItemCityTownNeighborhoodBinding
import app.ui.binding.ActionBinding as ItemOrderActiveBinding
import app.ui.binding.AbstractOrderNoteBinding as ItemOrderNoteBinding
import app.ui.binding.AbstractPaymentCardBinding as ItemPaymentCardBinding
import app.ui.binding.ProductCardBindingBase as ItemProductHeaderGridBinding
import app.ui.binding.TextRowBinding as ItemProductOrderDetailsBinding
import app.ui.binding.CardBinding as ItemSearchHistoryBinding
import app.ui.binding.DetailCardBinding as ItemSearchProductBinding
import app.ui.binding.OrderHeaderBinding as ItemSpotlightBinding
import app.ui.binding.WorkingTimeItemBindingBase as ItemWorkingHourBinding
import app.action.ColorTokens
import app.callbacks.DispatchLambda2
import v1.BaseListAdapter
import v1.BaseViewHolder
import option.selection.MultipleRange
import option.selection.QuantityLimit
import option.selection.SingleChoice
import app.utils.AppUtilsFacade as AppUtils

/**
 * this class is a generic recycler-view adapter that can be used to show multiple list item type
 */
class MultiTypeAdapter(val type: Int) :
	BaseListAdapter<Any, BaseViewHolder>(
		PaymentStep(
			when (type) {
				/**
				 * Types 1 through 14 each map to a fixed integer for PaymentStep; for example,
				 * type 3 yields 5 and type 14 yields 21. Type 0 and any other value fall to 0.
				 */
				1 -> 1
				2 -> 2
				3 -> 5
				4 -> 6
				5 -> 7
				6 -> 9
				7 -> 11
				8 -> 14
				9 -> 15
				10 -> 16
				11 -> 18
				12 -> 19
				13 -> 20
				14 -> 21
				else -> 0
			}
		)
	) {

	// Branches on the adapter's fixed type, not on viewType, so every holder one instance creates
	// has the same class. Type 14 and any type outside 0..13 take the working-hour layout in the
	// else branch.
	override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
		return when (type) {
			0 -> {
				// attachToRoot is false because RecyclerView attaches the row view itself; the
				// parent is passed only so the root's layout params are resolved against it.
				val binding = ItemAddressBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				AddressViewHolder(binding)
			}
			1 -> {
				val binding = ItemAddressLookupResultBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				BannerHolder(binding)
			}
			2 -> {
				val binding = ItemCartBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				CampaignHolder(binding)
			}
			3 -> {
				val binding = ItemCityTownNeighborhoodBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				ProductCardViewHolder(binding)
			}
			4 -> {
				val binding = ItemOrderActiveBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				BasicViewHolder(binding)
			}
			5 -> {
				val binding = ItemProductOrderDetailsBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				TextRowViewHolder(binding)
			}
			6 -> {
				val binding = ItemOrderNoteBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				SliderHolder(binding)
			}
			7 -> {
				val binding = ItemPaymentCardBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				ProductViewHolder(binding)
			}
			8 -> {
				val binding = ItemProductHeaderGridBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				CategoryViewHolder(binding)
			}
			9 -> {
				val view = LayoutInflater.from(parent.context)
					.inflate(R.layout.item_product_main_option, parent, false)
				// missingId is moved forward before each lookup, so a failed lookup leaves it
				// naming the absent view. For example, if arrow_image is found but selections_text
				// is not, the exception names selections_text.
				var missingId = R.id.arrow_image
				val arrowImage = ConfigFlag.findChildViewById(view, R.id.arrow_image) as AppImageView?
				if (arrowImage != null) {
					// The root is cast to AppCardView only after arrow_image is found. The card is
					// passed both as the binding root and as its cardView field.
					val cardView = view as AppCardView
					missingId = R.id.selections_text
					val selectionsText = ConfigFlag.findChildViewById(view, R.id.selections_text) as AppTextView?
					if (selectionsText != null) {
						missingId = R.id.title_text
						val titleText = ConfigFlag.findChildViewById(view, R.id.title_text) as AppTextView?
						if (titleText != null) {
							val binding = ProductOptionGroupBinding(
								cardView,
								arrowImage,
								cardView,
								selectionsText,
								titleText,
								18
							)
							return AppCardViewHolder(binding)
						}
					}
				}
				// Reached only when one of the three lookups returned null. getResourceName turns
				// the numeric id into its readable resource name for the message.
				throw NullPointerException(
					"Missing required view with ID: " + view.resources.getResourceName(missingId)
				)
			}
			10 -> {
				val view = LayoutInflater.from(parent.context)
					.inflate(R.layout.item_product_option, parent, false)
				var missingId = R.id.option_button
				val optionButton = ConfigFlag.findChildViewById(view, R.id.option_button) as AppCheckBox?
				if (optionButton != null) {
					missingId = R.id.quantity_layout
					val quantityLayout = ConfigFlag.findChildViewById(view, R.id.quantity_layout) as NumberSpinnerView?
					if (quantityLayout != null) {
						// The root is cast to ConstraintLayout only once both required children
						// exist.
						val layout = view as ConstraintLayout
						val binding = ProductOptionBinding(layout, optionButton, quantityLayout, 12)
						return ProductOptionViewHolder(binding)
					}
				}
				throw NullPointerException(
					"Missing required view with ID: " + view.resources.getResourceName(missingId)
				)
			}
			11 -> {
				val binding = ItemSearchHistoryBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				RestaurantViewHolder(binding)
			}
			12 -> {
				val binding = ItemSearchProductBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				ReviewViewHolder(binding)
			}
			13 -> {
				val binding = ItemSpotlightBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				val holder = BannerViewHolder(binding)
				// Rows become a square with a side of 45% of the parent's measured width; for
				// example, a 1000 px parent gives 450 x 450. The new params replace those from
				// inflation.
				val halfParentWidth = (parent.measuredWidth * .45).toInt()
				holder.itemView.layoutParams =
					ViewGroup.LayoutParams(halfParentWidth, halfParentWidth)
				holder
			}
			else -> {
				val binding = ItemWorkingHourBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				SpotlightViewHolder(binding)
			}
		}
	}

	// Each branch casts getItem to the model class that the matching create branch expects. A null
	// item leaves the holder untouched, and an item of another class throws ClassCastException.
	// executePendingBindings applies the bound values at once instead of on the next frame, so a
	// recycled row does not lay out with the previous item's data.
	override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
		when (type) {
			0 -> {
				val obj = getItem(position) as AddressItemModel?
				if (obj != null) {
					(holder as AddressViewHolder).binding.apply {
						setItemModel(obj)
						executePendingBindings()
					}
				}
			}
			1 -> {
				val obj = getItem(position) as TextModel?
				if (obj != null) {
					(holder as BannerHolder).binding.apply {
						setModel(obj)
						executePendingBindings()
					}
				}
			}
			2 -> {
				val obj = getItem(position) as CartLine?
				if (obj != null) {
					(holder as CampaignHolder).binding.apply {
						setModel(obj)
						executePendingBindings()
					}
				}
			}
			3 -> {
				val obj = getItem(position) as SelectableItem2?
				if (obj != null) {
					(holder as ProductCardViewHolder).binding.apply {
						setModel(obj)
						executePendingBindings()
					}
				}
			}
			4 -> {
				val item = getItem(position) as OrderItem?
				if (item != null) {
					(holder as BasicViewHolder).item.apply {
						setItem(item)
						executePendingBindings()
					}
				}
			}
			5 -> {
				val model = getItem(position) as CartItem?
				if (model != null) {
					(holder as TextRowViewHolder).binding.apply {
						setModel(model)
						executePendingBindings()
					}
				}
			}
			6 -> {
				val item = getItem(position) as OrderNoteState?
				if (item != null) {
					(holder as SliderHolder).binding.apply {
						orderNoteState = item
						executePendingBindings()
					}
				}
			}
			7 -> {
				val item = getItem(position) as SelectableItem?
				if (item != null) {
					(holder as ProductViewHolder).binding.apply {
						paymentCardState = item
						executePendingBindings()
					}
				}
			}
			8 -> {
				val itemModel = getItem(position) as TitledItem?
				if (itemModel != null) {
					(holder as CategoryViewHolder).binding.apply {
						this.itemModel = itemModel
						executePendingBindings()
					}
				}
			}
			9 -> {
				val item = getItem(position) as Option?
				if (item != null) {
					(holder as AppCardViewHolder).apply {
						// The holder keeps the bound Option alongside the views it fills in.
						selectedOption = item
						binding.apply {
							titleText.text = item.title
							val optionType = item.type
							val details = item.details
							val text: SpannableString
							// A MultipleRange with max -1 lists every detail. Otherwise only
							// checked details appear with their price, or the type's hint when
							// nothing is checked.
							if (optionType is MultipleRange && optionType.max == -1) {
								// list every detail, unselected ones struck out and greyed
								text = SpannableString(details.joinToString(transform = OptionLabelMapper.NAME_LABEL::formatLabel))
								// start is the offset of each title inside the joined text, using
								// the ", " separator that joinToString adds by default. For
								// example, "Onion, Tomato" puts Tomato at 5 + 2 = 7. The offsets
								// line up only when each label is exactly as long as its title.
								var start = 0
								for (detail in details) {
									val title = detail.title
									// Both spans cover start up to start plus the title length, so
									// only the unchecked title is greyed and struck, not the
									// separator.
									if (!detail.checked) {
										text.setSpan(
											StrikethroughSpan(),
											start,
											title.length + start,
											Spanned.SPAN_INCLUSIVE_INCLUSIVE
										)
										text.setSpan(
											ForegroundColorSpan(ColorTokens.disabledColor),
											start,
											title.length + start,
											Spanned.SPAN_INCLUSIVE_INCLUSIVE
										)
									}
									// skip the ", " separator
									start += title.length + 2
								}
							} else {
								val selected = details.filter { it.checked }
								if (selected.isNotEmpty()) {
									var joined = selected.joinToString(transform = OptionLabelMapper.QUANTITY_LABEL::formatLabel)
									// The total is the sum of price times quantity over the
									// checked details, kept in BigDecimal so currency stays exact;
									// for example, 2 × 5.00 + 1 × 3.00 = 13.00.
									var price = BigDecimal.valueOf(0L)
									for (detail in selected) {
										price = price.add(detail.price.multiply(BigDecimal(detail.quantity)))
									}
									// Only a positive total adds prices to the text; free
									// selections show just the joined labels.
									if (price.compareTo(BigDecimal.ZERO) > 0) {
										val length = joined.length
										var discountedPrice = BigDecimal.valueOf(0L)
										for (detail in selected) {
											discountedPrice = discountedPrice.add(
												detail.discountedPrice.multiply(BigDecimal(detail.quantity))
											)
										}
										// length of the struck-out original price, 0 when there is no discount
										val struckLength: Int
										// When the discounted total is lower, " +" and the
										// original total are appended and their length recorded.
										// For example, with labels of length 10 and a formatted
										// price of 6 characters, struckLength is 8, so the strike
										// covers 10 to 18.
										if (discountedPrice.compareTo(price) < 0) {
											joined = joined + " +" + AppUtils.formatCurrency(price)
											struckLength = joined.length - length
										} else {
											struckLength = 0
										}
										val full = joined + " +" + AppUtils.formatCurrency(discountedPrice)
										text = SpannableString(full)
										if (struckLength > 0) {
											text.setSpan(
												StrikethroughSpan(),
												length,
												length + struckLength,
												Spanned.SPAN_INCLUSIVE_INCLUSIVE
											)
										}
										// The colour starts right after any struck part, so only
										// the final " +" and the charged total are coloured. With
										// no discount, struckLength is 0 and the colour starts at
										// the end of the labels.
										text.setSpan(
											ForegroundColorSpan(ColorTokens.priceColor),
											length + struckLength,
											full.length,
											Spanned.SPAN_INCLUSIVE_INCLUSIVE
										)
									} else {
										text = SpannableString(joined)
									}
								} else {
									// When nothing is checked, the option type's hint stands in as
									// the summary text.
									text = SpannableString(optionType.hint)
								}
							}
							// SPANNABLE keeps the strikethrough and colour spans in the TextView's
							// buffer.
							selectionsText.setText(text, TextView.BufferType.SPANNABLE)
							// Valid options have no outline; an invalid one gets a 1 dp stroke,
							// converted to pixels.
							cardView.strokeWidth = if (item.valid) 0 else AppUtils.dpToPx(1)
						}
					}
				}
			}
			10 -> {
				val item = getItem(position) as OptionItem?
				if (item != null) {
					(holder as ProductOptionViewHolder).binding.apply {
						// Hidden first so a recycled row never keeps a spinner from its previous
						// item; only the QuantityLimit branch shows it again.
						quantityLayout.visibility = View.GONE
						// The listener is detached before isChecked is set, so restoring a
						// recycled row's state does not fire a callback meant for another item. It
						// is attached again as the last step.
						optionButton.setOnCheckedChangeListener(null)
						val detail = item.detail
						optionButton.isChecked = detail.checked
						var title = detail.title
						var text: CharSequence = title
						// Same struck-price scheme as type 9, but for one detail's unit price,
						// with no quantity multiplier.
						if (detail.price.compareTo(BigDecimal.ZERO) > 0) {
							val length = title.length
							val discountedPrice = detail.discountedPrice
							// length of the struck-out original price, 0 when there is no discount
							val struckLength: Int
							if (discountedPrice.compareTo(detail.price) < 0) {
								title = title + " +" + AppUtils.formatCurrency(detail.price)
								text = title
								struckLength = title.length - length
							} else {
								struckLength = 0
							}
							val full = title + " +" + AppUtils.formatCurrency(discountedPrice)
							val spannable = SpannableString(full)
							text = spannable
							if (struckLength > 0) {
								spannable.setSpan(
									StrikethroughSpan(),
									length,
									length + struckLength,
									Spanned.SPAN_INCLUSIVE_INCLUSIVE
								)
							}
							spannable.setSpan(
								ForegroundColorSpan(ColorTokens.priceColor),
								length + struckLength,
								full.length,
								Spanned.SPAN_INCLUSIVE_INCLUSIVE
							)
						}
						optionButton.text = text
						val limit = item.limit
						// A SingleChoice limit draws a radio button; every other limit draws a
						// check box.
						if (limit is SingleChoice) {
							optionButton.setButtonDrawable(R.drawable.btn_radio)
						} else {
							// The quantity spinner appears only for a QuantityLimit and a detail
							// whose id is not "0". Its range is 1 up to the limit, and it is
							// visible only while the detail is checked.
							if (limit is QuantityLimit && detail.id != "0") {
								quantityLayout.apply {
									minValue = 1
									maxValue = limit.limit
									value = detail.quantity
									listener = DispatchLambda2(item, 7)
									visibility = if (detail.checked) View.VISIBLE else View.GONE
									value = detail.quantity
								}
							} else {
								quantityLayout.visibility = View.GONE
							}
							optionButton.setButtonDrawable(R.drawable.btn_check)
						}
						// Attached only after text, drawable and spinner state are all set.
						optionButton.setOnCheckedChangeListener(ClickListener(item, 1))
					}
				}
			}
			11 -> {
				val obj = getItem(position) as KeywordItem?
				if (obj != null) {
					(holder as RestaurantViewHolder).binding.apply {
						setItem(obj)
						executePendingBindings()
					}
				}
			}
			12 -> {
				val obj = getItem(position) as ProductItem?
				if (obj != null) {
					(holder as ReviewViewHolder).binding.apply {
						setItem(obj)
						executePendingBindings()
					}
				}
			}
			13 -> {
				val obj = getItem(position) as RowItem?
				if (obj != null) {
					(holder as BannerViewHolder).binding.apply {
						setItem(obj)
						executePendingBindings()
					}
				}
			}
			else -> {
				// Type 14 and every unmatched type bind a RestaurantWorkingTime, matching the else
				// branch in onCreateViewHolder.
				val obj = getItem(position) as RestaurantWorkingTime?
				if (obj != null) {
					(holder as SpotlightViewHolder).binding.apply {
						workingTime = obj
						executePendingBindings()
					}
				}
			}
		}
	}
}
