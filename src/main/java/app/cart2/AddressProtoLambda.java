/*
 * Turns one Address into the Address2 record kept inside AppSettings, as a two-argument suspend
 * lambda that takes the current settings and returns new ones. The address is captured at
 * construction. create and invoke make a fresh instance for each call, with the settings stored in
 * input. invokeSuspend does all the work without suspending. With an address, its fields are
 * copied with defaults for nulls; with null, the stored address is cleared instead.
 */
package app.cart2;

import app.continuation.Continuation;
import app.core.util.Unit;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.settings.proto.Address2;
import app.settings.proto.AddressTypeProto;
import app.settings.proto.AppSettings;
import app.settings.proto.AppSettingsBuilder;
import app.settings.proto.IdTitle;
import app.settings.proto.IdTitleTown;
import app.suspension.SuspendLambda;
import app.util.CoroutineKt;
import com.calteza.model.address.Address;
import com.calteza.model.address.AddressType;
import com.calteza.model.address.City;
import com.calteza.model.address.Neighborhood;
import com.calteza.model.address.Town;

public final class AddressProtoLambda extends SuspendLambda implements Function2 {
   /**
    * Holds the AppSettings for one run; create sets it before invokeSuspend casts and reads it.
    */
   public Object input;
   /**
    * Captured at construction and handed unchanged to every instance create makes; null selects
    * the clearing branch.
    */
   public final Address $address;

   public AddressProtoLambda(Address $address, Continuation $completion) {
      // Arity 2 matches invoke's two parameters, the settings and the continuation.
      super(2, $completion);
      this.$address = $address;
   }

   @Override
   public final Continuation create(Object input, Continuation $completion) {
      // A new instance is made rather than reusing this one, so each call gets its own input while
      // sharing the same captured address.
      AddressProtoLambda it = new AddressProtoLambda(this.$address, $completion);
      it.input = input;
      return it;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be an AppSettings and p2 a Continuation, or the casts throw ClassCastException;
      // Unit.instance is passed as the result that invokeSuspend starts from.
      return ((AddressProtoLambda)this.create((AppSettings)p1, (Continuation)p2)).invokeSuspend(Unit.instance);
   }

