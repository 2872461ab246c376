// Stand-in for Firebase's QueryParams: only the default (no ordering, no limits) exists here.
package com.google.firebase.database.core.view;

public class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
