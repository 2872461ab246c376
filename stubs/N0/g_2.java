// Stand-in for the Google Mobile Ads request builder (renamed N0.g_2): holds the options an AdRequest is built from.
package N0;

public class g_2 {
    public final int a;

    public g_2(int flags) {
        this.a = flags;
    }
}
