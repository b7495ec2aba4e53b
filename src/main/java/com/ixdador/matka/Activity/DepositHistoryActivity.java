/*
 * Builds the screen from the bid history layout binding. The base context is wrapped in the stored
 * language before any view exists. onCreate then inflates the binding, tints the status bar, makes
 * the back button finish the activity, and writes whatever screenTitle returns into the title
 * view.
 */
package com.ixdador.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.databinding.ActivityBidHistoryBinding;
import com.ixdador.matka.utils.LocaleHelper;

/**
 * The passbook: shows its "title" extra as its title. The plain screens extend it and show their
 * manifest label instead.
 */
public class DepositHistoryActivity extends AppCompatActivity {
    ActivityBidHistoryBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every string the layout resolves is in the language
        // LocaleHelper has stored.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBidHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

        binding.btnBack.setOnClickListener(view -> finish());
        binding.tvTitle.setText(screenTitle());
    }

    /**
     * Called once, at the end of onCreate; overrides such as GameTimeDetailActivity's replace the
     * whole text.
     */
    CharSequence screenTitle() {
        String title = getIntent().getStringExtra("title");
        return title != null ? title : getTitle();
    }
}
