// Stand-in for Play services' Api (package apidef): an API's name, client builder and client key.
package apidef;

import apibuilders.ApiClientBuilder;
import apikeys.ApiClientKey;

public final class ApiDefinition {
    public final String name;
    public final ApiClientBuilder clientBuilder;
    public final ApiClientKey clientKey;

    public ApiDefinition(String name, ApiClientBuilder clientBuilder, ApiClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
