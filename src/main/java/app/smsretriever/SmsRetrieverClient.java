/*
 * Abstract API client tied to one shared API definition. The definition is built once, when the
 * class loads, from a ReportCodec and SmsRetrieverOptions(0) under the name "SmsRetriever.API".
 * The constructor passes all five arguments unchanged to f_2.
 */
package app.smsretriever;

import android.content.Context;

import androidx.fragment.app.b0_2;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.f_2;

import apiclient.ApiDefinition;

import crashreport.ReportCodec;

public abstract class SmsRetrieverClient extends f_2 {

    /**
     * Shared by every instance and assigned only in the static block below.
     */
    public static final ApiDefinition API;

    static {
        ReportCodec codec = new ReportCodec();
        SmsRetrieverOptions options = new SmsRetrieverOptions(0);
        API = new ApiDefinition("SmsRetriever.API", options, codec);
    }

    public SmsRetrieverClient(Context context, b0_2 activity, ApiDefinition api, com.google.android.gms.common.api.b_2 options, e_2 settings) {
        super(context, activity, api, options, settings);
    }
}
