/*
 * Abstract base that holds a card, its text view and the HeaderItem model for a subclass to bind;
 * the constructor only stores the two views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.item.HeaderItem;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

public abstract class CardTextBinding extends androidx.databinding.e_2 {
  public HeaderItem model;

  public final AppCardView card;

  public final AppTextView textView;

  public CardTextBinding(View view, AppCardView card, AppTextView textView) {
    super(0, view, null);
    this.card = card;
    this.textView = textView;
  }
}
