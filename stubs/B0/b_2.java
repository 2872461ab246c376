// Stand-in for the WebView support library's WebMessageCompat (renamed B0.b_2): data v with its type u_3 (0 string, 1 ArrayBuffer).
package B0;

public class b_2 {
    public Object v;
    public int u_3;

    public b_2() {
    }

    public b_2(String data) {
        this.v = data;
        this.u_3 = 0;
    }
}
