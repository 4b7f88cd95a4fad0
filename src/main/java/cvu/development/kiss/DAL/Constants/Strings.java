/*
 * String constants shared through an interface, so each is implicitly public static final: a
 * lowercase "male" value and readable screen titles.
 */
package cvu.development.kiss.DAL.Constants;

public interface Strings {
    /**
     * Lowercase, so a plain equals match needs the other value in lowercase too.
     */
    String MALE = "male";

    /**
     * Values are display text with spaces and capitals, not keys; changing one changes what every
     * use of that constant sees.
     */
    String FRAGMENT_PROFILE = "Profile";
    String FRAGMENT_MESSAGES = "Messages";
    String FRAGMENT_REQUESTS = "Requests";
    String FRAGMENT_PHOTOS = "Photos";
    String FRAGMENT_SEARCH = "Search";
    String FRAGMENT_SEARCH_PROFILE = "Search Profile";
    String FRAGMENT_AUTO_MEGA_FLIRT = "Auto Mega Flirt";
    String FRAGMENT_MATCH = "Match";
    String FRAGMENT_LIKE_TO_MEET = "Like To Meet";
    String FRAGMENT_EDIT_DETAILS = "Edit Details";
    String FRAGMENT_MORE = "More";
    String FRAGMENT_SUBSCRIPTION = "Subscription";
    String FRAGMENT_FAVORITES = "Favorites";
    String FRAGMENT_UPDATE_LOCATION = "Update Location";
    String FRAGMENT_LOGOUT = "Log Out";
    String FRAGMENT_COMPLETE_QUESTIONS = "Complete Questions";
    /**
     * The MORE_ names do not carry "More" into their values: this one is just "Settings".
     */
    String FRAGMENT_MORE_SETTINGS = "Settings";
    String FRAGMENT_MORE_PUSH_MESSAGES = "Push Messages";
    String FRAGMENT_MORE_TERMS_AND_CONDITIONS = "Terms And Conditions";
    String FRAGMENT_MORE_PRIVACY = "Privacy";
    String FRAGMENT_MORE_CONTACT_US = "Contact Us";
    String FRAGMENT_EDIT_PARTNER = "Edit Partner";
    String FRAGMENT_EDIT_PROFILE = "Edit Profile";
    String FRAGMENT_EDIT_DESCRIPTION = "Edit Description";
    String FRAGMENT_EDIT_APPEARANCE = "Edit Appearance";
    String FRAGMENT_EDIT_ABOUT = "Edit About";
    String FRAGMENT_EDIT_USERNAME_AND_EMAIL = "Edit Username And Email";
    String FRAGMENT_SEARCH_SETTINGS = "Search Settings";
    String FRAGMENT_MESSAGE_DETAIL = "Message Detail";
    String FRAGMENT_COMPATIBILITY = "Compatibility";
    String FRAGMENT_PHOTO_GALLERY = "Photo Gallery";
}
