/*
 * Creates a new view model on each call to get(). It picks the class by the fixed index given at
 * construction and takes each constructor argument from a provider field of the application
 * component. Some view models also receive the SavedStateHandle of the owning ViewModelComponent,
 * which is read at the time of the call. The owning component registers each factory with Hilt
 * under the class name for its index, so Hilt's requests for that class arrive here through get().
 * One case needs more setup after construction and is moved into a helper that starts a coroutine
 * before the view model is returned.
 */
package app.di;

import com.calteza.ui.address.AddressActivityViewModel;
import com.calteza.ui.address.ctn.CtnViewModel;
import com.calteza.ui.address.list.AddressListViewModel;
import com.calteza.ui.address.lookup.AddressLookupViewModel;
import com.calteza.ui.address.maps.AddressMapsViewModel;
import com.calteza.ui.address.select.AddressSelectViewModel;
import com.calteza.ui.boot.BootViewModel;
import com.calteza.ui.cart.CartViewModel;
import com.calteza.ui.home.HomeViewModel;
import com.calteza.ui.home.filter.FilterViewModel;
import com.calteza.ui.landing.LandingActivityViewModel;
import com.calteza.ui.main.MainActivityViewModel;
import com.calteza.ui.onboarding.passcode.PasscodeViewModel;
import com.calteza.ui.onboarding.register.RegisterViewModel;
import com.calteza.ui.onboarding.sign_in.SignInViewModel;
import com.calteza.ui.onboarding.sign_in_or_register.SignInOrRegisterViewModel;
import com.calteza.ui.onboarding.welcome_video.BranoTecViewModel;
import com.calteza.ui.order.details.OrderDetailsViewModel;
import com.calteza.ui.order.list.OrderListViewModel;
import com.calteza.ui.order.note.OrderNotesViewModel;
import com.calteza.ui.order.rating.RatingInfoViewModel;
import com.calteza.ui.order.rating.RatingViewModel;
import com.calteza.ui.order.summary.OrderSummaryViewModel;
import com.calteza.ui.payment.PaymentActivityViewModel;
import com.calteza.ui.payment.addcard.PaymentAddCardViewModel;
import com.calteza.ui.payment.listcard.PaymentListCardViewModel;
import com.calteza.ui.payment.otp.PaymentOtpViewModel;
import com.calteza.ui.payment.threed.PaymentThreeDViewModel;
import com.calteza.ui.permission.location.PermissionLocationViewModel;
import com.calteza.ui.product.ProductViewModel;
import com.calteza.ui.product.option.OptionViewModel;
import com.calteza.ui.profile.ProfileViewModel;
import com.calteza.ui.profile.help.HelpViewModel;
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel;
import com.calteza.ui.restaurant.favorites.FavoritesViewModel;

import permissionlocation.LocationRequestCollector;

import app.address.maps.AddressMapsViewStyle;

import g8.CoroutineKt;

import app.cart2.AddressRemoteSource;
import app.cart2.CartRepository;
import app.cart2.CustomerRepository;
import app.cart2.DeviceRemoteSource;
import app.cart2.HelpRemoteSource;
import app.cart2.MapsRepository;
import app.cart2.MasterPassRepository;
import app.cart2.OrderRepository;
import app.cart2.ProductRepository;
import app.cart2.RestaurantRepository;
import app.cart2.SearchRepository;
import app.cart2.SessionManager2;
import app.cart2.SettingsRepository;

import app.common.CommonConfig;
import app.common.ContextConfig;
import app.common.WebSocketClient;

import o5.AuthRepository;

import onboarding.OnboardingValidator;

import app.register.RegisterEventBase;

import signin.SignInStyle;

import rd.InstanceProvider;

import util.NullChecks;

import app.ordersummary.CustomTypefaceSpan;

import app.payment.addcard.PaymentFormHelper;

/**
 * Creates the view model selected by {@code index}, taking its dependencies
 * from the application component and the saved state handle of {@code owner}.
 */
public final class ViewModelFactory implements InstanceProvider {
  /**
   * Supplies every repository and helper passed to the view models. Its provider fields are read
   * again on each get() call, so this factory holds no dependency between calls.
   */
  public final AppComponent component;
  /**
   * Used only for its handle. The owner is stored rather than the handle itself, so the handle is
   * read when the view model is created.
   */
  public final ViewModelComponent owner;
  /**
   * Ranges from 0 to 34, matching both the cases in get() and the positions in
   * ViewModelComponentFactory.VIEW_MODELS used as map keys.
   */
  public final int index;

