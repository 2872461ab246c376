/*
 * Click listener with two jobs chosen by mode. One opens a circular's detail screen with the
 * tapped image as a shared element. The other checks and saves a phone number typed into a dialog
 * before loading a web page. The three untyped fields are cast for the chosen mode only at click
 * time.
 */
package app.ui.handlers;

import androidx.core.view.ViewCompat;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ImageView;

import com.dornemex.govtjobsexammcq.activity.CircularActivity;
import com.dornemex.govtjobsexammcq.activity.CircularDetails;
import com.dornemex.govtjobsexammcq.activity.WebActivity;
import com.dornemex.govtjobsexammcq.others.CircularModel;

// Mode 0 opens a circular's details with a shared image transition; other modes save the entered phone number.
public final class ClickActionListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the details path; any other value the phone path.
     */
    public final int mode;
    /**
     * target, payload and view hold, per mode, a MenuListAdapter or WebActivity, a CircularModel
     * or EditText, and an ImageView or AlertDialog.
     */
    public final Object target;
    public final Object payload;
    public final android.view.KeyEvent.Callback view;

    /**
     * Mode 0 expects a MenuListAdapter target, a CircularModel payload and an ImageView callback.
     * Other modes expect a WebActivity, an EditText and an AlertDialog. Any other types throw
     * ClassCastException on click.
     */
    public ClickActionListener(Object target, Object view, android.view.KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = view;
        this.view = callback;
    }
    @Override
    public final void onClick(android.view.View view) {
        android.view.KeyEvent.Callback callback = this.view;
        Object payloadObject = this.payload;
        Object targetObject = this.target;
        switch (mode) {
            case 0:
                {
                    MenuListAdapter adapter = (MenuListAdapter) targetObject;
                    CircularModel model = (CircularModel) payloadObject;
                    model.getImageLink();
                    // The model reaches CircularDetails through this static field rather than the
                    // intent, so it must be set before startActivity.
                    CircularDetails.circularModel = model;
                    // The adapter's context must be the CircularActivity itself, or this cast
                    // throws ClassCastException.
                    CircularActivity circularActivity = (CircularActivity) adapter.context;
                    Intent intent = new Intent(circularActivity, CircularDetails.class);
                    ImageView imageView = (ImageView) callback;
                    // The scene transition pairs the tapped ImageView with its transition name, so
                    // the detail screen can animate from it if it uses the same name.
                    circularActivity.startActivity(intent,
                            androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(circularActivity, imageView, ViewCompat.getTransitionName(imageView)).toBundle());
                    return;
                }
            default:
                {
                    WebActivity webActivity = (WebActivity) targetObject;
                    EditText text = (EditText) payloadObject;
                    String phone = text.getText().toString().trim();
                    // Only the trimmed length is checked, not whether each character is a digit.
                    // Eleven characters with spaces around them pass, while ten characters set an
                    // error on the field and leave the dialog open.
                    if (phone.length() == 11) {
                        SharedPreferences.Editor editor = webActivity.prefs.edit();
                        editor.putString("phone", phone);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the number is already readable when
                        // loadAddQuestionPage runs.
                        editor.apply();
                        ((AlertDialog) callback).dismiss();
                        webActivity.loadAddQuestionPage(phone);
                    } else {
                        text.setError("Phone number need 11 digit");
                    }
                    return;
                }
        }
    }
}
