/*
 * Login screen that sends the typed username and password to the server and, on success, opens the
 * main screen. onCreate wires the buttons and, if credentials were stored by an earlier success,
 * fills the fields and triggers the login click itself. The click handler checks connectivity and
 * empty fields, then sends a "loginm" request through HttpClass with this activity as listener.
 * onSuccess stores the credentials, builds a UserModel from the first parsed "member" record,
 * publishes it app-wide, seeds the SearchCriteriaObject singleton from the partner preferences and
 * starts ActivityMain. onError shows the server message in a dialog.
 */
package cvu.development.kiss.UI.ActivityLogin;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cvu.development.kiss.BLL.ServerCommunication.HttpClass;
import cvu.development.kiss.BLL.ServerCommunication.OnHttpCallEventsListener;
import cvu.development.kiss.BLL.Utils.SearchCriteriaObject;
import cvu.development.kiss.BLL.Utils.SharedPreferencesService;
import cvu.development.kiss.BLL.Utils.XMLParser;
import cvu.development.kiss.BlowAKissApplication;
import cvu.development.kiss.DAL.Constants.Strings;
import cvu.development.kiss.DAL.Models.UserModel;
import cvu.development.kiss.R;
import cvu.development.kiss.UI.ActivityMain.ActivityMain;
import cvu.development.kiss.UI.ActivityRegister.ActivityRegister;
import cvu.development.kiss.UI.Utils.CustomWhiteDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityLogin extends Activity implements OnHttpCallEventsListener {
    private EditText _UsernameEditText;
    private EditText _PasswordEditText;
    private Button _LoginButton, _CreateButton;
    /**
     * Obtained in onCreate before any listener can run; it holds the stored email, password and
     * the flag that turns on auto-login.
     */
    private SharedPreferencesService _SharedPrefs;

    private TextView _AppVersionTextView;

    private final static String LOG_TAG = ActivityLogin.class.getName();

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_login);

        _SharedPrefs = SharedPreferencesService.getInstance(this);

        // If the package lookup fails, the exception is only printed and the version label keeps
        // its layout text.
        try {
            _AppVersionTextView = (TextView) findViewById(R.id.AppVersionTextView);

            _AppVersionTextView.setText("Version: " + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        _UsernameEditText = (EditText) findViewById(R.id.loginUsernameEditTExt);
        _PasswordEditText = (EditText) findViewById(R.id.loginPasswordEditText);

        _LoginButton = (Button) findViewById(R.id.buttonLogin);
        _CreateButton = (Button) findViewById(R.id.buttonCreateAccount);

        // The flag is set to true only in onSuccess, so prefill and auto-login happen only after a
        // login that succeeded earlier.
        if (_SharedPrefs.retrieveCredentialsStatus()) {
            _UsernameEditText.setText(_SharedPrefs.retrieveUserEmail());
            _PasswordEditText.setText(_SharedPrefs.retrieveUserPassword());
        }

        _LoginButton.setOnClickListener(loginListener);
        _CreateButton.setOnClickListener(createListener);

        // auto-login with stored credentials
        if (_SharedPrefs.retrieveCredentialsStatus()) {
            // Runs after the fields are filled and the listeners set, and calls onClick directly,
            // so the connectivity and empty-field checks still apply to the stored values.
            loginListener.onClick(_LoginButton);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the resume time in an application-wide static field.
        BlowAKissApplication._PublicTime = System.currentTimeMillis();
    }

    View.OnClickListener loginListener = new View.OnClickListener() {
        public void onClick(View v) {
            // When offline, no request is sent; only the connectivity error dialog appears.
            if (isConnected()){
                String username = _UsernameEditText.getText().toString();
                String password = _PasswordEditText.getText().toString();

                // Only exactly empty text is rejected; a value of spaces passes and is sent.
                if ("".equals(username)) {
                    createPopupDialog("Error", "Please enter Username");
                } else if ("".equals(password)) {
                    createPopupDialog("Error", "Please enter Password");
                } else {
                    HashMap<String, String> serverRequestData = new HashMap<String, String>();

                    serverRequestData.put("idemail", username);
                    serverRequestData.put("password", password);

                    serverRequestData.put("brand", "mssd");

                    HttpClass httpRequest = new HttpClass(ActivityLogin.this);

                    // The listener must be set before sendRequest so the server reply reaches
                    // onSuccess or onError of this activity.
                    httpRequest.setOnHttpCallEventsListener(ActivityLogin.this);

                    httpRequest.sendRequest("loginm", serverRequestData);
                }
            } else {
                createPopupDialog(getResources().getString(R.string.login_failed), getResources().getString(R.string.connectivity_error));
            }
        }
    };

    View.OnClickListener createListener = new View.OnClickListener() {
        public void onClick(View v) {
            Intent intent = new Intent(ActivityLogin.this,
                    ActivityRegister.class);
            startActivity(intent);
        }
    };

    /**
     * getActiveNetworkInfo can return null when no network is active, which counts as not
     * connected.
     */
    public boolean isConnected(){
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The custom bar view is attached first so that the findViewById lookup below can find its
        // title view. If there is no action bar, that lookup can fail, and any exception from
        // setting the title is ignored.
        final View v = getLayoutInflater().inflate(R.layout.actionbar_login_create, null);

        final ActionBar ab = getActionBar();

        if (ab != null) {
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ab.setCustomView(v, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        }
        try {
            final TextView titlu = (TextView) this.findViewById(R.id.title);

            titlu.setText(getResources().getText(R.string.login));
        } catch (final Exception e) {
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The credentials are saved only here, after the server accepted them, which is what lets the
     * next onCreate log in automatically.
     */
    public void onSuccess(String result){
        _SharedPrefs.storeUserEmail(_UsernameEditText.getText().toString());
        _SharedPrefs.storeUserPassword(_PasswordEditText.getText().toString());

        _SharedPrefs.storeCredentialsStatus(true);

        XMLParser xmlParser = new XMLParser();

        // Only the first "member" record is used, and get(0) throws if the parsed list is empty.
        ArrayList<HashMap<String, String>> XMLData = xmlParser.parseMultipleResultsXMLIgnoringMessagesAndHiddenPics(result, "member");

        UserModel receivedUserModel = new UserModel(XMLData.get(0));

        // The user is published app-wide before the search criteria are built from the same model.
        BlowAKissApplication.getInstance().setCurrentUserModel(receivedUserModel);

        Log.i(LOG_TAG, "Parsed XML data: " + XMLData.toString());

        // after we got result from server, update search criteria with data from USER
        SearchCriteriaObject.getInstance().updateSearchCriteria(
                receivedUserModel.getPartner().getPCountry(),
                receivedUserModel.getPartner().getPOrigin(),
                receivedUserModel.getPartner().getPRace(),
                receivedUserModel.getPartner().getPReligion(),
                receivedUserModel.getPartner().getPAgeMin(),
                receivedUserModel.getPartner().getPAgeMax(),
                receivedUserModel.getPartner().getPHeightMin(),
                receivedUserModel.getPartner().getPHeightMax(),
                receivedUserModel.getPartnerExtra().getSect(),
                receivedUserModel.getPartnerExtra().getLooking(),
                receivedUserModel.getPartnerExtra().getDrinksmoke(),
                receivedUserModel.getPartnerExtra().getVegetarian(),
                receivedUserModel.getPartnerExtra().getBodytype(),
                receivedUserModel.getPartnerExtra().getStarsign(),
                receivedUserModel.getPartnerExtra().getReligious(),
                receivedUserModel.getPartnerExtra().getAppearance(),
                receivedUserModel.getPartnerExtra().getOccupation(),
                receivedUserModel.getPartnerExtra().getEducation(),
                receivedUserModel.getPartnerExtra().getChildren(),
                receivedUserModel.getPartnerExtra().getMarital(),
                receivedUserModel.getPartner().getPSex(),
                receivedUserModel.getPartnerExtra().getCity(),
                receivedUserModel.getPartnerExtra().getCitizenship());

        // Distance is a per-user setting keyed by profile id; when none is stored, "60" is used.
        SearchCriteriaObject.getInstance().set_DistanceString(
                _SharedPrefs.getUserSetting(
                        receivedUserModel.getProfile().getId(),
                        "pref_distance", "60"));

        // brand-specific criteria; this build's brand matches neither
        if ("0".equals("1")) {
            SearchCriteriaObject.getInstance().updateType1ExtraSearchCriteria(receivedUserModel.getPartnerExtra().getSalaah(),
                    receivedUserModel.getPartnerExtra().getHalal(),
                    receivedUserModel.getPartnerExtra().getRevert(),
                    receivedUserModel.getPartnerExtra().getHijab(),
                    receivedUserModel.getPartnerExtra().getBeard());
        }

        if ("0".equals("2")
                && receivedUserModel.getProfile().getSex().equals(Strings.MALE)) {
            SearchCriteriaObject.getInstance()
                    .set_TurbanString(receivedUserModel.getPartnerExtra().getTurban());
        }

        // ActivityMain starts only after the criteria are set, and finish() takes the login screen
        // off the back stack.
        Intent intent = new Intent(ActivityLogin.this,
                ActivityMain.class);

        startActivity(intent);

        finish();
    }

    @Override
    public void onError(String error){
        Log.i(LOG_TAG, "Login error: " + error);

        // The check ignores case, so "java.lang.NullPointerException" is replaced with "server
        // error"; any other message is shown as received.
        if (error.toLowerCase().contains("nullpointerexception")) {
            error = "server error";
        }
        createPopupDialog(getResources().getString(R.string.error), error);
    }

    /**
     * The dialog constructor takes the message before the title, the reverse of this method's
     * parameter order.
     */
    public void createPopupDialog(String Title, String Message) {

        CustomWhiteDialog errorDialog = new CustomWhiteDialog(ActivityLogin.this, Message, Title);
        errorDialog.setDismissButton();

        errorDialog.show();
    }

}
