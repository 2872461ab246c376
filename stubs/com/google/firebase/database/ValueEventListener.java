// Stand-in for Firebase's ValueEventListener: onDataChange with the data read, onCancelled with an error.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
