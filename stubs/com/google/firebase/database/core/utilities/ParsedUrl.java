// Stand-in for Firebase's ParsedUrl: repo info of the root plus the path the URL names.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Repo;

import Z3.d_2;

public class ParsedUrl {
    public final Repo repoInfo;
    public final d_2 path;

    public ParsedUrl(Repo repoInfo, d_2 path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
