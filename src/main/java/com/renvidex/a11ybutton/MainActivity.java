package com.renvidex.a11ybutton;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityLambda;
import unnamed.ClassReferences;
import unnamed.ComposeActivity;
import unnamed.ComposeHost;
import unnamed.ContentLambda;
import unnamed.EdgeToEdgeHelper;
import unnamed.LogTree;
import unnamed.MainContent;
import unnamed.StatusViewModel;
import unnamed.ViewModelDelegate;

public final class MainActivity extends ComposeActivity {
    public static final int STABILITY;
    public final ViewModelDelegate viewModel;

    static {
        STABILITY = 0;
    }

    public MainActivity() {
        ActivityLambda factoryProducer = new ActivityLambda(this, 0);
        viewModel = new ViewModelDelegate(ClassReferences.getOrCreateKotlinClass(StatusViewModel.class), new ActivityLambda(this, 1), factoryProducer, new ActivityLambda(this, 2));
    }

    public final void handleIntent(Intent intent) {
        // A null intent still pushes a null status to the view model.
        String stringExtra = intent != null ? intent.getStringExtra("status_message") : null;
        LogTree.debug(new Object[]{stringExtra});
        StatusViewModel statusViewModel = (StatusViewModel) viewModel.getValue();
        LogTree.verbose(stringExtra);
        statusViewModel.status.update(stringExtra);
        // The extra is removed after use, so a recreated activity gets the same intent back
        // without the message and does not apply it twice.
        if (intent != null) {
            intent.removeExtra("status_message");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogTree.verbose(new Object[0]);
        // The status is applied before the UI is set up.
        handleIntent(getIntent());
        EdgeToEdgeHelper.enable(this);
        MainContent mainContent = new MainContent(this, 0);
        ComposeHost.setContent(this, new ContentLambda(-727734243, mainContent, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogTree.verbose(new Object[0]);
        // Keeps getIntent in step with the latest launch; handleIntent then strips its message.
        setIntent(intent);
        handleIntent(intent);
    }
}
