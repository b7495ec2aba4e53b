/*
 * Opens a WebView on the server's chart page. After the usual language and status bar setup, it
 * reads the optional "id" extra and loads the base address plus "chart", with the id added as a
 * query.
 */
package com.ixdador.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.utils.LocaleHelper;

/**
 * Shows the server's chart page of the game in the "id" extra, or of all games when there is none.
 */
public class GameChartWebviewActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_chart);
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

        String id = getIntent().getStringExtra("id");
        WebView webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps pages that the chart links to inside this WebView instead of
        // handing them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        // With id "7" the address ends in "chart?id=7"; with no extra it ends in "chart" alone.
        webView.loadUrl(API_Config.getBaseUrl() + "chart" + (id == null ? "" : "?id=" + id));
    }
}
