// Stand-in for AndroidX Fragment (renamed androidx.fragment.app.r_2): its child fragment manager.
package androidx.fragment.app;

public class r_2 {
    public FragmentManager x;
}
