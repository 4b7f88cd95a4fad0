/*
 * Read-only view of a member's field map that gives partner-extra values by lowercase key, with
 * null for any key the map lacks.
 */
package cvu.development.kiss.DAL.Models;

import java.util.HashMap;

public class PartnerExtraModel {
    /**
     * Kept by reference, not copied, so later changes to the map show here; UserModel hands this
     * same map to its other views.
     */
    private final HashMap<String, String> _Data;

    public PartnerExtraModel(HashMap<String, String> data) {
        _Data = data;
    }

    /**
     * Keys are all lowercase with no separator, so getDrinksmoke reads "drinksmoke"; a key stored
     * in another case reads as null.
     */
    public String getSect() { return _Data.get("sect"); }
    public String getLooking() { return _Data.get("looking"); }
    public String getDrinksmoke() { return _Data.get("drinksmoke"); }
    public String getVegetarian() { return _Data.get("vegetarian"); }
    public String getBodytype() { return _Data.get("bodytype"); }
    public String getStarsign() { return _Data.get("starsign"); }
    public String getReligious() { return _Data.get("religious"); }
    public String getAppearance() { return _Data.get("appearance"); }
    public String getOccupation() { return _Data.get("occupation"); }
    public String getEducation() { return _Data.get("education"); }
    public String getChildren() { return _Data.get("children"); }
    public String getMarital() { return _Data.get("marital"); }
    public String getCity() { return _Data.get("city"); }
    public String getCitizenship() { return _Data.get("citizenship"); }
    /**
     * These last six keys match the six extras that SearchCriteriaObject holds as search criteria.
     */
    public String getSalaah() { return _Data.get("salaah"); }
    public String getHalal() { return _Data.get("halal"); }
    public String getRevert() { return _Data.get("revert"); }
    public String getHijab() { return _Data.get("hijab"); }
    public String getBeard() { return _Data.get("beard"); }
    public String getTurban() { return _Data.get("turban"); }
}