  public ViewModelFactory(AppComponent component, ViewModelComponent owner, int index) {
    this.component = component;
    this.owner = owner;
    this.index = index;
  }

  /**
   * Each call builds a brand-new instance and nothing is cached. Two calls on the same factory
   * give two separate view models, which share only what the component's providers and the owner's
   * handle hand them.
   */
  @Override
  public final Object get() {
    // Each case fetches its dependencies in the order of that constructor's parameters. The casts
    // narrow what the providers return to the parameter types, so a provider returning the wrong
    // type fails with ClassCastException only when that case runs.
    switch (index) {
      // Needs neither dependencies nor the handle, like RatingInfoViewModel at index 28.
      case 0: return new AddressActivityViewModel();
      // Built from the session and the address source alone, without the handle.
      case 1: return new AddressListViewModel((SessionManager2) component.sessionRepositoryProvider.get(), (AddressRemoteSource) component.addressRemoteSourceProvider.get());
      case 2: return new AddressLookupViewModel((MapsRepository) component.mapsRepositoryProvider.get(), owner.handle);
      // The handle goes last here. For example, a request for index 3 fetches the maps repository,
      // session, address source and view style from the component, then adds the shared handle.
      case 3: return new AddressMapsViewModel((MapsRepository) component.mapsRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get(), (AddressRemoteSource) component.addressRemoteSourceProvider.get(), (AddressMapsViewStyle) component.addressMapsViewStyleProvider.get(), owner.handle);
      case 4: return new AddressSelectViewModel((AddressRemoteSource) component.addressRemoteSourceProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get(), owner.handle);
      case 5: return new BootViewModel((SessionManager2) component.sessionRepositoryProvider.get(), (CustomerRepository) component.customerRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get(), (DeviceRemoteSource) component.deviceRemoteSourceProvider.get(), (RestaurantRepository) component.restaurantRepositoryProvider.get());
      case 6: return new CartViewModel((CartRepository) component.cartRepositoryProvider.get(), (ProductRepository) component.productRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get());
      // The handle comes first here, as in cases 8, 9, 15 and 17. Argument order follows each
      // constructor, so it must be kept case by case.
      case 7: return new CtnViewModel(owner.handle, (AddressRemoteSource) component.addressRemoteSourceProvider.get());
      case 8: return new FavoritesViewModel(owner.handle, (RestaurantRepository) component.restaurantRepositoryProvider.get());
      case 9: return new FilterViewModel(owner.handle, (SettingsRepository) component.settingsRepositoryProvider.get());
      case 10: return new HelpViewModel((CustomerRepository) component.customerRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get(), (HelpRemoteSource) component.helpRemoteSourceProvider.get());
      case 11: return new HomeViewModel((SessionManager2) component.sessionRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get(), (RestaurantRepository) component.restaurantRepositoryProvider.get(), (SearchRepository) component.searchRepositoryProvider.get(), (OrderRepository) component.orderRepositoryProvider.get(), (CartRepository) component.cartRepositoryProvider.get(), (WebSocketClient) component.webSocketClientProvider.get(), owner.handle);
      case 12: return new LandingActivityViewModel((SessionManager2) component.sessionRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get(), (DeviceRemoteSource) component.deviceRemoteSourceProvider.get(), (CartRepository) component.cartRepositoryProvider.get(), (AddressRemoteSource) component.addressRemoteSourceProvider.get(), (CustomerRepository) component.customerRepositoryProvider.get(), (CommonConfig) component.commonConfigProvider.get(), (WebSocketClient) component.webSocketClientProvider.get());
      case 13: return new MainActivityViewModel((SessionManager2) component.sessionRepositoryProvider.get(), (CartRepository) component.cartRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get(), owner.handle);
      // Built from the handle alone, as PaymentActivityViewModel is at index 20.
      case 14: return new OptionViewModel(owner.handle);
      case 15: return new OrderDetailsViewModel(owner.handle, (OrderRepository) component.orderRepositoryProvider.get(), (CartRepository) component.cartRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get());
      case 16: return new OrderListViewModel((OrderRepository) component.orderRepositoryProvider.get(), (CartRepository) component.cartRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get());
      case 17: return new OrderNotesViewModel(owner.handle, (OrderRepository) component.orderRepositoryProvider.get());
      // The longest argument list in this switch: nine values, all from the component and none
      // from the handle.
      case 18: return new OrderSummaryViewModel((CustomerRepository) component.customerRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get(), (CartRepository) component.cartRepositoryProvider.get(), (OrderRepository) component.orderRepositoryProvider.get(), (RestaurantRepository) component.restaurantRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get(), (MasterPassRepository) component.masterPassRepositoryProvider.get(), (CustomTypefaceSpan) component.customTypefaceSpanProvider.get(), (ContextConfig) component.contextContextConfigProvider.get());
      case 19: return new PasscodeViewModel((CustomerRepository) component.customerRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get(), (AddressRemoteSource) component.addressRemoteSourceProvider.get(), (ContextConfig) component.contextContextConfigProvider.get(), (OnboardingValidator) component.onboardingValidatorProvider.get());
      case 20: return new PaymentActivityViewModel(owner.handle);
      case 21: return new PaymentAddCardViewModel((HelpRemoteSource) component.helpRemoteSourceProvider.get(), (MasterPassRepository) component.masterPassRepositoryProvider.get(), (PaymentFormHelper) component.paymentFormHelperProvider.get());
      case 22: return new PaymentListCardViewModel((CustomerRepository) component.customerRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get(), (MasterPassRepository) component.masterPassRepositoryProvider.get());
      case 23: return new PaymentOtpViewModel((CustomerRepository) component.customerRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get(), (MasterPassRepository) component.masterPassRepositoryProvider.get());
      case 24: return new PaymentThreeDViewModel((MasterPassRepository) component.masterPassRepositoryProvider.get());
      // Moved into a helper because this view model needs a coroutine launched after it is built,
      // which a single return expression cannot do.
      case 25: return createPermissionLocationViewModel();
      case 26: return new ProductViewModel((ProductRepository) component.productRepositoryProvider.get(), (RestaurantRepository) component.restaurantRepositoryProvider.get(), (CartRepository) component.cartRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get(), owner.handle);
      case 27: return new ProfileViewModel((SessionManager2) component.sessionRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get());
      case 28: return new RatingInfoViewModel();
      case 29: return new RatingViewModel((OrderRepository) component.orderRepositoryProvider.get());
      // The only case that reads registerEventBaseMapperProvider. The handle is passed last.
      case 30: return new RegisterViewModel((CustomerRepository) component.customerRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get(), (HelpRemoteSource) component.helpRemoteSourceProvider.get(), (ContextConfig) component.contextContextConfigProvider.get(), (RegisterEventBase) component.registerEventBaseMapperProvider.get(), owner.handle);
      case 31: return new RestaurantDetailsViewModel((RestaurantRepository) component.restaurantRepositoryProvider.get(), (SessionManager2) component.sessionRepositoryProvider.get(), (CartRepository) component.cartRepositoryProvider.get());
      case 32: return new SignInOrRegisterViewModel((SettingsRepository) component.settingsRepositoryProvider.get(), (SearchRepository) component.searchRepositoryProvider.get());
      case 33: return new SignInViewModel((SessionManager2) component.sessionRepositoryProvider.get(), (CustomerRepository) component.customerRepositoryProvider.get(), (SignInStyle) component.signInStyleProvider.get());
      case 34: return new BranoTecViewModel((SettingsRepository) component.settingsRepositoryProvider.get());
      // Reached only when a factory was built with an index outside 0 to 34, for example 35 after
      // a field is added in ViewModelComponent without a case here. The index becomes the error's
      // message.
      default: throw new AssertionError(index);
    }
  }

  /**
   * Creates the view model, then launches a coroutine in its scope that works
   * with the settings repository.
   */
  private Object createPermissionLocationViewModel() {
    // Fetched first because both the null check and the collector need it.
    SettingsRepository settingsRepository = (SettingsRepository) component.settingsRepositoryProvider.get();
    // Runs before the view model is created, so if it throws, no view model or coroutine has been
    // made yet.
    NullChecks.checkParameterNotNull(settingsRepository, "settingsRepository");
    PermissionLocationViewModel vm = new PermissionLocationViewModel();
    // The coroutine runs in the scope obtained from vm and is given a LocationRequestCollector
    // over the settings repository. It is launched before the return, so it may already be running
    // when the caller receives the view model.
    CoroutineKt.launch(AuthRepository.viewModelScope(vm), null, 0, new LocationRequestCollector(settingsRepository, null), 3);
    return vm;
  }
}
