/*
 * Binds the callback to the main looper, so messages are handled on the UI thread whatever thread
 * sends them.
 */
package messaging;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main thread that passes each message to the given callback.
 */
public class MessageHandler extends Handler {

    public MessageHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
