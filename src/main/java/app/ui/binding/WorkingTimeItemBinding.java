/*
 * Binds a RestaurantWorkingTime to a working-hours row: its title string resource goes into
 * closeTimeView and its hours text into openTimeView. setWorkingTime stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings reads and clears the flags under the lock, and
 * updates both texts when bit 0x1 or 0x2 is set.
 */
package app.ui.binding;

import android.view.View;

import app.coroutines.TextBindingAdapter;

import com.calteza.model.restaurant.RestaurantWorkingHour;
import com.calteza.model.restaurant.RestaurantWorkingTime;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

public final class WorkingTimeItemBinding extends WorkingTimeItemBindingBase {
  /**
   * Starts at zero and the constructor sets no bit, so hasPendingBindings returns false until
   * setWorkingTime marks bit 0x1.
   */
  public long mDirtyFlags;

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RestaurantWorkingTime workingItem = mWorkingItem;

    java.lang.String workingItemHoursToString = null;
    java.lang.String workingItemTitle = null;
    RestaurantWorkingHour workingItemHours = null;
    int workingItemTitleRes = 0;

    if((dirtyFlags & 0x3L) != 0) {
        if(workingItem != null) {
            // read workingItem.hours
            workingItemHours = workingItem.hours;
            // read workingItem.title
            workingItemTitleRes = workingItem.titleRes;
        }

        if(workingItemHours != null) {
            // read workingItem.hours.toString()
            workingItemHoursToString = workingItemHours.toString();
        }

        // the title is a string resource id
        workingItemTitle = getRoot().getContext().getString(workingItemTitleRes);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.closeTimeView, workingItemTitle);
            TextBindingAdapter.setText(this.openTimeView, workingItemHoursToString);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setWorkingTime((RestaurantWorkingTime) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setWorkingTime(RestaurantWorkingTime workingItem) {
    mWorkingItem = workingItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    X();
    requestRebind();
  }

  public WorkingTimeItemBinding(View root, AppCardView cardView, AppTextView closeTimeView,
      AppTextView openTimeView) {
    super(root, cardView, closeTimeView, openTimeView);
  }
}
