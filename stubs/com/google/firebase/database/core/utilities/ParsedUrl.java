// Stand-in for Firebase's ParsedUrl: repo info of the root plus the path the URL names.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Repo;

import com.google.firebase.database.core.Path;

public class ParsedUrl {
    public final Repo repoInfo;
    public final Path path;

    public ParsedUrl(Repo repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
