/*
 * Robolectric tests for login, registration, terms, the white dialog and the main menu, run
 * against a login server on localhost port 8089. startLoginServer launches that server once if
 * nothing is listening. Helpers poll the main looper so replies from HttpClass's thread get
 * handled, follow started intents to the next screen, and read the latest dialog. After a login
 * the tests check the credentials flag, the current user id and the search distance.
 */
package cvu.development.kiss.UI;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cvu.development.kiss.BLL.Utils.SearchCriteriaObject;
import cvu.development.kiss.BLL.Utils.SharedPreferencesService;
import cvu.development.kiss.BlowAKissApplication;
import cvu.development.kiss.DAL.Constants.Enums.FragmentDescriptor;
import cvu.development.kiss.R;
import cvu.development.kiss.UI.ActivityLogin.ActivityLogin;
import cvu.development.kiss.UI.ActivityMain.ActivityMain;
import cvu.development.kiss.UI.ActivityRegister.ActivityRegister;
import cvu.development.kiss.UI.ActivityTermsAndConditions.ActivityTermsAndConditions;
import cvu.development.kiss.UI.Utils.CustomWhiteDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit builds a new test object for each method, so this wrapper is fetched against each
     * test's fresh application.
     */
    private final SharedPreferencesService _Prefs = SharedPreferencesService.getInstance(RuntimeEnvironment.getApplication());

    /** Starts the stand-in login server unless one listens on its port (8089, as in server_url). */
    @BeforeClass
    public static void startLoginServer() throws Exception {
        try {
            // A successful connect means something already listens, so nothing is launched.
            new java.net.Socket("localhost", 8089).close();
        } catch (java.io.IOException notRunning) {
            // Runs the single-file source with this JVM's java binary, relative to the working
            // directory; the hook ends it when the test JVM exits.
            Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/LoginServer.java").start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            server.getInputStream().read(); // its first line says it listens
        }
    }

    /**
     * Takes the oldest started intent, checks its target class, then creates, starts and resumes
     * that screen with it; if nothing was started, the test fails on a null intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ActivityLogin login(String email, String password) throws Exception {
        ActivityLogin activity = Robolectric.setupActivity(ActivityLogin.class);
        // A null email only opens the screen, which leaves any start-up login from stored
        // credentials to run.
        if (email != null) {
            text(activity.findViewById(R.id.loginUsernameEditTExt)).setText(email);
            text(activity.findViewById(R.id.loginPasswordEditText)).setText(password);
            activity.findViewById(R.id.buttonLogin).performClick();
        }
        // Waits at most 100 × 50 ms = 5 s and ends once the screen finishes or any dialog exists.
        // After a test's first dialog, later calls do not wait, so their checks read the latest
        // dialog right after the click.
        for (int i = 0; i < 100 && !activity.isFinishing() && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(activity.getMainLooper()).idle();
        }
        return activity;
    }

    private static TextView text(View view) {
        return (TextView) view;
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static String dialogText() {
        // Reads as title, colon, text, such as "Error: Please enter Password".
        return text(dialogView(R.id.dialogTitle)).getText() + ": " + text(dialogView(R.id.dialogText)).getText();
    }

    /**
     * A login leaves the flag set, a user model with this id, distance "60", the main screen
     * started and the login screen finishing.
     */
    private void assertLoggedIn(ActivityLogin activity, String id) {
        assertTrue(_Prefs.retrieveCredentialsStatus());
        assertEquals(id, BlowAKissApplication.getInstance().getCurrentUserModel().getProfile().getId());
        assertEquals("60", SearchCriteriaObject.getInstance().get_DistanceString());
        next(activity, ActivityMain.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginStoresCredentialsAndOpensMain() throws Exception {
        // The server matches the form's idemail and password against its member list and replies
        // with that member's fields, here id 1001.
        assertLoggedIn(login("amina@example.com", "rose123"), "1001");
        assertEquals("amina@example.com", _Prefs.retrieveUserEmail());
    }

    @Test
    public void loginMistakesShowTheirMessage() throws Exception {
        ActivityLogin activity = login("amina@example.com", "wrong");
        assertEquals("Error: Wrong email or password", dialogText());
        login("", "rose123");
        assertEquals("Error: Please enter Username", dialogText());
        login("amina@example.com", "");
        assertEquals("Error: Please enter Password", dialogText());
        // Calls the error callback directly; the expected dialog shows "server error", not the
        // exception text.
        activity.onError("java.lang.NullPointerException");
        assertEquals("Error: server error", dialogText());

        // No active network makes the next login fail with a "Login failed" dialog.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        login("amina@example.com", "rose123");
        assertEquals("Login failed: No network connection.", dialogText());
    }

    @Test
    public void storedCredentialsFillFieldsAndLogInAtStart() throws Exception {
        // Stored before the screen starts, so the screen fills the fields and logs in without a
        // click.
        _Prefs.storeUserEmail("yusuf@example.com");
        _Prefs.storeUserPassword("cedar456");
        _Prefs.storeCredentialsStatus(true);

        ActivityLogin activity = login(null, null);
        assertEquals("yusuf@example.com", text(activity.findViewById(R.id.loginUsernameEditTExt)).getText().toString());
        assertLoggedIn(activity, "1002");
    }

    @Test
    public void loginShowsVersionAndBarAndItsCreateButtonOpensRegisterAndTerms() {
        ActivityLogin login = Robolectric.setupActivity(ActivityLogin.class);
        assertEquals("Version: 1", text(login.findViewById(R.id.AppVersionTextView)).getText());
        assertEquals("Login", text(login.getActionBar().getCustomView()).getText());
        login.findViewById(R.id.buttonCreateAccount).performClick();
        ActivityRegister register = next(login, ActivityRegister.class);
        assertEquals("Create account", text(register.getActionBar().getCustomView()).getText());

        register.findViewById(R.id.buttonTerms).performClick();
        ActivityTermsAndConditions terms = next(register, ActivityTermsAndConditions.class);
        assertTrue(text(terms.findViewById(R.id.tcText)).getText().toString().startsWith("Terms and conditions\n"));
        assertEquals(View.INVISIBLE, terms.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void whiteDialogCutsLongMessagesAndHandlesButtons() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // 150 'a' characters: new char[150] holds only '\0', which replace turns into 'a'.
        String message = new String(new char[150]).replace('\0', 'a');
        new CustomWhiteDialog(activity, message).show();
        assertEquals(message, text(dialogView(R.id.dialogText)).getText());

        // At 151 characters the text is cut to the first 150 plus "...", while exactly 150 showed
        // whole.
        CustomWhiteDialog dialog = new CustomWhiteDialog(activity, message + "b");
        dialog.show();
        assertEquals(message + "...", text(dialogView(R.id.dialogText)).getText());
        dialog.setSecondButton("Cancel", null);
        assertEquals(View.VISIBLE, dialogView(R.id.buttonLeft).getVisibility());
        assertEquals(View.VISIBLE, dialogView(R.id.separator).getVisibility());
        dialog.Loading();
        assertEquals(View.GONE, dialogView(R.id.buttonRight).getVisibility());
        // After Loading hides it, setDismissButton makes the right button close the dialog, as the
        // click then shows.
        dialog.setDismissButton();
        dialogView(R.id.buttonRight).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mainListsEntriesWithIconAndLogOutSignsOut() {
        for (FragmentDescriptor descriptor : FragmentDescriptor.values()) {
            // Each descriptor must come back from both its tag and its ordinal, so no two tags may
            // be equal.
            assertSame(descriptor, FragmentDescriptor.getWithTag(descriptor.tag()));
            assertSame(descriptor, FragmentDescriptor.getWithOrdinal(descriptor.ordinal()));
        }
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        // Set after the screen starts, so the log-out click has a flag to clear.
        _Prefs.storeCredentialsStatus(true);
        ListView menu = main.getListView();
        assertEquals(16, menu.getCount());
        for (int i = 0; i < 16; i++) {
            assertNotNull(text(menu.getAdapter().getView(i, null, menu)).getCompoundDrawables()[0]);
        }
        assertEquals("Search Settings", text(menu.getAdapter().getView(15, null, menu)).getText());

        // Position and id 14 are the log-out row; performItemClick reaches onListItemClick.
        menu.performItemClick(null, 14, 14);
        assertFalse(_Prefs.retrieveCredentialsStatus());
        next(main, ActivityLogin.class);
        assertTrue(main.isFinishing());
    }
}
