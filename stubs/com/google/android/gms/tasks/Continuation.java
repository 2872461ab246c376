// Stand-in for Play services' Continuation (a d3.m_2 entry with a next task): its result completes the next task.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
