/*
 * Creates a random id once, keeps it under sp_user_id through Prefs, and returns the stored value
 * on later calls.
 */
package util;

import android.content.Context;

import java.util.UUID;

public abstract class UserIdUtil {

    /**
     * One id for this installation, made on first use and kept in the settings.
     */
    public static String getUserId(Context context) {
        String userId = (String) Prefs.get(context, "sp_user_id", "");
        if (userId.isEmpty()) {
            // randomUUID gives a 36-character version 4 UUID string.
            userId = UUID.randomUUID().toString();
            Prefs.put(context, "sp_user_id", userId);
        }
        return userId;
    }
}
