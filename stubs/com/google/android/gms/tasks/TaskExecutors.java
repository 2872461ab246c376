// Stand-in for Play services' TaskExecutors: MAIN_THREAD runs on the main thread.
package com.google.android.gms.tasks;

import android.os.Looper;

import G2.k_2;

public class TaskExecutors {
    public static final k_2 MAIN_THREAD = new k_2(Looper.getMainLooper());
}
