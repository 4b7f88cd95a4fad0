/*
 * An enum of screen descriptors, each pairing a string tag with an optional drawable icon id. The
 * one-argument constructor delegates to the two-argument one, so entries declared without a
 * drawable report -1 from iconResId(). getWithTag and getWithOrdinal both scan a static copy of
 * values() that is filled on first use, and both return null instead of throwing when nothing
 * matches.
 */
package cvu.development.kiss.DAL.Constants.Enums;

import cvu.development.kiss.DAL.Constants.Strings;
import cvu.development.kiss.R;

/**
 * Enum holding tags and icons for Main Menu fragments
 */
public enum FragmentDescriptor {
    /**
     * Entries given a drawable carry the icon shown for them in the menu; the rest rely on the -1
     * default.
     */
    PROFILE(Strings.FRAGMENT_PROFILE, R.drawable.menu_profile),
    MESSAGES(Strings.FRAGMENT_MESSAGES, R.drawable.menu_messages),
    REQUESTS(Strings.FRAGMENT_REQUESTS, R.drawable.menu_requests),
    PHOTOS(Strings.FRAGMENT_PHOTOS, R.drawable.menu_photos),
    SEARCH(Strings.FRAGMENT_SEARCH, R.drawable.menu_search),
    SEARCH_PROFILE(Strings.FRAGMENT_SEARCH_PROFILE, R.drawable.menu_search),
    AUTO_MEGA_FLIRT(Strings.FRAGMENT_AUTO_MEGA_FLIRT, R.drawable.menu_auto_mega_flirt),
    MATCH(Strings.FRAGMENT_MATCH, R.drawable.menu_match),
    LIKE_TO_MEET(Strings.FRAGMENT_LIKE_TO_MEET, R.drawable.menu_carousel),

    EDIT_DETAILS(Strings.FRAGMENT_EDIT_DETAILS, R.drawable.menu_edit),
    MORE(Strings.FRAGMENT_MORE, R.drawable.menu_more),
    SUBSCRIPTION(Strings.FRAGMENT_SUBSCRIPTION, R.drawable.menu_subscription),
    FAVORITES(Strings.FRAGMENT_FAVORITES, R.drawable.menu_favorites),
    UPDATE_LOCATION_DATA(Strings.FRAGMENT_UPDATE_LOCATION, R.drawable.menu_gear),
    LOG_OUT(Strings.FRAGMENT_LOGOUT, R.drawable.menu_logout),
    QUESTIONNAIRE(Strings.FRAGMENT_COMPLETE_QUESTIONS),
    MORE_SETTINGS(Strings.FRAGMENT_MORE_SETTINGS),
    MORE_PUSH_MESSAGES(Strings.FRAGMENT_MORE_PUSH_MESSAGES),
    MORE_TERMS_AND_CONDITIONS(Strings.FRAGMENT_MORE_TERMS_AND_CONDITIONS),
    MORE_PRIVACY(Strings.FRAGMENT_MORE_PRIVACY),
    MORE_CONTACT_US(Strings.FRAGMENT_MORE_CONTACT_US),
    EDIT_PARTNER(Strings.FRAGMENT_EDIT_PARTNER),
    EDIT_PROFILE(Strings.FRAGMENT_EDIT_PROFILE),
    EDIT_DESCRIPTION(Strings.FRAGMENT_EDIT_DESCRIPTION),
    EDIT_APPEARANCE(Strings.FRAGMENT_EDIT_APPEARANCE),
    EDIT_ABOUT(Strings.FRAGMENT_EDIT_ABOUT),
    EDIT_USERNAME_AND_EMAIL(Strings.FRAGMENT_EDIT_USERNAME_AND_EMAIL),
    SEARCH_SETTINGS(Strings.FRAGMENT_SEARCH_SETTINGS, R.drawable.menu_gear),
    MESSAGES_DETAIL(Strings.FRAGMENT_MESSAGE_DETAIL),
    COMPATIBILITY(Strings.FRAGMENT_COMPATIBILITY),
    PHOTO_GALLERY(Strings.FRAGMENT_PHOTO_GALLERY),
    /**
     * These two tags are literal texts rather than Strings constants, so getWithTag only finds
     * them when given exactly these strings.
     */
    MESSAGE_DETAIL_PROFILE("User Profile"),
    MESSAGE_DETAIL_PROFILE_FROM_POPOVER("Profile Details");

    private String _Tag;
    private int _IconResId;

    /**
     * values() builds a new array on every call, so this copy is made once and reused by both
     * lookups.
     */
    private static FragmentDescriptor[] _Values;

    /**
     * Passing -1 marks an entry as having no icon, since iconResId() just returns the stored
     * value.
     */
    FragmentDescriptor(String tag) {
        this(tag, -1);
    }

    FragmentDescriptor(String tag, int drawableResId) {
        _Tag = tag;
        _IconResId = drawableResId;
    }

    public int iconResId() {
        return _IconResId;
    }

    public String tag() {
        return _Tag;
    }

    /**
     * Scans in declaration order and returns the first entry whose tag equals the argument, so if
     * two tags were equal the earlier entry would win. A null or unknown tag matches nothing and
     * yields null.
     */
    public static FragmentDescriptor getWithTag(String tag) {
        if (FragmentDescriptor._Values == null) {
            FragmentDescriptor._Values = FragmentDescriptor.values();
        }

        for (FragmentDescriptor Descriptor : FragmentDescriptor._Values) {
            if (Descriptor.tag().equals(tag)) {
                return Descriptor;
            }
        }

        return null;
    }

    /**
     * Acts like values()[ordinal] without the exception: with 33 entries, ordinals 0 to 32 return
     * a descriptor, while -1 or 33 return null.
     */
    public static FragmentDescriptor getWithOrdinal(int ordinal) {
        if (FragmentDescriptor._Values == null) {
            FragmentDescriptor._Values = FragmentDescriptor.values();
        }

        for (FragmentDescriptor Descriptor : FragmentDescriptor._Values) {
            if (Descriptor.ordinal() == ordinal) {
                return Descriptor;
            }
        }

        return null;
    }
}
