/*
 * Process-wide holder for search filters kept as text, filled in groups. updateSearchCriteria sets
 * 23 fields at once, updateType1ExtraSearchCriteria sets five more, and distance and turban each
 * have a setter. Of all the fields, only distance has a getter.
 */
package cvu.development.kiss.BLL.Utils;

public class SearchCriteriaObject {
    /**
     * Created when the class loads and shared by every caller, so values stay until overwritten
     * for the life of the process.
     */
    private static final SearchCriteriaObject _Instance = new SearchCriteriaObject();

    /**
     * Every field is null until set; ages, heights and distance are strings too, so callers must
     * parse them.
     */
    private String _CountryString, _OriginString, _RaceString, _ReligionString, _AgeMinString, _AgeMaxString,
            _HeightMinString, _HeightMaxString, _SectString, _LookingString, _DrinkSmokeString, _VegetarianString,
            _BodyTypeString, _StarSignString, _ReligiousString, _AppearanceString, _OccupationString,
            _EducationString, _ChildrenString, _MaritalString, _SexString, _CityString, _CitizenshipString,
            _DistanceString, _SalaahString, _HalalString, _RevertString, _HijabString, _BeardString, _TurbanString;

    public static SearchCriteriaObject getInstance() {
        return _Instance;
    }

    /**
     * Replaces all 23 fields, nulls included, and leaves distance and the six extras untouched;
     * the arguments are positional Strings, so a swapped pair still compiles.
     */
    public void updateSearchCriteria(String country, String origin, String race, String religion,
            String ageMin, String ageMax, String heightMin, String heightMax,
            String sect, String looking, String drinkSmoke, String vegetarian,
            String bodyType, String starSign, String religious, String appearance,
            String occupation, String education, String children, String marital,
            String sex, String city, String citizenship) {
        _CountryString = country;
        _OriginString = origin;
        _RaceString = race;
        _ReligionString = religion;
        _AgeMinString = ageMin;
        _AgeMaxString = ageMax;
        _HeightMinString = heightMin;
        _HeightMaxString = heightMax;
        _SectString = sect;
        _LookingString = looking;
        _DrinkSmokeString = drinkSmoke;
        _VegetarianString = vegetarian;
        _BodyTypeString = bodyType;
        _StarSignString = starSign;
        _ReligiousString = religious;
        _AppearanceString = appearance;
        _OccupationString = occupation;
        _EducationString = education;
        _ChildrenString = children;
        _MaritalString = marital;
        _SexString = sex;
        _CityString = city;
        _CitizenshipString = citizenship;
    }

    public void updateType1ExtraSearchCriteria(String salaah, String halal, String revert, String hijab, String beard) {
        _SalaahString = salaah;
        _HalalString = halal;
        _RevertString = revert;
        _HijabString = hijab;
        _BeardString = beard;
    }

    /**
     * Null until set_DistanceString runs; ScreensTest expects "60" after a login.
     */
    public String get_DistanceString() {
        return _DistanceString;
    }

    public void set_DistanceString(String distance) {
        _DistanceString = distance;
    }

    public void set_TurbanString(String turban) {
        _TurbanString = turban;
    }
}
