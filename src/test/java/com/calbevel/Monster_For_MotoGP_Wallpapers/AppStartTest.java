/*
 * Repeats AppStart's launcher walk and asserts that it begins at the splash and ends on the
 * dashboard, whatever screens come between.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SplashActivity;

import org.junit.Test;

import java.util.List;

public class AppStartTest extends AppStart {

    @Override
    @Test
    public void run() throws Exception {
        List<Activity> reached = reachedScreens();
        assertEquals(SplashActivity.class, reached.get(0).getClass());
        assertEquals(DashboardActivity.class, reached.get(reached.size() - 1).getClass());
    }
}
