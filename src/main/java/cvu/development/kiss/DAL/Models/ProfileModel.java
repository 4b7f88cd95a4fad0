/*
 * View of a member's field map giving its "id" and "sex" text, or null when a key is absent.
 */
package cvu.development.kiss.DAL.Models;

import java.util.HashMap;

public class ProfileModel {
    private final HashMap<String, String> _Data;

    public ProfileModel(HashMap<String, String> data) {
        _Data = data;
    }

    public String getId() { return _Data.get("id"); }
    public String getSex() { return _Data.get("sex"); }
}
