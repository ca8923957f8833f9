/*
 * Callback contract for a phone-number login flow. Request outcomes carry a code plus data or a
 * reason, and later callbacks report the user, login data, token, verification result, errors or
 * cancellation.
 */
package app.login.contract;

import com.belmetor.beltalix.data.model.TrueCallerUserLogin;

public interface TrueCallerLoginListener {

    void onRequestSucceeded(String requestCode, String requestCodeData);
    void onRequestFailed(String requestCode, String reasonMessage);

    void onUserLoggedIn(TrueCallerUserLogin dataL);
    void onLoginData(String name, String email, String phone);

    void onTokenReceived(String otpInitiationTime,String requestNonce);
    void onResult(boolean isVerified, String accessToken, String message);
    void onError(String message);
    void onCancel();
}
