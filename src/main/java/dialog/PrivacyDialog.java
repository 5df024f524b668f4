/*
 * Builds the privacy consent dialog from the dialog_privacy layout at construction time.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

import com.garlavo.modernzhdict.R;

/**
 * The privacy consent dialog. Its content view is set here, so callers can look up its views
 * before show(). It can only be closed by one of its two buttons.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        // setCancelable(false) turns off both the back key and touches outside the window.
        setCancelable(false);
    }
}
