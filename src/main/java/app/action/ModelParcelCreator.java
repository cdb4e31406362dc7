/*
 * Rebuilds app model objects from an Android Parcel, with one creator class serving many model
 * types picked by an integer given at construction. createFromParcel reads each field in the order
 * it sits in the parcel and passes the values to that model's constructor, and newArray returns an
 * array of the matching element type. Nested models are read by calling their own CREATOR objects,
 * so Option and OptionDetail read each other in turn. Codes 0 to 17 each map to one model, and any
 * other code builds a SavedState.
 */
package app.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.calteza.model.PaymentType;
import com.calteza.model.address.Address;
import com.calteza.model.address.AddressType;
import com.calteza.model.address.City;
import com.calteza.model.address.Ctn;
import com.calteza.model.address.Neighborhood;
import com.calteza.model.address.Town;
import com.calteza.model.order.OrderNote;
import com.calteza.model.order.OrderRating;
import com.calteza.model.product.Option;
import com.calteza.model.restaurant.RestaurantFilters;
import com.calteza.model.restaurant.RestaurantWorkingHour;
import com.calteza.model.restaurant.RestaurantWorkingTime;
import com.calteza.ui.order.rating.RatingInfo;

import app.result.PaymentCard;
import option.selection.MultipleRange;
import option.selection.OptionDetail;
import option.selection.OptionLimit;
import option.selection.QuantityLimit;
import option.selection.SingleChoice;

import state.SavedState;

import util.v_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

