/*
 * Callback pair for the two answers the privacy dialog can receive.
 */
package listener;

/**
 * Receives the user's answer to the privacy dialog.
 */
public interface PrivacyListener {

    void onPrivacyAgreed();

    void onPrivacyRefused();
}
