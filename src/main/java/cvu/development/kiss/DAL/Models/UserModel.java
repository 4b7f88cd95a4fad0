/*
 * Holds one member's flat field map and builds a new profile, partner or partner-extra view around
 * that same map on each call, so all views share one set of values.
 */
package cvu.development.kiss.DAL.Models;

import java.util.HashMap;

public class UserModel {
    private final HashMap<String, String> _Data;

    public UserModel(HashMap<String, String> data) {
        _Data = data;
    }

    public ProfileModel getProfile() {
        return new ProfileModel(_Data);
    }

    public PartnerModel getPartner() {
        return new PartnerModel(_Data);
    }

    public PartnerExtraModel getPartnerExtra() {
        return new PartnerExtraModel(_Data);
    }
}
