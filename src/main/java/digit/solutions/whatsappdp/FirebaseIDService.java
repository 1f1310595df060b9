package digit.solutions.whatsappdp;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Receives token refreshes and passes each new token on.
 */
public class FirebaseIDService extends FirebaseInstanceIdService {
    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // The token itself is never logged, only the fact that it arrived.
        Log.d("FirebaseIDService", "Refreshed token received");

        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Hands the new token on; currently does nothing.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }
}
