/*
 * Holds the customer, session and help repositories that the help screen's work runs against. It
 * also exposes two entry points. observeState starts an ObserveStateCoroutine that reports to the
 * supplied callback. selectTopic checks the topic and hands it, with this view model, to
 * loadHelpTopic.
 */
package com.calteza.ui.profile.help;

import account.action.HelpTopicLoadCoroutineKt;
import app.account.action.ObserveStateCoroutine;
import app.address.maps.AddressFormEvent;
import app.cart2.CustomerRepository;
import app.cart2.HelpRemoteSource;
import app.cart2.SessionManager2;
import app.flow2.EventViewModel;

import com.calteza.model.HelpTopic;

import coroutine.CoroutineKt;

import util.Checks;

import viewmodels.AuthRepository;

public final class HelpViewModel extends EventViewModel {
    public final CustomerRepository authRepository;
    public final HelpRemoteSource helpRepository;
    public final SessionManager2 sessionRepository;

    public HelpViewModel(CustomerRepository customerRepository, SessionManager2 sessionManager2, HelpRemoteSource helpRemoteSource) {
        Checks.requireParameter(customerRepository, "authRepository");
        Checks.requireParameter(sessionManager2, "sessionRepository");
        Checks.requireParameter(helpRemoteSource, "helpRepository");
        this.authRepository = customerRepository;
        this.sessionRepository = sessionManager2;
        this.helpRepository = helpRemoteSource;
    }

    public final void observeState(AddressFormEvent onEvent) {
        // The coroutine gets the callback and this view model, and runs in the scope that
        // AuthRepository returns for this view model.
        CoroutineKt.launch(AuthRepository.viewModelScopeOf(this), null, 0, new ObserveStateCoroutine(onEvent, this, null), 3);
    }

    public final void selectTopic(HelpTopic topic) {
        // A null topic fails here, before any loading starts.
        Checks.requireParameter(topic, "topic");
        HelpTopicLoadCoroutineKt.loadHelpTopic(this, topic);
    }
}
