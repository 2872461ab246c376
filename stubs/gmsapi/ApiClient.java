// Stand-in for Play services' GoogleApi (package gmsapi): submitCall sends a call to Play services; none runs on this device, so the task fails with the availability status.
package gmsapi;

import android.content.Context;

import apicalls.ApiCall;
import apidef.ApiDefinition;

import com.google.android.gms.common.api.Status;

import gmscommon.ServiceAvailability;

import taskutil.TaskResults;

import tasks.ResultTask;

public class ApiClient {
    public final Context apiContext;
    public final ApiDefinition api;
    public final EmptyOptions options;
    public final ApiSettings settings;

    public ApiClient(Context context, ApiDefinition api, EmptyOptions options, ApiSettings settings) {
        this.apiContext = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs the call on Play services; without a usable Play services install it fails with that status. */
    public ResultTask submitCall(int callType, ApiCall call) {
        int availability = new ServiceAvailability().checkAvailability(apiContext, 0);
        return TaskResults.failed(new ApiStatusException(new Status(availability != 0 ? availability : 17,
                api.name + " is not available on this device", null, null)));
    }
}
