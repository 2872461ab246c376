// Stand-in for the WebView support library's feature descriptor (renamed app.webview.b_2): b() = supported here; no WebView support library runs on this device, so none is.
package app.webview;

public class b_2 {
    public final String publicName;
    public final String internalName;
    public final int kind;

    public b_2(String publicName, String internalName, int kind) {
        this.publicName = publicName;
        this.internalName = internalName;
        this.kind = kind;
    }

    public boolean b() {
        return false;
    }
}
