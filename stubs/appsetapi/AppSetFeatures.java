// Stand-in for Play services' App Set feature list (package appsetapi): the app set id feature.
package appsetapi;

import gmscommon.ApiFeature;

public final class AppSetFeatures {
    public static final ApiFeature ID_FEATURE = new ApiFeature("app_set_id", 1L);
    public static final ApiFeature[] ALL_FEATURES = {ID_FEATURE};
}
