// Stand-in for Google Mobile Ads' InitializationStatus (renamed i2.a_2): whether the ads SDK has finished initialising.
package i2;

public class a_2 {
    public final boolean a;

    public a_2(boolean initialized) {
        this.a = initialized;
    }
}
