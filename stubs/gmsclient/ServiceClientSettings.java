// Stand-in for Play services' ClientSettings (package gmsclient): the settings a service client is built with.
package gmsclient;

public final class ServiceClientSettings {
}
