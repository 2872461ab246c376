// Stand-in for Play services' GoogleApi.Settings (package gmsapi): the default settings of an API client.
package gmsapi;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
