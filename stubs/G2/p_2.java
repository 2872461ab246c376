// Stand-in for Google Mobile Ads' overlay session (renamed G2.p_2): session id v, overlay id w, open flag u; c(params, event) reports an overlay event.
package G2;

import java.util.Map;

public abstract class p_2 {
    public String v;
    public String w;
    public boolean u;

    public abstract void c(Map params, String event);
}
