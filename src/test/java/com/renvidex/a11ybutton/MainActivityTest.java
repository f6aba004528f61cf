package com.renvidex.a11ybutton;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.AssertionsKt.assertIsDisplayed;
import static androidx.compose.ui.test.FindersKt.onNodeWithText;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    @Test
    public void homeShowsTheStatusCardAndOpensSetup() {
        // Home's status card: the overall readiness chip and the service chip, then its button to Setup
        assertIsDisplayed(onNodeWithText(rule, "Not set up", false, false, false));
        assertIsDisplayed(onNodeWithText(rule, "Off", false, false, false));

        performClick(onNodeWithText(rule, "Open setup", false, false, false));

        assertIsDisplayed(onNodeWithText(rule, "Turn the service on, choose an app, and allow notifications.", false,
                false, false));
        onNodeWithText(rule, "Open accessibility settings", false, false, false).assertExists("Setup actions");
    }
}
