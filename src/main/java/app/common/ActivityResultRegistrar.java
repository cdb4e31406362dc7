package app.common;

import android.content.Context;

import androidx.activity.result.e_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.tasks.Task;

import app.callbacks.DispatchLambda2;
import app.tasks.ConfigFlag;

import clients.ClientHolder;
import clients.RequestHolder;

import contracts.ResultContract;

import features.Feature;

import handlers.ResultHandler;

import listeners.SuccessListener;

import mapview.ProviderFactory;

import remote.ApiFeatures;
import remote.ClientImpl;

import requests.LaunchRequest;

import settings.UiSettingsHolder;

import util.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistrar {
    public final Context context;
    public final ClientHolder clientHolder;

    public ActivityResultRegistrar(Context context) {

        this.context = context;
        this.clientHolder = new ClientHolder(0);
    }

    /**
     * Registers a result launcher on the fragment and then starts the client request. It must be
     * called before the fragment is created.
     */
    public final void fetchLocation(Fragment fragment, DispatchLambda2 dispatchLambda2) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");


        ResultContract contract = new ResultContract();
        LaunchRequest launchRequest = new LaunchRequest(fragment, dispatchLambda2, this, 8);
        UiSettingsHolder uiSettingsHolder = new UiSettingsHolder(fragment, 11);
        int i = fragment.a;
        // Values above 1 are rejected with the message below, before anything is registered.
        if (i > 1) {
            StringBuilder sb = new StringBuilder("Fragment ");
            sb.append(fragment);
            sb.append(" is attempting to registerForActivityResult");
            sb.append(" after being created. Fragments must call registerForActivityResult()");
            sb.append(" before they are created (i.e. initialization, onAttach(), or onCreate()).");
            throw new IllegalStateException(sb.toString());
        }
        // The registration and the launcher both receive this same reference, so they share state.
        AtomicReference atomicReference = new AtomicReference();
        t_2 registration = new t_2(fragment, uiSettingsHolder, atomicReference, contract, launchRequest);
        // Register now if the fragment is already attached, otherwise once it attaches.
        if (i >= 0) {
            registration.a();
        } else {
            fragment.j0_3.add(registration);
        }
        e_2 launcher = new e_2(fragment, atomicReference, contract, 2);
        Context context = this.context;
        // The client needs a context. A null one fails here with NullPointerException.
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        RequestHolder requestHolder = new RequestHolder();
        f_2 client = new ClientImpl(context, requestHolder);
        ClientHolder clientHolder = this.clientHolder;
        // The holder must exist before it is passed into the request builder below.
        ConfigFlag.requireNonNull(clientHolder);
        p_2 builder = new p_2();
        builder.e_3 = new Feature[]{ApiFeatures.feature};
        builder.d = new k4_2(client, clientHolder, 9);
        builder.b = 1653;
        Task task = client.b(0, builder.a());
        ResultHandler resultHandler = new ResultHandler(6, launcher, this);
        // Success and failure go to separate listeners, which run later when the task completes,
        // not during this call.
        task.addOnSuccessListener(new SuccessListener(2, resultHandler)).addOnFailureListener(new ProviderFactory(this, 26));
    }



}
