// Stand-in for Google Mobile Ads' client settings holder (renamed k2.r_2): static d, whose flag reader c answers a U7 flag's value.
package k2;

import com.google.android.gms.internal.ads.U7;

public class r_2 {
    public static final r_2 d = new r_2();

    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(Object flag) {
            return ((U7) flag).t();
        }
    }
}
