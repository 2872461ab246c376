// Stand-in for Volley's VolleyError (renamed h1.i_2): hands on a real com.android.volley.VolleyError.
package h1;

import com.android.volley.VolleyError;

public class i_2 extends VolleyError {
    public i_2(VolleyError error) {
        super(error.networkResponse);
        initCause(error);
    }

    @Override
    public String getMessage() {
        Throwable error = getCause();
        StringBuilder text = new StringBuilder(error.getClass().getSimpleName());
        if (networkResponse != null) {
            text.append(": HTTP ").append(networkResponse.statusCode);
        }
        if (error.getMessage() != null) {
            text.append(": ").append(error.getMessage());
        } else if (error.getCause() != null) {
            text.append(": ").append(error.getCause());
        }
        return text.toString();
    }
}
