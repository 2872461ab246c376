// Stand-in for Play services' Api.ClientKey (package apikeys): identifies an API's client.
package apikeys;

public final class ApiClientKey {
    public final int id;

    public ApiClientKey(int id) {
        this.id = id;
    }
}
