/*
 * Reports whether WebView multi-process mode is on. It returns false when the base check or the
 * MULTI_PROCESS check fails, throws when p_2.b.b() is false, and otherwise asks the provider
 * statics.
 */
package app.webview;

public final class MultiProcessFeature extends b_2 {
    public MultiProcessFeature(String name, String feature, int id) {
        super(name, feature, id);
    }

    @Override
    public final boolean b() {
        if (!super.b()) return false;
        if (!com.bumptech.glide.d_2.s("MULTI_PROCESS")) return false;
        int unused = B0.c_2.a;
        if (!p_2.b.b()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return q_2.a.getStatics().isMultiProcessEnabled();
    }
}
