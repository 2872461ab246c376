// Stand-in for Volley's Response.Listener (renamed h1.h): receives a parsed response.
package h1;

public interface h {
    void a(Object response);
}
