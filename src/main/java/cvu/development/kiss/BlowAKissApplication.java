/*
 * Application subclass that stores itself in a static field on creation and holds the logged-in
 * user's model for any screen to read.
 */
package cvu.development.kiss;

import android.app.Application;

import cvu.development.kiss.DAL.Models.UserModel;

public class BlowAKissApplication extends Application {
    public static long _PublicTime;

    private static BlowAKissApplication _Instance;

    private UserModel _CurrentUserModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this runs.
        _Instance = this;
    }

    public static BlowAKissApplication getInstance() {
        return _Instance;
    }

    public UserModel getCurrentUserModel() {
        return _CurrentUserModel;
    }

    public void setCurrentUserModel(UserModel userModel) {
        _CurrentUserModel = userModel;
    }
}
