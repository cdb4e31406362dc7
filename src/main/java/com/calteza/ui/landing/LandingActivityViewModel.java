/*
 * Holds the landing screen's repositories and flows and passes its work to LandingJobs. The
 * constructor stores the repositories and creates the state flows with null. It points several
 * fields at the same objects, then starts LandingJobs' navigation observer. It requests the
 * messaging token only when the session is logged in, and finally starts loading settings.
 * LandingActivity reads lifecycleState, uiEvents and stateFlow and sends its events through
 * onEvent. Both onEvent and saveAddress pass straight to LandingJobs with this view model.
 */
package com.calteza.ui.landing;

import com.google.firebase.messaging.FirebaseMessaging;
import com.calteza.model.address.Address;

import action.PendingAction;

import app.callbacks.DispatchLambda2;

import app.common.CommonConfig;
import app.common.WebSocketClient;

import app.cart2.AddressRemoteSource;
import app.cart2.CartRepository;
import app.cart2.CustomerRepository;
import app.cart2.DeviceRemoteSource;
import app.cart2.SessionManager2;
import app.cart2.SettingsRepository;

import flow.EffectChannel;
import flow.FlowAdapterKt;
import flow.FlowKt;
import flow.MutableStateFlow;
import flow.StateFlowAdapter;

import app.landing.LandingAction;
import app.landing.LandingJobs;

import listeners.CompleteListenerAdapter;

import app.flow2.EventViewModel;




/**
 * Extends EventViewModel, whose events channel is republished below as uiEvents.
 */
public final class LandingActivityViewModel extends EventViewModel {
    public final SessionManager2 sessionRepository;
    public final SettingsRepository settingsRepository;
    public final DeviceRemoteSource dataRepository;
    public final CartRepository cartRepository;
    public final AddressRemoteSource addressRepository;
    public final CustomerRepository authRepository;
    public final WebSocketClient webSocket;
    /**
     * Starts as null. LandingActivity hands it to its AppLifecycleEventImpl in onCreate.
     */
    public final MutableStateFlow lifecycleState;
    /**
     * Starts as null and is read from outside through eventsState.
     */
    public final MutableStateFlow mutableEvents;
    public final StateFlowAdapter eventsState;
    /**
     * Copied once from the session at construction.
     */
    public Address currentAddress;
    public PendingAction pendingAction;
    public final EffectChannel effects;
    public final kotlinx.coroutines.flow.SharedFlow effectsFlow;
    /**
     * Starts as null and is exposed read-only through the state adapter.
     */
    public final MutableStateFlow mutableState;
    public final StateFlowAdapter state;
    public final EffectChannel messages;
    // The repositories under the names the Kotlin helpers use.
    public final SessionManager2 sessionManager;
    public final SessionManager2 session;
    public final SettingsRepository settingsRepo;
    public final DeviceRemoteSource deviceRemote;
    public final AddressRemoteSource addressRemote;
    public final CustomerRepository profileRepo;
    /** The events BaseNavActivity handles (the EventViewModel channel). */
    public final re.g_2 uiEvents = events;
    /** Landing effects (HomeState, LocationPermissionState, DetectLocation), read by LandingStateHandler. */
    public final EffectChannel uiChannel;
    /** The drawer's user state (UserData), set by SettingsLoader; each value refreshes the drawer. */
    public final MutableStateFlow stateFlow;
    /**
     * The same flow object as stateFlow, so a value set under either name is seen by both.
     */
    public final MutableStateFlow activityFlow;
    /** The toolbar menu state; each value sent on stateChannel reaches CartBadgeUpdate. */
    public actions.ActionMenuState cartState = new actions.ActionMenuState();
    /**
     * paymentEvents below wraps this channel as a Flow, so both names carry the same sends.
     */
    public final re.g_2 stateChannel = new re.g_2();
    public final kotlinx.coroutines.flow.Flow paymentEvents = app.coroutines.TextBindingAdapter.toEventFlow(stateChannel);

    public LandingActivityViewModel(SessionManager2 sessionRepository,
                                    SettingsRepository settingsRepository,
                                    DeviceRemoteSource dataRepository,
                                    CartRepository cartRepository,
                                    AddressRemoteSource addressRepository,
                                    CustomerRepository authRepository,
                                    CommonConfig notificationTools,
                                    WebSocketClient webSocket) {
        super();
        this.sessionRepository = sessionRepository;
        this.settingsRepository = settingsRepository;
        this.dataRepository = dataRepository;
        this.cartRepository = cartRepository;
        this.addressRepository = addressRepository;
        this.authRepository = authRepository;
        this.webSocket = webSocket;
        this.lifecycleState = FlowKt.MutableStateFlow(null);
        this.mutableEvents = FlowKt.MutableStateFlow(null);
        this.eventsState = new StateFlowAdapter(mutableEvents);
        // Read once here, so the session must already hold its address when the view model is
        // built.
        this.currentAddress = sessionRepository.address;
        this.pendingAction = new PendingAction();
        // effects and messages are separate shared flows, and effectsFlow wraps effects for
        // readers.
        this.effects = FlowKt.MutableSharedFlow(1, 0, 6);
        this.effectsFlow = FlowAdapterKt.FlowAdapter(effects);
        this.mutableState = FlowKt.MutableStateFlow(null);
        this.state = new StateFlowAdapter(mutableState);
        this.messages = FlowKt.MutableSharedFlow(1, 0, 6);
        this.sessionManager = sessionRepository;
        this.session = sessionRepository;
        this.settingsRepo = settingsRepository;
        this.deviceRemote = dataRepository;
        this.addressRemote = addressRepository;
        this.profileRepo = authRepository;
        // uiChannel is effects itself, so LandingStateHandler sees the same emissions that
        // effectsFlow exposes.
        this.uiChannel = effects;
        this.stateFlow = FlowKt.MutableStateFlow(null);
        this.activityFlow = stateFlow;
        // Started for each new view model, before loadSettings runs at the end of the constructor.
        LandingJobs.observeNavigation(this);

        // Skipped when no one is logged in. The listener runs once getToken's Task completes,
        // whether it succeeded or failed.
        if (sessionRepository.isLoggedIn()) {
            // Fetch the messaging token and pass it to the token listener.
            DispatchLambda2 tokenListener = new DispatchLambda2(this, 11);
            FirebaseMessaging instance = FirebaseMessaging.getInstance();
            instance.getToken().addOnCompleteListener(new CompleteListenerAdapter(tokenListener, 3));
        }
        // Runs last, after every field is assigned, so the jobs see a fully built view model.
        LandingJobs.loadSettings(this);
    }

    /**
     * LandingActivity sends RefreshEvent, LogoutEvent and OnViewCreate through this method.
     */
    public void onEvent(LandingAction event) {
        LandingJobs.onEvent(this, event);
    }

    /**
     * Delegates to LandingJobs, passing this view model along with the address.
     */
    public void saveAddress(Address address) {
        LandingJobs.saveAddress(this, address);
    }
}
