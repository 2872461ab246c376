package tasks;

import android.app.Activity;

import app.ui.handlers.WebInterface;

/**
 * Work posted to the main thread: modes 5 (empty circular list) and 7 (empty history) close their
 * screen, mode 9 reloads the WebActivity page behind a WebInterface.
 */
public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ActionRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 9:
                {
                    WebInterface webInterface = (WebInterface) target;
                    webInterface.activity.webView.loadUrl(webInterface.activity.currentUrl);
                    return;
                }
            default:
                ((Activity) target).finish();
                return;
        }
    }
}
