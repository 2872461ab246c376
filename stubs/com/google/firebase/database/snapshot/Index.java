// Stand-in for Firebase's Index: the order a view sorts children by; only its identity is compared here.
package com.google.firebase.database.snapshot;

public abstract class Index {
}
