/*
 * Shows the funds layout with the stored language and the main status bar colour; its only wired
 * view is the back view, which finishes the activity.
 */
package com.ixdador.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.databinding.ActivityMyFundBinding;
import com.ixdador.matka.utils.LocaleHelper;

/**
 * The funds screen. No code names targets for its cards.
 */
public class MyFund extends AppCompatActivity {
    ActivityMyFundBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applied before onCreate so the inflated layout already uses the stored language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        // Clearing the translucent flag and drawing system bar backgrounds are both needed for the
        // colour below to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

        binding.back.setOnClickListener(view -> finish());
    }
}
