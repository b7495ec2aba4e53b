/*
 * Shows the bids layout and fills in the wallet balance. After the language and status bar setup,
 * both back views finish the activity. A WalletBalance is built with a callback that writes the
 * text it delivers into the balance view.
 */
package com.ixdador.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.app.WalletBalance;
import com.ixdador.matka.databinding.ActivityMyBidsBinding;
import com.ixdador.matka.utils.LocaleHelper;

/**
 * The bids screen with the wallet balance. No code names targets for its cards.
 */
public class MyBids extends AppCompatActivity {
    ActivityMyBidsBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBidsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

        // The layout has two back views, back and btnBack; both close the screen.
        binding.back.setOnClickListener(view -> finish());
        binding.btnBack.setOnClickListener(view -> finish());
        // The first argument of the callback is the balance text; the position argument is not
        // read here.
        new WalletBalance(this, (data, position) -> binding.tvWalletbalance.setText(data)).getWalletData();
    }
}