   // Stores the given address in the settings, or clears the stored one when none is given.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineKt.throwOnFailure(result);
      AppSettings proto = (AppSettings)this.input;
      Address address = this.$address;
      AppSettings settings;
      // A non-null address builds a full Address2 and sets it on the settings.
      if (address != null) {
         com.google.protobuf.a0_2 settingsBuilder = (AppSettingsBuilder)proto.x();
         com.google.protobuf.a0_2 addressBuilder = Address2.newBuilder();
         String empty = "";
         String id = address.id;
         // Every string field follows the same rule: null becomes "", so this method never passes
         // a null string to an Address2 setter.
         String idValue = id == null ? "" : id;
         addressBuilder.k();
         Address2.setId((Address2)addressBuilder.b, idValue);
         String fullAddress = address.fullAddress;
         String fullAddressValue = fullAddress == null ? "" : fullAddress;
         addressBuilder.k();
         Address2.setFullAddress((Address2)addressBuilder.b, fullAddressValue);
         String buildingNumber = address.buildingNumber;
         String buildingNumberValue = buildingNumber == null ? "" : buildingNumber;
         addressBuilder.k();
         Address2.setBuildingNumber((Address2)addressBuilder.b, buildingNumberValue);
         String floor = address.floor;
         String floorValue = floor == null ? "" : floor;
         addressBuilder.k();
         Address2.setFloor((Address2)addressBuilder.b, floorValue);
         String doorNumber = address.doorNumber;
         String doorNumberValue = doorNumber == null ? "" : doorNumber;
         addressBuilder.k();
         Address2.setDoorNumber((Address2)addressBuilder.b, doorNumberValue);
         String name = address.name;
         String nameValue = name == null ? "" : name;
         addressBuilder.k();
         Address2.setName((Address2)addressBuilder.b, nameValue);
         Double latitude = address.latitude;
         // Missing coordinates are written as 0.0, so a stored 0.0 reads the same whether the
         // coordinate was absent or really zero; for example, a null latitude with longitude 28.9
         // stores (0.0, 28.9).
         double latitudeValue = latitude != null ? latitude.doubleValue() : 0.0;
         addressBuilder.k();
         Address2.setLatitude((Address2)addressBuilder.b, latitudeValue);
         Double longitude = address.longitude;
         double longitudeValue = longitude != null ? longitude.doubleValue() : 0.0;
         addressBuilder.k();
         Address2.setLongitude((Address2)addressBuilder.b, longitudeValue);
         String description = address.description;
         String descriptionValue = description == null ? "" : description;
         addressBuilder.k();
         Address2.setDescription((Address2)addressBuilder.b, descriptionValue);
         com.google.protobuf.a0_2 cityBuilder = IdTitle.newBuilder();
         City city = address.city;
         int noId = 0;
         // City, town and neighborhood each become a nested record even when null: a missing one
         // still yields a record, with id 0 and title "" rather than no record at all.
         int cityId = city != null ? city.id : 0;
         cityBuilder.k();
         IdTitle.setId((IdTitle)cityBuilder.b, cityId);
         String neighborhoodTown = null;
         String cityTitle;
         if (city != null) {
            cityTitle = city.title;
         } else {
            cityTitle = null;
         }
         String cityTitleValue = cityTitle == null ? "" : cityTitle;
         cityBuilder.k();
         IdTitle.setTitle((IdTitle)cityBuilder.b, cityTitleValue);
         IdTitle cityProto = (IdTitle)cityBuilder.h();
         addressBuilder.k();
         Address2.setCity((Address2)addressBuilder.b, cityProto);
         com.google.protobuf.a0_2 townBuilder = IdTitle.newBuilder();
         Town town = address.town;
         int townId = town != null ? town.id : 0;
         townBuilder.k();
         IdTitle.setId((IdTitle)townBuilder.b, townId);
         String townTitle;
         if (town != null) {
            townTitle = town.title;
         } else {
            townTitle = null;
         }
         String townTitleValue = townTitle == null ? "" : townTitle;
         townBuilder.k();
         IdTitle.setTitle((IdTitle)townBuilder.b, townTitleValue);
         IdTitle townProto = (IdTitle)townBuilder.h();
         addressBuilder.k();
         Address2.setTown((Address2)addressBuilder.b, townProto);
         com.google.protobuf.a0_2 neighborhoodBuilder = IdTitleTown.newBuilder();
         Neighborhood neighborhood = address.neighborhood;
         int neighborhoodId = neighborhood != null ? neighborhood.id : noId;
         neighborhoodBuilder.k();
         IdTitleTown.setId((IdTitleTown)neighborhoodBuilder.b, neighborhoodId);
         String neighborhoodTitle;
         if (neighborhood != null) {
            neighborhoodTitle = neighborhood.title;
         } else {
            neighborhoodTitle = null;
         }
         String neighborhoodTitleValue = neighborhoodTitle == null ? "" : neighborhoodTitle;
         neighborhoodBuilder.k();
         IdTitleTown.setTitle((IdTitleTown)neighborhoodBuilder.b, neighborhoodTitleValue);
         // The neighborhood record also carries the neighborhood's town string, read only when the
         // neighborhood exists; neighborhoodTown starts as null, so a missing neighborhood writes
         // "" here.
         if (neighborhood != null) {
            neighborhoodTown = neighborhood.town;
         }
         String neighborhoodTownValue = neighborhoodTown != null ? neighborhoodTown : empty;
         neighborhoodBuilder.k();
         IdTitleTown.setTown((IdTitleTown)neighborhoodBuilder.b, neighborhoodTownValue);
         IdTitleTown neighborhoodProto = (IdTitleTown)neighborhoodBuilder.h();
         addressBuilder.k();
         Address2.setNeighborhood((Address2)addressBuilder.b, neighborhoodProto);
         AddressType addressType = address.type;
         AddressTypeProto addressTypeProto;
         // HOME and WORK map to their same-named proto values, while null and every other
         // AddressType value map to OTHER, so a new AddressType needs a case here or it is saved
         // as OTHER.
         if (addressType == null) {
            addressTypeProto = AddressTypeProto.OTHER;
         } else {
            switch (addressType) {
               case HOME:
                  addressTypeProto = AddressTypeProto.HOME;
                  break;
               case WORK:
                  addressTypeProto = AddressTypeProto.WORK;
                  break;
               default:
                  addressTypeProto = AddressTypeProto.OTHER;
                  break;
            }
         }
         addressBuilder.k();
         Address2.setAddressType((Address2)addressBuilder.b, addressTypeProto);
         Address2 addressProto = (Address2)addressBuilder.h();
         settingsBuilder.k();
         // The finished address replaces the settings' address as a whole, and the settings from
         // settingsBuilder become this lambda's return value.
         AppSettings.setAddress((AppSettings)settingsBuilder.b, addressProto);
         settings = (AppSettings)settingsBuilder.h();
      } else {
         // A null address clears the stored address, and the settings from this branch are
         // returned.
         com.google.protobuf.a0_2 settingsBuilder = (AppSettingsBuilder)proto.x();
         settingsBuilder.k();
         AppSettings.clearAddress((AppSettings)settingsBuilder.b);
         settings = (AppSettings)settingsBuilder.h();
      }
      return settings;
   }
}
