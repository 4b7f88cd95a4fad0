/*
 * Registration screen: sets its layout, puts a custom view titled with the create_account string
 * in the action bar, and opens the terms screen from buttonTerms.
 */
package cvu.development.kiss.UI.ActivityRegister;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cvu.development.kiss.R;
import cvu.development.kiss.UI.ActivityTermsAndConditions.ActivityTermsAndConditions;

public class ActivityRegister extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        ActionBar actionBar = getActionBar();
        // Showing only the custom view hides the default title; the theme must provide an action
        // bar, or getActionBar is null.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_login_create);
        ((TextView) findViewById(R.id.title)).setText(R.string.create_account);

        findViewById(R.id.buttonTerms).setOnClickListener(termsListener);
    }

    /**
     * Field initializers run during construction, before onCreate, so this is already set when the
     * button is wired.
     */
    View.OnClickListener termsListener = new View.OnClickListener() {
        public void onClick(View v) {
            startActivity(new Intent(ActivityRegister.this, ActivityTermsAndConditions.class));
        }
    };
}
