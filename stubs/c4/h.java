// Stand-in for Firebase's ParsedUrl (renamed c4.h): repo info of the root plus the path the URL names.
package c4;

import A3.j_2;

import Z3.d_2;

public class h {
    public final j_2 a;
    public final d_2 b;

    public h(j_2 a, d_2 b) {
        this.a = a;
        this.b = b;
    }
}