// Shared creator; the type chooses which model is read from the parcel.
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Model code fixed for the life of the instance; both methods switch on it, so one instance
     * always builds objects and arrays of the same model.
     */
    public final int type;

    public ModelParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads in the exact order the fields were written; reading one value too few
        // or too many shifts every later read in the parcel.
        switch (this.type) {
            case 0:
                v_2.q(parcel, "parcel");
                int paymentTypeId = parcel.readInt();
                String paymentTypeName = parcel.readString();
                // A nullable Boolean takes two ints: a presence marker, then the value only if the
                // marker is nonzero. Marker 0 yields null and consumes just one int.
                Boolean paymentTypeFlag = null;
                if (parcel.readInt() != 0) {
                    paymentTypeFlag = Boolean.valueOf(parcel.readInt() != 0);
                }
                // The last two strings are read while the argument list is built; Java evaluates
                // arguments left to right, so they bind to the fourth and fifth parameters in
                // parcel order.
                return new PaymentType(paymentTypeId, paymentTypeName, paymentTypeFlag, parcel.readString(), parcel.readString());
            case 1:
                v_2.q(parcel, "parcel");
                // Six strings come first, in fixed positions, before the optional coordinates.
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                String sixthText = parcel.readString();
                // Each coordinate has a presence int in front of it; 0 means null and no double
                // follows.
                Double latitude = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double longitude = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String seventhText = parcel.readString();
                // City, Town and Neighborhood each have a presence int before their own data, and
                // AddressType is stored by constant name, so valueOf throws
                // IllegalArgumentException for a name the enum does not have.
                return new Address(firstText, secondText, thirdText, fourthText, fifthText, sixthText, latitude, longitude, seventhText, parcel.readInt() == 0 ? null : City.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Town.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Neighborhood.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : AddressType.valueOf(parcel.readString()));
            case 2:
                v_2.q(parcel, "parcel");
                return new City(parcel.readInt(), parcel.readString());
            case 3:
                v_2.q(parcel, "parcel");
                return new Ctn(parcel.readInt() == 0 ? null : City.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Town.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Neighborhood.CREATOR.createFromParcel(parcel));
            case 4:
                v_2.q(parcel, "parcel");
                // The id comes first in the parcel but second in the constructor, so it is read
                // into a local before the two strings.
                int neighborhoodId = parcel.readInt();
                return new Neighborhood(parcel.readString(), neighborhoodId, parcel.readString());
            case 5:
                v_2.q(parcel, "parcel");
                return new Town(parcel.readInt(), parcel.readString());
            case 6:
                v_2.q(parcel, "parcel");
                return new OrderNote(parcel.readInt(), parcel.readString());
            case 7:
                v_2.q(parcel, "parcel");
                // One string, then three nullable ints, each behind its own presence marker.
                return new OrderRating(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 8:
                v_2.q(parcel, "parcel");
                // The boolean is stored as an int; any nonzero value reads as true.
                return new PaymentCard(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            case 9:
                v_2.q(parcel, "parcel");
                String optionId = parcel.readString();
                String optionName = parcel.readString();
                // The count sizes the list; a negative count makes the ArrayList constructor throw
                // IllegalArgumentException. With count 2, two OptionDetail records are read back
                // to back, and count 0 reads none.
                int detailCount = parcel.readInt();
                ArrayList details = new ArrayList(detailCount);
                for (int i = 0; i != detailCount; i++) {
                    details.add(OptionDetail.CREATOR.createFromParcel(parcel));
                }
                // The limit is read with Option's class loader so its concrete class can be
                // resolved, and the two booleans that follow are stored as ints.
                return new Option(optionId, optionName, details, (OptionLimit) parcel.readParcelable(Option.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0);
            case 10:
                v_2.q(parcel, "parcel");
                String detailId = parcel.readString();
                String detailName = parcel.readString();
                int detailValue = parcel.readInt();
                // Both amounts travel through Java serialization rather than as primitives.
                BigDecimal firstAmount = (BigDecimal) parcel.readSerializable();
                BigDecimal secondAmount = (BigDecimal) parcel.readSerializable();
                boolean detailFlag = parcel.readInt() != 0;
                ArrayList options = null;
                // The nested option list is optional: a zero marker leaves it null, which differs
                // from an empty list written with count 0.
                if (parcel.readInt() != 0) {
                    int optionCount = parcel.readInt();
                    options = new ArrayList(optionCount);
                    for (int i2 = 0; i2 != optionCount; i2++) {
                        // This goes back through the Option creator, so options and details nest
                        // as deep as the parcel data does.
                        options.add(Option.CREATOR.createFromParcel(parcel));
                    }
                }
                return new OptionDetail(detailId, detailName, detailValue, firstAmount, secondAmount, detailFlag, options);
            case 11:
                v_2.q(parcel, "parcel");
                // Two ints, read straight into the constructor in parcel order.
                return new MultipleRange(parcel.readInt(), parcel.readInt());
            case 12:
                v_2.q(parcel, "parcel");
                // The flag precedes the limit in the parcel but follows it in the constructor,
                // hence the local.
                boolean limitFlag = parcel.readInt() != 0;
                return new QuantityLimit(parcel.readInt(), limitFlag);
            case 13:
                v_2.q(parcel, "parcel");
                // The single int is read and dropped so the parcel position moves past it; the
                // result is always the shared instance.
                parcel.readInt();
                return SingleChoice.instance;
            case 14:
                v_2.q(parcel, "parcel");
                Boolean filterFlag = null;
                if (parcel.readInt() != 0) {
                    filterFlag = Boolean.valueOf(parcel.readInt() != 0);
                }
                // Unlike the option list in case 10, this list has no presence marker and is never
                // null.
                int paymentTypeCount = parcel.readInt();
                ArrayList paymentTypes = new ArrayList(paymentTypeCount);
                for (int i3 = 0; i3 != paymentTypeCount; i3++) {
                    paymentTypes.add(PaymentType.CREATOR.createFromParcel(parcel));
                }
                return new RestaurantFilters(filterFlag, paymentTypes);
            case 15:
                v_2.q(parcel, "parcel");
                return new RestaurantWorkingHour(parcel.readString(), parcel.readString());
            case 16:
                v_2.q(parcel, "parcel");
                // The working hour is optional, behind a presence int.
                return new RestaurantWorkingTime(parcel.readString(), parcel.readInt() == 0 ? null : RestaurantWorkingHour.CREATOR.createFromParcel(parcel));
            case 17:
                v_2.q(parcel, "parcel");
                // The date travels through Java serialization, between the leading int and the
                // three strings.
                return new RatingInfo(parcel.readInt(), (Date) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString());
            default:
                // Any code outside 0 to 17, negative ones included, lands here; the parcel goes to
                // the SavedState constructor before three ints are read in order into the value
                // fields.
                SavedState savedState = new SavedState(parcel);
                savedState.firstValue = parcel.readInt();
                savedState.secondValue = parcel.readInt();
                savedState.thirdValue = parcel.readInt();
                return savedState;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Uses the same codes as createFromParcel so a typed array read gets elements of the right
        // type; the default again covers every other code.
        switch (this.type) {
            case 0:
                return new PaymentType[size];
            case 1:
                return new Address[size];
            case 2:
                return new City[size];
            case 3:
                return new Ctn[size];
            case 4:
                return new Neighborhood[size];
            case 5:
                return new Town[size];
            case 6:
                return new OrderNote[size];
            case 7:
                return new OrderRating[size];
            case 8:
                return new PaymentCard[size];
            case 9:
                return new Option[size];
            case 10:
                return new OptionDetail[size];
            case 11:
                return new MultipleRange[size];
            case 12:
                return new QuantityLimit[size];
            case 13:
                return new SingleChoice[size];
            case 14:
                return new RestaurantFilters[size];
            case 15:
                return new RestaurantWorkingHour[size];
            case 16:
                return new RestaurantWorkingTime[size];
            case 17:
                return new RatingInfo[size];
            default:
                return new SavedState[size];
        }
    }
}
