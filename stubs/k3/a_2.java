// Stand-in for a library-internal provider interface (renamed k3.a_2): get() supplies an instance.
package k3;

public interface a_2 {
    Object get();
}
