// Stand-in for OkHttp's EventListener (package http.call): call events; NONE listens to nothing.
package http.call;

public class EventListener {
    public static final EventListener NONE = new EventListener();
}
