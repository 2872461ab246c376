package com.dornemex.govtjobsexammcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.others.Utils;

import org.junit.Test;

public class LaunchTest extends AppTest {
    @Test
    public void launchOpensHomeWithRemoteConfig() {
        MainActivity home = launchHome();
        assertEquals("http://127.0.0.1:18080/category", Utils.CATEGORY);
        assertTrue(((TextView) home.findViewById(R.id.marquee_text)).getText().length() > 0);
    }
}
