// Stand-in for the WebView support library's WebMessagePort wrapper (renamed B4.d_2, kind 2): v holds the port's boundary interface.
package B4;

public class d_2 {
    public final int kind;
    public final boolean flag;
    public Object v;

    public d_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
