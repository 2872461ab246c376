// Stand-in for the WebView support library's provider holder (renamed app.webview.q_2): a = the WebView APK's factory adapter, null here (no WebView APK on this device).
package app.webview;

public class q_2 {
    public static r_2 a;
}
