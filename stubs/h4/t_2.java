// Stand-in for Firebase's PriorityIndex (renamed h4.t_2): the default index, one instance u.
package h4;

import com.google.firebase.database.snapshot.Index;

public final class t_2 extends Index {
    public static final t_2 u = new t_2();

    private t_2() {
    }
}
