/*
 * Abstract base for the working-hour row. It holds the card view, the two time text views and the
 * RestaurantWorkingTime variable, and getWorkingTime returns the stored item. The static inflate
 * method builds the row from item_working_hour.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calteza.model.restaurant.RestaurantWorkingTime;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

public abstract class WorkingTimeItemBindingBase extends androidx.databinding.e_2 {
  public static final int ZERO;

  public final AppCardView cardView;

  public final AppTextView closeTimeView;

  public final AppTextView openTimeView;

  /**
   * Written by the implementing setWorkingTime and read back by getWorkingTime; it stays null
   * until something is stored.
   */
  public RestaurantWorkingTime mWorkingItem;

  static {
    ZERO = 0;
  }

  public WorkingTimeItemBindingBase(View view, AppCardView cardView, AppTextView closeTimeView,
      AppTextView openTimeView) {
    super(0, view, null);
    this.cardView = cardView;
    this.closeTimeView = closeTimeView;
    this.openTimeView = openTimeView;
  }

  public abstract void setWorkingTime(RestaurantWorkingTime workingItem);

  /** Inflates item_working_hour and binds it. */
  public static WorkingTimeItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.item_working_hour, parent, attachToParent, null);
  }

  public RestaurantWorkingTime getWorkingTime() {
    return mWorkingItem;
  }
}
