/*
 * Wraps the private preference file "kiss": the saved login email and password, a flag saying
 * whether they are stored, and per-user string settings. getInstance hands back a cached wrapper
 * and rebuilds it when the context gives a different SharedPreferences object.
 */
package cvu.development.kiss.BLL.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesService {
    private static SharedPreferencesService _Instance;

    private final SharedPreferences _Preferences;

    private SharedPreferencesService(SharedPreferences preferences) {
        _Preferences = preferences;
    }

    public static synchronized SharedPreferencesService getInstance(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("kiss", Context.MODE_PRIVATE);
        // A new application, as each Robolectric test gets, can give another preferences object;
        // rebuilding keeps the wrapper off the old one.
        if (_Instance == null || _Instance._Preferences != preferences) {
            _Instance = new SharedPreferencesService(preferences);
        }
        return _Instance;
    }

    public void storeUserEmail(String email) {
        // apply() updates memory at once and writes to disk in the background.
        _Preferences.edit().putString("email", email).apply();
    }

    public String retrieveUserEmail() {
        return _Preferences.getString("email", "");
    }

    public void storeUserPassword(String password) {
        _Preferences.edit().putString("password", password).apply();
    }

    public String retrieveUserPassword() {
        return _Preferences.getString("password", "");
    }

    public void storeCredentialsStatus(boolean stored) {
        _Preferences.edit().putBoolean("credentials", stored).apply();
    }

    public boolean retrieveCredentialsStatus() {
        return _Preferences.getBoolean("credentials", false);
    }

    public String getUserSetting(String userId, String key, String defaultValue) {
        // The key is userId, an underscore, then key: user "7" with key "units" reads "7_units".
        return _Preferences.getString(userId + "_" + key, defaultValue);
    }
}
