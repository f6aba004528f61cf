/*
 * Shows the accessibility service settings screen. After the base ComposeActivity setup it logs at
 * verbose level and turns on edge-to-edge drawing. It then hands Compose a SettingsContent built
 * with this activity as the window's content.
 */
package com.renvidex.a11ybutton;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import unnamed.ComposeActivity;
import unnamed.LogTree;
import unnamed.SettingsContent;

public final class AccessibilityServiceSettingsActivity extends ComposeActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogTree.verbose(new Object[0]);
        EdgeToEdge.enable(this);
        SettingsContent settingsContent = new SettingsContent(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(875016955, true, settingsContent));
    }
}
