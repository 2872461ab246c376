// Stand-in for AppCompat's AppCompatActivity (renamed g.i_2): the same activity as base.HostActivity.
package g;

import base.HostActivity;

public class i_2 extends HostActivity {
}
