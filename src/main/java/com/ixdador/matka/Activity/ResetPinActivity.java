package com.ixdador.matka.Activity;

/**
 * A plain screen with its title and back button; nothing in the code says what it holds.
 */
public class ResetPinActivity extends DepositHistoryActivity {
}
