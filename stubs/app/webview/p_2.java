// Stand-in for the WebView support library's feature table (renamed app.webview.p_2): a = ArrayBuffer message payloads, b = multi-process query.
package app.webview;

public class p_2 {
    public static final b_2 a = new b_2("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0);
    public static final b_2 b = new b_2("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);
}
