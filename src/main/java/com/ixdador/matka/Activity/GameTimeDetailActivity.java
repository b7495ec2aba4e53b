package com.ixdador.matka.Activity;

/**
 * The game screen: shows the game that its extras name.
 */
public class GameTimeDetailActivity extends DepositHistoryActivity {

    @Override
    CharSequence screenTitle() {
        // Three lines. A missing extra prints as "null", e.g. "Name\nnull\nOpen null".
        return getIntent().getStringExtra("gamename") + "\n" + getIntent().getStringExtra("game_date")
                + "\nOpen " + getIntent().getStringExtra("opentime");
    }
}
