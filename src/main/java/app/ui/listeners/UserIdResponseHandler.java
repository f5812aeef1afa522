/*
 * Handles the user-id response from the server. A non-empty body is parsed as JSON, and the "id"
 * and "secret" under "payload" are saved, along with the device id, in the private "UserId"
 * preferences, together with a locally generated mxuserid. Failures, empty bodies and parse errors
 * leave the preferences unchanged.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnora.ticktock.Activity.ActivityDashboard;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class UserIdResponseHandler extends TextHttpResponseHandler {

    public final ActivityDashboard dashboard;
    public final String deviceId;

    public UserIdResponseHandler(ActivityDashboard dashboard, String deviceId) {

        this.dashboard = dashboard;
        this.deviceId = deviceId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        // Null and empty bodies are skipped without error.
        if (responseString != null && !responseString.equals("")) {

            try {

                JSONObject object = new JSONObject(responseString);

                JSONObject payload = object.getJSONObject("payload");

                SharedPreferences.Editor editor = dashboard.
                        getSharedPreferences("UserId", Context.MODE_PRIVATE).edit();

                editor.putString("Id", payload.getString("id"));
                editor.putString("secret", payload.getString("secret"));
                editor.putString("deviceId", deviceId);

                // The id is made on the device from five randomDigits calls with arguments 8, 4,
                // 4, 4 and 20, joined by hyphens.
                String userId = ActivityDashboard.randomDigits(8) + "-" + ActivityDashboard.randomDigits(4) + "-" +
                        ActivityDashboard.randomDigits(4) + "-" + ActivityDashboard.randomDigits(4) + "-" + ActivityDashboard.randomDigits(20);
                editor.putString("mxuserid", userId);
                // commit writes synchronously and runs only after every key has been put, so a
                // missing "id" or "secret" throws first and nothing is saved.
                editor.commit();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
