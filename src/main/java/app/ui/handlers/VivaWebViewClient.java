package app.ui.handlers;

import com.dornemex.govtjobsexammcq.activity.VivaActivity;

// The interview page's client: shows the finished page, swaps in no_internet.html on an error.
public final class VivaWebViewClient extends WebViewClientHandler {
    public VivaWebViewClient(VivaActivity activity, int mode) {
        super(activity, mode);
    }
}
