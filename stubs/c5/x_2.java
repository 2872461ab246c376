// Stand-in for OkHttp's client (renamed c5.x_2): built from a c5.w_2 builder, keeping its cache.
package c5;

public class x_2 {
    public final h cache;

    public x_2(w_2 builder) {
        this.cache = builder.i;
    }
}
