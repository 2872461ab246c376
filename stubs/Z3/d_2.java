// Stand-in for Firebase's Path (renamed Z3.d_2): child keys u[v..w).
package Z3;

import h4.c_2;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    /** The empty (root) path. */
    public static final d_2 x = new d_2("");

    public final c_2[] u;
    public final int v;
    public final int w;

    public d_2(String pathString) {
        List<c_2> keys = new ArrayList<>();
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                keys.add(new c_2(segment));
            }
        }
        this.u = keys.toArray(new c_2[0]);
        this.v = 0;
        this.w = u.length;
    }

    private d_2(c_2[] keys) {
        this.u = keys;
        this.v = 0;
        this.w = keys.length;
    }

    public boolean isEmpty() {
        return v >= w;
    }

    /** This path followed by child. */
    public d_2 c(d_2 child) {
        c_2[] keys = new c_2[(w - v) + (child.w - child.v)];
        System.arraycopy(u, v, keys, 0, w - v);
        System.arraycopy(child.u, child.v, keys, w - v, child.w - child.v);
        return new d_2(keys);
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = v; i < w; i++) {
            builder.append('/').append(u[i].u);
        }
        return builder.toString();
    }
}
