// Bridge: Play services' Api.ApiOptions under R8's name; o = Api.ApiOptions.NO_OPTIONS.
package com.google.android.gms.common.api;

public interface b_2 extends Api.ApiOptions {
    Api.ApiOptions.NoOptions o = Api.ApiOptions.NO_OPTIONS;
}
