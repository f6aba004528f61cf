package com.renvidex.a11ybutton;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.ComposeActivity;
import unnamed.ComposeHost;
import unnamed.EdgeToEdgeHelper;
import unnamed.LogTree;
import unnamed.SettingsContent;

/**
 * Hosts the settings screen and holds no state of its own.
 */
public final class AccessibilityServiceSettingsActivity extends ComposeActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogTree.verbose(new Object[0]);
        // Runs before setContent, so the window is configured before any content is attached.
        EdgeToEdgeHelper.enable(this);
        SettingsContent settingsContent = new SettingsContent(this, 0);
        ComposeHost.setContent(this, ComposableLambdaKt.composableLambdaInstance(875016955, true, settingsContent));
    }
}
