// Stand-in for Volley's JsonArrayRequest: POSTs a JSON array and answers a JSONArray (see i1.c_2).
package requests;

import org.json.JSONArray;

public class JsonArrayRequest extends i1.c_2 {
    public JsonArrayRequest(String url, JSONArray body, h1.h listener, h1.g_2 errorListener) {
        super(url, body, listener, errorListener);
    }
}
