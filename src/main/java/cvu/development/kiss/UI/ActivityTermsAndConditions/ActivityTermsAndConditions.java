/*
 * Shows a terms-and-conditions screen: onCreate sets the layout, picks a raw resource name, reads
 * that resource into a text view, then calls createTheActionBar to put in a custom action bar with
 * its title hidden.
 */
package cvu.development.kiss.UI.ActivityTermsAndConditions;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import cvu.development.kiss.BLL.Utils.DataUtils;
import cvu.development.kiss.R;

import java.io.InputStream;

public class ActivityTermsAndConditions extends ActionBarActivity{

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_terms);

    TextView text = (TextView)findViewById(R.id.tcText);
    String termfilename = "mssdtc";

    // Pick the terms file matching the build's provider
    if ("mssd".equals("40pl")) {
        termfilename = "fypltc";
    }else if("mssd".equals("50pl")){
        termfilename = "fipltc";
    }else if("mssd".equals("60pl")){
        termfilename = "sipltc";
    }

    //Read resource file
    int resID = getResources().getIdentifier(termfilename, "raw", getPackageName());
    // Stays empty if opening or reading the resource fails, because the catch below ignores the
    // exception, so the screen then shows blank text.
    String tc = "";
    try {
        InputStream instream = getResources().openRawResource(resID);
        tc = DataUtils.getInstance().getRawTextFromStream(instream);
    } catch (Exception e) {
    }
    text.setText(tc);

    createTheActionBar();

}

public void createTheActionBar(){

    View customActionBarView = getLayoutInflater().inflate(R.layout.actionbar_login_create, null);

     ActionBar actionBar = getSupportActionBar();
     // Only the custom-view flag is set, so the default title and home display are turned off.
     actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
     actionBar.setCustomView(customActionBarView,
             new ActionBar.LayoutParams(
                     ActionBar.LayoutParams.MATCH_PARENT,
                     ActionBar.LayoutParams.MATCH_PARENT));

     // Runs after setCustomView, so a view with this id in the inflated bar layout is attached and
     // can be found.
     TextView tv = (TextView) findViewById(R.id.title);
     tv.setVisibility(View.INVISIBLE);

}

}
