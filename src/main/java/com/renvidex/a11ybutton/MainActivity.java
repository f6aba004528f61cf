/*
 * Opens the main screen and feeds it the status text carried in the "status_message" extra, both
 * when the activity is first created and when a running instance receives a new intent. Each
 * message, null included, goes into the SetupViewModel's status. The extra is then removed from
 * the intent, so a later recreation does not apply the same message again over what the view model
 * already holds.
 */
package com.renvidex.a11ybutton;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityLambda;
import unnamed.ComposeActivity;
import unnamed.LogTree;
import unnamed.MainContent;
import unnamed.SetupViewModel;

public final class MainActivity extends ComposeActivity {
    public final ViewModelLazy<SetupViewModel> viewModel;

    public MainActivity() {
        ActivityLambda factoryProducer = new ActivityLambda(this, 0);
        // ViewModelLazy takes the class, then a store producer, a factory producer and an extras
        // producer, so ActivityLambda tag 1 supplies the store, tag 0 the factory and tag 2 the
        // creation extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SetupViewModel.class), new ActivityLambda(this, 1), factoryProducer, new ActivityLambda(this, 2));
    }

    public final void handleIntent(Intent intent) {
        // A null intent gives a null message, and that null is still written into the status
        // below.
        String message = intent != null ? intent.getStringExtra("status_message") : null;
        LogTree.debug(new Object[]{message});
        // getValue creates the view model on first use, so the call from onCreate creates it
        // before setContent runs.
        SetupViewModel setupViewModel = viewModel.getValue();
        LogTree.verbose(message);
        setupViewModel.status.setValue(message);
        if (intent != null) {
            // The extra is removed from the intent object that getIntent returns, so onCreate's
            // hasExtra check is false if the activity is later recreated.
            intent.removeExtra("status_message");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogTree.verbose(new Object[0]);
        // The status is applied before the UI is set up; a recreated activity whose intent had its
        // message stripped keeps the status its surviving view model holds.
        if (bundle == null || getIntent().hasExtra("status_message")) {
            handleIntent(getIntent());
        }
        EdgeToEdge.enable(this);
        MainContent mainContent = new MainContent(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-727734243, true, mainContent));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogTree.verbose(new Object[0]);
        // setIntent makes getIntent return this newest intent, so a later recreation sees it, with
        // its extra already stripped, instead of the launching one.
        setIntent(intent);
        handleIntent(intent);
    }
}
