// Stand-in for Firebase's QueryParams (renamed e4.f_2): only the default (no ordering, no limits) exists here.
package e4;

public class f_2 {
    public static final f_2 f = new f_2();
}
