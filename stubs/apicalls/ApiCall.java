// Stand-in for Play services' TaskApiCall and its builder (package apicalls): required features, the request handler, auto-resolve flag and method key.
package apicalls;

import gmscommon.ApiFeature;

public final class ApiCall {
    public ApiFeature[] features;
    public Object handler;
    public boolean autoResolve;
    public int methodKey;

    public ApiCall() {
    }

    public ApiCall(ApiCall builder, ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.handler = builder.handler;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
