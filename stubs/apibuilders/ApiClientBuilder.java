// Stand-in for Play services' Api.AbstractClientBuilder (package apibuilders): names which client an API builds.
package apibuilders;

public final class ApiClientBuilder {
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }
}
