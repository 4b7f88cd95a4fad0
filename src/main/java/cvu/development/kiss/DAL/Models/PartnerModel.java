/*
 * View of the same field map for partner preference values, each key prefixed with "p", such as
 * "pagemin"; null when absent.
 */
package cvu.development.kiss.DAL.Models;

import java.util.HashMap;

public class PartnerModel {
    private final HashMap<String, String> _Data;

    public PartnerModel(HashMap<String, String> data) {
        _Data = data;
    }

    public String getPCountry() { return _Data.get("pcountry"); }
    public String getPOrigin() { return _Data.get("porigin"); }
    public String getPRace() { return _Data.get("prace"); }
    public String getPReligion() { return _Data.get("preligion"); }
    /**
     * Ages and heights come back as text, such as "25", so callers parse them.
     */
    public String getPAgeMin() { return _Data.get("pagemin"); }
    public String getPAgeMax() { return _Data.get("pagemax"); }
    public String getPHeightMin() { return _Data.get("pheightmin"); }
    public String getPHeightMax() { return _Data.get("pheightmax"); }
    public String getPSex() { return _Data.get("psex"); }
}
