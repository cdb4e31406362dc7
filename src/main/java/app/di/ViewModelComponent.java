/*
 * Builds a ViewModelFactory for each of 35 view models, all for one SavedStateHandle, and gives
 * them to Hilt as a map from view model class name to provider. The constructor gives each factory
 * a fixed index from 0 to 34. That index picks the constructor branch in ViewModelFactory.get(),
 * and it also picks the class name read from ViewModelComponentFactory.VIEW_MODELS when the map is
 * built. Each factory keeps a reference back to this component and reads its handle only when it
 * creates a view model, so every view model made here gets the same handle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import id.ViewModelComponentBuilder;

import kd.ComponentLifecycle;

/**
 * Holds one view model factory per view model, all sharing the same saved
 * state handle.
 */
public final class ViewModelComponent implements ViewModelComponentBuilder, ComponentLifecycle,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  /**
   * Shared by every factory below. ViewModelFactory.get() passes it straight into those view
   * models whose constructors take a handle, such as AddressLookupViewModel and HomeViewModel.
   */
  public final SavedStateHandle handle;

  /**
   * Each factory field is tied to one index, set in the constructor. The field name has no effect
   * on behaviour: only the index decides what get() builds and which class name becomes its key.
   */
  public final ViewModelFactory addressActivityFactory;

  public final ViewModelFactory addressListFactory;

  public final ViewModelFactory addressLookupFactory;

  public final ViewModelFactory addressMapsFactory;

  public final ViewModelFactory addressSelectFactory;

  public final ViewModelFactory bootFactory;

  public final ViewModelFactory cartFactory;

  public final ViewModelFactory ctnFactory;

  public final ViewModelFactory favoritesFactory;

  public final ViewModelFactory filterFactory;

  public final ViewModelFactory helpFactory;

  public final ViewModelFactory homeFactory;

  public final ViewModelFactory landingFactory;

  public final ViewModelFactory mainActivityFactory;

  public final ViewModelFactory optionFactory;

  public final ViewModelFactory orderDetailsFactory;

  public final ViewModelFactory orderListFactory;

  public final ViewModelFactory orderNotesFactory;

  public final ViewModelFactory orderSummaryFactory;

  public final ViewModelFactory passcodeFactory;

  public final ViewModelFactory paymentActivityFactory;

  public final ViewModelFactory paymentAddCardFactory;

  public final ViewModelFactory paymentListCardFactory;

  public final ViewModelFactory paymentOtpFactory;

  public final ViewModelFactory paymentThreeDFactory;

  public final ViewModelFactory permissionLocationFactory;

  public final ViewModelFactory productFactory;

  public final ViewModelFactory profileFactory;

  public final ViewModelFactory ratingInfoFactory;

  public final ViewModelFactory ratingFactory;

  public final ViewModelFactory registerFactory;

  public final ViewModelFactory restaurantDetailsFactory;

  public final ViewModelFactory signInOrRegisterFactory;

  public final ViewModelFactory signInFactory;

  public final ViewModelFactory branoTecFactory;

  /**
   * Every factory receives this component before construction finishes. This works because
   * ViewModelFactory only stores owner and reads owner.handle later, inside get(), after handle
   * has been assigned.
   */
  public ViewModelComponent(AppComponent component, ViewModelModule viewModelModule,
      SavedStateHandle handle) {
    this.handle = handle;
    // Indices must match the cases in ViewModelFactory.get(). For example, index 0 reaches case 0
    // and builds AddressActivityViewModel, while an index with no case makes get() throw
    // AssertionError.
    addressActivityFactory = new ViewModelFactory(component, this, 0);
    addressListFactory = new ViewModelFactory(component, this, 1);
    addressLookupFactory = new ViewModelFactory(component, this, 2);
    addressMapsFactory = new ViewModelFactory(component, this, 3);
    addressSelectFactory = new ViewModelFactory(component, this, 4);
    bootFactory = new ViewModelFactory(component, this, 5);
    cartFactory = new ViewModelFactory(component, this, 6);
    ctnFactory = new ViewModelFactory(component, this, 7);
    favoritesFactory = new ViewModelFactory(component, this, 8);
    filterFactory = new ViewModelFactory(component, this, 9);
    helpFactory = new ViewModelFactory(component, this, 10);
    homeFactory = new ViewModelFactory(component, this, 11);
    landingFactory = new ViewModelFactory(component, this, 12);
    mainActivityFactory = new ViewModelFactory(component, this, 13);
    optionFactory = new ViewModelFactory(component, this, 14);
    orderDetailsFactory = new ViewModelFactory(component, this, 15);
    orderListFactory = new ViewModelFactory(component, this, 16);
    orderNotesFactory = new ViewModelFactory(component, this, 17);
    orderSummaryFactory = new ViewModelFactory(component, this, 18);
    passcodeFactory = new ViewModelFactory(component, this, 19);
    paymentActivityFactory = new ViewModelFactory(component, this, 20);
    paymentAddCardFactory = new ViewModelFactory(component, this, 21);
    paymentListCardFactory = new ViewModelFactory(component, this, 22);
    paymentOtpFactory = new ViewModelFactory(component, this, 23);
    paymentThreeDFactory = new ViewModelFactory(component, this, 24);
    permissionLocationFactory = new ViewModelFactory(component, this, 25);
    productFactory = new ViewModelFactory(component, this, 26);
    profileFactory = new ViewModelFactory(component, this, 27);
    ratingInfoFactory = new ViewModelFactory(component, this, 28);
    ratingFactory = new ViewModelFactory(component, this, 29);
    registerFactory = new ViewModelFactory(component, this, 30);
    restaurantDetailsFactory = new ViewModelFactory(component, this, 31);
    signInOrRegisterFactory = new ViewModelFactory(component, this, 32);
    signInFactory = new ViewModelFactory(component, this, 33);
    // Index 34 is the last case get() handles. A new view model needs a new field with index 35, a
    // matching case in get(), an entry at position 35 of VIEW_MODELS and a slot in the array in
    // getHiltViewModelMap.
    branoTecFactory = new ViewModelFactory(component, this, 34);
  }

  /** Hilt's view-model map: each view model's class name to the factory that builds it. */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Listed in index order to line up with VIEW_MODELS. The map does not depend on this order,
    // though, because each key comes from the factory's own index.
    ViewModelFactory[] factories = {
        addressActivityFactory, addressListFactory, addressLookupFactory, addressMapsFactory,
        addressSelectFactory, bootFactory, cartFactory, ctnFactory,
        favoritesFactory, filterFactory, helpFactory, homeFactory,
        landingFactory, mainActivityFactory, optionFactory, orderDetailsFactory,
        orderListFactory, orderNotesFactory, orderSummaryFactory, passcodeFactory,
        paymentActivityFactory, paymentAddCardFactory, paymentListCardFactory, paymentOtpFactory,
        paymentThreeDFactory, permissionLocationFactory, productFactory, profileFactory,
        ratingInfoFactory, ratingFactory, registerFactory, restaurantDetailsFactory,
        signInOrRegisterFactory, signInFactory, branoTecFactory};
    // A new map is built on every call, so changes a caller makes to it do not reach this
    // component or later calls.
    Map<String, Provider<ViewModel>> map = new HashMap<>();
    for (ViewModelFactory factory : factories) {
      // For bootFactory (index 5) the key is VIEW_MODELS.get(5).getName(), and calling its
      // provider runs case 5 and returns a new BootViewModel. If two positions of VIEW_MODELS held
      // the same class, put would keep only the later factory. The raw cast stores the factory as
      // Provider<ViewModel> without any check of the view model type.
      map.put(ViewModelComponentFactory.VIEW_MODELS.get(factory.index).getName(), (Provider) factory);
    }
    return map;
  }

  /** No view model here is built with assisted injection. */
  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    return new HashMap<>();
  }
}
