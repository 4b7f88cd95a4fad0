/*
 * Menu list with a row for each FragmentDescriptor whose icon id is not -1, each showing its tag
 * as text and its icon at the left. Only the log-out row acts here: it clears the
 * stored-credentials flag, opens the login screen and finishes this one.
 */
package cvu.development.kiss.UI.ActivityMain;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cvu.development.kiss.BLL.Utils.SharedPreferencesService;
import cvu.development.kiss.DAL.Constants.Enums.FragmentDescriptor;
import cvu.development.kiss.UI.ActivityLogin.ActivityLogin;

import java.util.ArrayList;

public class ActivityMain extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<FragmentDescriptor> menuEntries = new ArrayList<>();
        // Rows follow enum declaration order, so positions shift if entries are added or
        // reordered; ScreensTest expects log out at position 14.
        for (FragmentDescriptor descriptor : FragmentDescriptor.values()) {
            if (descriptor.iconResId() != -1) {
                menuEntries.add(descriptor);
            }
        }

        setListAdapter(new ArrayAdapter<FragmentDescriptor>(this, android.R.layout.simple_list_item_1, menuEntries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).tag());
                // Sets the left drawable from the id; the zeros clear the other three sides.
                row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).iconResId(), 0, 0, 0);
                return row;
            }
        });
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        if (list.getItemAtPosition(position) == FragmentDescriptor.LOG_OUT) {
            // Only the flag is cleared; the saved email and password stay.
            SharedPreferencesService.getInstance(this).storeCredentialsStatus(false);

            startActivity(new Intent(this, ActivityLogin.class));

            finish();
        }
    }
}
