/*
 * Binds the activity_my_bids layout. inflate builds the tree and hands it to bind, which finds
 * each required child by ID in a fixed order. If a child is absent, bind throws before any object
 * is built, naming the first missing ID. A successful bind stores the views in final public fields
 * through the private constructor. The root must be a LinearLayout, and the main field and getRoot
 * both return that root.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;

public final class ActivityMyBidsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CardView bidHistory;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CardView gameResults;

    @NonNull
    public final CardView kingJackpotBidHistory;

    @NonNull
    public final CardView kingJckpot;

    @NonNull
    public final CardView kingStarLineBid;

    @NonNull
    public final CardView kingStarLineBidHistory;

    /**
     * Same object as rootView, taken by casting the root in bind rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView tvWalletbalance;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final LinearLayout walletSection;

    /**
     * Only bind calls this, always with non-null arguments. Several parameters share the CardView
     * type, so the order must match the call at the end of bind exactly, or cards are silently
     * swapped between fields.
     */
    private ActivityMyBidsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull CardView bidHistory, @NonNull ImageView btnBack, @NonNull CardView gameResults,
            @NonNull CardView kingJackpotBidHistory, @NonNull CardView kingJckpot,
            @NonNull CardView kingStarLineBid, @NonNull CardView kingStarLineBidHistory,
            @NonNull LinearLayout main, @NonNull TextView tvWalletbalance, @NonNull TextView txtTitle,
            @NonNull LinearLayout walletSection) {
        this.rootView = rootView;
        this.back = back;
        this.bidHistory = bidHistory;
        this.btnBack = btnBack;
        this.gameResults = gameResults;
        this.kingJackpotBidHistory = kingJackpotBidHistory;
        this.kingJckpot = kingJckpot;
        this.kingStarLineBid = kingStarLineBid;
        this.kingStarLineBidHistory = kingStarLineBidHistory;
        this.main = main;
        this.tvWalletbalance = tvWalletbalance;
        this.txtTitle = txtTitle;
        this.walletSection = walletSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBidsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout parameters stay unresolved and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBidsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout parameters here. Attachment is a separate
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_bids, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only beneath rootView via ViewBindings.findChildViewById. A view under a listed ID
     * but of another class throws ClassCastException at its assignment, not the missing-view
     * error.
     */
    @NonNull
    public static ActivityMyBidsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            // If both back and walletSection are missing, the message names back, since the first
            // failing check ends the block.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bidHistory;
            CardView bidHistory = ViewBindings.findChildViewById(rootView, id);
            if (bidHistory == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.game_Results;
            CardView gameResults = ViewBindings.findChildViewById(rootView, id);
            if (gameResults == null) {
                break missingId;
            }

            id = R.id.kingJackpotBidHistory;
            CardView kingJackpotBidHistory = ViewBindings.findChildViewById(rootView, id);
            if (kingJackpotBidHistory == null) {
                break missingId;
            }

            id = R.id.kingJckpot;
            CardView kingJckpot = ViewBindings.findChildViewById(rootView, id);
            if (kingJckpot == null) {
                break missingId;
            }

            id = R.id.kingStarLineBid;
            CardView kingStarLineBid = ViewBindings.findChildViewById(rootView, id);
            if (kingStarLineBid == null) {
                break missingId;
            }

            id = R.id.kingStarLineBidHistory;
            CardView kingStarLineBidHistory = ViewBindings.findChildViewById(rootView, id);
            if (kingStarLineBidHistory == null) {
                break missingId;
            }

            // Cast instead of searched for, because the child search never matches the root. A
            // root of another class throws ClassCastException here, but only after back through
            // kingStarLineBidHistory have all been found; a view missing earlier is reported
            // first.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.tv_walletbalance;
            TextView tvWalletbalance = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletbalance == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.walletSection;
            LinearLayout walletSection = ViewBindings.findChildViewById(rootView, id);
            if (walletSection == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded, so every argument is non-null;
            // rootView and main are the same LinearLayout.
            return new ActivityMyBidsBinding((LinearLayout) rootView, back, bidHistory, btnBack,
                    gameResults, kingJackpotBidHistory, kingJckpot, kingStarLineBid,
                    kingStarLineBidHistory, main, tvWalletbalance, txtTitle, walletSection);
        }
        // Only a break reaches here; getResourceName turns the failing id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
