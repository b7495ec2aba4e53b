package com.ixdador.matka;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Starts Firebase, which MainActivity asks for the push token.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity starts, so Firebase is ready when MainActivity asks for the
        // token.
        FirebaseApp.initializeApp(this);
    }
}
