/*
 * Binds the activity_my_fund layout. The inflate overloads create the tree and pass it to bind,
 * which looks up each required child by ID in a fixed order. bind throws on the first absent
 * child, naming its resource, and otherwise builds the object through the private constructor. The
 * LinearLayout root doubles as the main field and is what getRoot returns. Once bound, the object
 * only holds these final references.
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

public final class ActivityMyFundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView addFund;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CardView bankChangesHistory;

    @NonNull
    public final CardView bankDetails;

    @NonNull
    public final CardView depositHistory;

    @NonNull
    public final ImageView itemArrow6;

    @NonNull
    public final ImageView itemIcon6;

    @NonNull
    public final TextView jackpotResultContent;

    @NonNull
    public final TextView jackpotResultHeading;

    /**
     * Same object as rootView: bind casts the root to fill it instead of searching by ID.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final CardView withdrawFUnd;

    @NonNull
    public final CardView withdrawHistory;

    /**
     * Reachable only from bind, which supplies non-null views in exactly this order. Most
     * parameters are CardView or ImageView, so a reordering not mirrored in bind's call compiles
     * but binds the wrong views.
     */
    private ActivityMyFundBinding(@NonNull LinearLayout rootView, @NonNull CardView addFund,
            @NonNull ImageView back, @NonNull CardView bankChangesHistory,
            @NonNull CardView bankDetails, @NonNull CardView depositHistory,
            @NonNull ImageView itemArrow6, @NonNull ImageView itemIcon6,
            @NonNull TextView jackpotResultContent, @NonNull TextView jackpotResultHeading,
            @NonNull LinearLayout main, @NonNull CardView withdrawFUnd,
            @NonNull CardView withdrawHistory) {
        this.rootView = rootView;
        this.addFund = addFund;
        this.back = back;
        this.bankChangesHistory = bankChangesHistory;
        this.bankDetails = bankDetails;
        this.depositHistory = depositHistory;
        this.itemArrow6 = itemArrow6;
        this.itemIcon6 = itemIcon6;
        this.jackpotResultContent = jackpotResultContent;
        this.jackpotResultHeading = jackpotResultHeading;
        this.main = main;
        this.withdrawFUnd = withdrawFUnd;
        this.withdrawHistory = withdrawHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout parameters are not resolved and
        // the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFundBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only lets the inflater create matching layout parameters. The view
        // is attached afterwards by addView, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_my_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attachment, so a missing child throws even though the root already sits
        // in parent.
        return bind(root);
    }

    /**
     * Searches beneath rootView only, using ViewBindings.findChildViewById. A view that has a
     * listed ID but is not of the declared class fails with ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityMyFundBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            // The first failing check ends the block. With both addFund and withdrawHistory
            // missing, for example, the message names addFund.
            id = R.id.addFund;
            CardView addFund = ViewBindings.findChildViewById(rootView, id);
            if (addFund == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bankChangesHistory;
            CardView bankChangesHistory = ViewBindings.findChildViewById(rootView, id);
            if (bankChangesHistory == null) {
                break missingId;
            }

            id = R.id.bankDetails;
            CardView bankDetails = ViewBindings.findChildViewById(rootView, id);
            if (bankDetails == null) {
                break missingId;
            }

            id = R.id.depositHistory;
            CardView depositHistory = ViewBindings.findChildViewById(rootView, id);
            if (depositHistory == null) {
                break missingId;
            }

            id = R.id.itemArrow6;
            ImageView itemArrow6 = ViewBindings.findChildViewById(rootView, id);
            if (itemArrow6 == null) {
                break missingId;
            }

            id = R.id.itemIcon6;
            ImageView itemIcon6 = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon6 == null) {
                break missingId;
            }

            id = R.id.jackpot_result_content;
            TextView jackpotResultContent = ViewBindings.findChildViewById(rootView, id);
            if (jackpotResultContent == null) {
                break missingId;
            }

            // The ID is matched exactly as declared, mixed case included, while the field is plain
            // camelCase; renaming the field does not change the lookup.
            id = R.id.jackpot_result_Heading;
            TextView jackpotResultHeading = ViewBindings.findChildViewById(rootView, id);
            if (jackpotResultHeading == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the child search does not match
            // the root itself. A root of another class throws ClassCastException here, but only
            // after the nine earlier lookups succeed.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.withdrawFUnd;
            CardView withdrawFUnd = ViewBindings.findChildViewById(rootView, id);
            if (withdrawFUnd == null) {
                break missingId;
            }

            id = R.id.withdrawHistory;
            CardView withdrawHistory = ViewBindings.findChildViewById(rootView, id);
            if (withdrawHistory == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView and main receive the same
            // LinearLayout.
            return new ActivityMyFundBinding((LinearLayout) rootView, addFund, back, bankChangesHistory,
                    bankDetails, depositHistory, itemArrow6, itemIcon6, jackpotResultContent,
                    jackpotResultHeading, main, withdrawFUnd, withdrawHistory);
        }
        // Only a break reaches here, with id still holding the failing ID, which getResourceName
        // expands to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
