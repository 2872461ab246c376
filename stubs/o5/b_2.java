// Stand-in for the WebView support library's boundary cast helper (renamed o5.b_2): f(..) exposes an InvocationHandler as a proxy of the given interface.
package o5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class b_2 {
    public static Object f(Class<?> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class<?>[]{boundaryInterface}, handler);
    }
}
