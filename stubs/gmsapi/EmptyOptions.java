// Stand-in for Play services' Api.ApiOptions.NoOptions (package gmsapi): an API without options.
package gmsapi;

public final class EmptyOptions {
    public static final EmptyOptions INSTANCE = new EmptyOptions();
}
