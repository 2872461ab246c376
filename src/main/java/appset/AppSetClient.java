/*
 * Requests an app set ID through the shared API client machinery. getAppSetIdInfo either submits a
 * call carrying the ID feature and an AppSetIdRequest handler, or returns an already-failed task
 * when the availability check does not return 0.
 */
package appset;

import apibuilders.ApiClientBuilder;

import apicalls.ApiCall;

import apidef.ApiDefinition;

import apikeys.ApiClientKey;

import appsetapi.AppSetFeatures;
import appsetapi.AppSetIdProvider;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import gmsapi.ApiClient;
import gmsapi.ApiSettings;
import gmsapi.ApiStatusException;
import gmsapi.EmptyOptions;

import gmscommon.ApiFeature;
import gmscommon.ServiceAvailability;

import requests.AppSetIdRequest;

import tasks.ResultTask;

import taskutil.TaskResults;

public final class AppSetClient extends ApiClient implements AppSetIdProvider {
    public static final ApiDefinition API;
    public final Context context;
    public final ServiceAvailability availability;

    static {
        // The key and builder are wrapped into the one static definition that the constructor
        // passes to the superclass.
        ApiClientKey clientKey = new ApiClientKey(3);
        ApiClientBuilder clientBuilder = new ApiClientBuilder(1);
        API = new ApiDefinition("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetClient(Context context, ServiceAvailability availability) {
        super(context, API, EmptyOptions.INSTANCE, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final ResultTask getAppSetIdInfo() {
        // Only a result of 0 from this check lets the call go out; 212800000 is the same minimum
        // version AppSetServiceClient reports.
        if (this.availability.checkAvailability(this.context, 212800000) == 0) {
            ApiCall builder = new ApiCall();
            builder.features = new ApiFeature[]{AppSetFeatures.ID_FEATURE};
            builder.handler = new AppSetIdRequest(this);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            // The scratch call is passed, together with its own fields, into the ApiCall that is
            // actually submitted.
            return submitCall(0, new ApiCall(builder, (ApiFeature[]) builder.features, builder.autoResolve, builder.methodKey));
        }
        // Any other availability result becomes a failed task with status code 17 rather than an
        // exception, so callers see it through the task.
        return TaskResults.failed(new ApiStatusException(new Status(17, null, null, null)));
    }
}
