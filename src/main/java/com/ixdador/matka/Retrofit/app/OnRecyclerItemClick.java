package com.ixdador.matka.Retrofit.app;

/**
 * Callback of the game lists (a game id) and of WalletBalance (the balance text).
 */
public interface OnRecyclerItemClick {
    /**
     * position is the row index. WalletBalance callers ignore it.
     */
    void onItemClick(String data, int position);
}
