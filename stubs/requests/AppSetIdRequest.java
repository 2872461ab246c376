// Stand-in for Play services' app set id remote call (package requests): the request an AppSetClient call carries.
package requests;

import appset.AppSetClient;

public final class AppSetIdRequest {
    public final AppSetClient client;

    public AppSetIdRequest(AppSetClient client) {
        this.client = client;
    }
}
