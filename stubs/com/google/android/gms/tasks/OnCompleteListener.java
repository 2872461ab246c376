// Stand-in for Play services' OnCompleteListener (a d3.m_2 entry without a next task).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
