/*
 * Wraps an AlertDialog in a fluent builder. Button listeners are stored when the buttons are
 * declared and attached only inside showDialog, so the with* calls must come before showDialog.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A message dialog with up to two buttons. A button's listener runs instead of the usual
 * dismiss, so it closes the dialog itself with dismissDialog().
 */
public class CommentDialog {

    private final AlertDialog dialog;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public CommentDialog(Context context) {
        dialog = new AlertDialog.Builder(context).create();
    }

    public CommentDialog withTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public CommentDialog withMessage(String message) {
        dialog.setMessage(message);
        return this;
    }

    public CommentDialog withPositiveButton(String text, View.OnClickListener listener) {
        // The cast selects the setButton overload that takes a DialogInterface listener, since a
        // bare null would match more than one. The null still adds the button with AlertDialog's
        // own click handling.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
        positiveListener = listener;
        return this;
    }

    public CommentDialog withNegativeButton(String text, View.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
        negativeListener = listener;
        return this;
    }

    /**
     * A listener is only non-null after its with*Button call has also added that button, so
     * getButton finds it here. A button whose listener is null keeps AlertDialog's own click
     * handling, which dismisses.
     */
    public void showDialog() {
        dialog.show();
        // The buttons exist only once the dialog is shown.
        if (positiveListener != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positiveListener);
        }
        if (negativeListener != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negativeListener);
        }
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
