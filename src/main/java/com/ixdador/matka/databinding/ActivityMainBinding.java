/*
 * Wraps the activity_main view tree and keeps a typed, final reference to each required child, so
 * callers reach views without repeated lookups. Both inflate overloads end in bind. bind is the
 * only caller of the private constructor, so an instance exists only after every listed view has
 * been found. bind checks IDs in a fixed order and throws at the first absent one, naming it by
 * resource name. The root must be a DrawerLayout, and the drawer field and getRoot hold that same
 * root object.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;
import com.skydoves.elasticviews.ElasticButton;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds one reference per required view and does nothing after binding; the fields are final, so a
 * view later removed from or replaced in the tree is still the one referenced here.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Top view of the bound tree, exposed through getRoot; typed as DrawerLayout because bind
     * casts the bound view to that type before construction.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final CardView addMoney;

    @NonNull
    public final CardView bottomNavigation;

    @NonNull
    public final ImageView btnMenu;

    /**
     * Same object as rootView: bind fills it by casting the root instead of looking it up by ID,
     * so it is never a separate child view.
     */
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView iconUserNAme;

    @NonNull
    public final LinearLayout jackpot;

    @NonNull
    public final LinearLayout llWhatsapp22;

    @NonNull
    public final LinearLayout llytCommingsoon;

    @NonNull
    public final RelativeLayout llytMain;

    @NonNull
    public final LinearLayout llytMilancantact;

    @NonNull
    public final LinearLayout llytPlaystarline;

    @NonNull
    public final LinearLayout llytcontact;

    @NonNull
    public final LinearLayout lyGameRates;

    @NonNull
    public final ElasticButton main;

    @NonNull
    public final TextView marqueeText;

    @NonNull
    public final LinearLayout navFunds;

    @NonNull
    public final FrameLayout navHome;

    @NonNull
    public final LinearLayout navMybids;

    @NonNull
    public final LinearLayout navPassbook;

    @NonNull
    public final TextView navSupport;

    @NonNull
    public final ImageView notiTv;

    @NonNull
    public final RecyclerView recGametime;

    @NonNull
    public final SliderView slider;

    @NonNull
    public final ElasticButton starLIne;

    @NonNull
    public final TextView strCallingno1;

    @NonNull
    public final TextView strCallingno12;

    @NonNull
    public final TextView strWhatsappno13;

    @NonNull
    public final CardView support;

    @NonNull
    public final SwipeRefreshLayout swiprefreshLayout;

    @NonNull
    public final TextView tvCallingno;

    @NonNull
    public final TextView tvWalletbalance;

    @NonNull
    public final TextView tvWhatsappno;

    @NonNull
    public final ImageView wallet;

    @NonNull
    public final CardView withdraw;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull CardView addMoney,
            @NonNull CardView bottomNavigation, @NonNull ImageView btnMenu, @NonNull DrawerLayout drawer,
            @NonNull FrameLayout fragmentContainer, @NonNull ImageView iconUserNAme,
            @NonNull LinearLayout jackpot, @NonNull LinearLayout llWhatsapp22,
            @NonNull LinearLayout llytCommingsoon, @NonNull RelativeLayout llytMain,
            @NonNull LinearLayout llytMilancantact, @NonNull LinearLayout llytPlaystarline,
            @NonNull LinearLayout llytcontact, @NonNull LinearLayout lyGameRates,
            @NonNull ElasticButton main, @NonNull TextView marqueeText, @NonNull LinearLayout navFunds,
            @NonNull FrameLayout navHome, @NonNull LinearLayout navMybids, @NonNull LinearLayout navPassbook,
            @NonNull TextView navSupport, @NonNull ImageView notiTv, @NonNull RecyclerView recGametime,
            @NonNull SliderView slider, @NonNull ElasticButton starLIne, @NonNull TextView strCallingno1,
            @NonNull TextView strCallingno12, @NonNull TextView strWhatsappno13, @NonNull CardView support,
            @NonNull SwipeRefreshLayout swiprefreshLayout, @NonNull TextView tvCallingno,
            @NonNull TextView tvWalletbalance, @NonNull TextView tvWhatsappno, @NonNull ImageView wallet,
            @NonNull CardView withdraw) {
        this.rootView = rootView;
        this.addMoney = addMoney;
        this.bottomNavigation = bottomNavigation;
        this.btnMenu = btnMenu;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.iconUserNAme = iconUserNAme;
        this.jackpot = jackpot;
        this.llWhatsapp22 = llWhatsapp22;
        this.llytCommingsoon = llytCommingsoon;
        this.llytMain = llytMain;
        this.llytMilancantact = llytMilancantact;
        this.llytPlaystarline = llytPlaystarline;
        this.llytcontact = llytcontact;
        this.lyGameRates = lyGameRates;
        this.main = main;
        this.marqueeText = marqueeText;
        this.navFunds = navFunds;
        this.navHome = navHome;
        this.navMybids = navMybids;
        this.navPassbook = navPassbook;
        this.navSupport = navSupport;
        this.notiTv = notiTv;
        this.recGametime = recGametime;
        this.slider = slider;
        this.starLIne = starLIne;
        this.strCallingno1 = strCallingno1;
        this.strCallingno12 = strCallingno12;
        this.strWhatsappno13 = strWhatsappno13;
        this.support = support;
        this.swiprefreshLayout = swiprefreshLayout;
        this.tvCallingno = tvCallingno;
        this.tvWalletbalance = tvWalletbalance;
        this.tvWhatsappno = tvWhatsappno;
        this.wallet = wallet;
        this.withdraw = withdraw;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout parameters on the layout's root
        // element are not resolved against any container; use the three-argument form when a
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout
        // parameters that match the parent's type without adding the view yet.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on an existing tree and neither inflates nor attaches anything. Each lookup uses
     * ViewBindings.findChildViewById, which searches the views beneath rootView, not rootView
     * itself. Its result is assigned to the declared type, so a view found under the right ID but
     * of another class fails with ClassCastException rather than the missing-view error. No
     * partial binding is ever returned.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            // IDs are checked in this order, so when several views are absent the error names the
            // earliest one; with both addMoney and withdraw gone, the message reports addMoney.
            id = R.id.addMoney;
            CardView addMoney = ViewBindings.findChildViewById(rootView, id);
            if (addMoney == null) {
                break missingId;
            }

            id = R.id.bottomNavigation;
            CardView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // The lookup uses the resource ID as declared in the layout, here in snake_case, while
            // the field is camelCase; renaming the field does not change which view is found.
            id = R.id.btn_menu;
            ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            // The root itself serves as the drawer, so no search is made. The cast throws
            // ClassCastException if the bound view is not a DrawerLayout. Because it comes after
            // the first three lookups, a tree that also lacks one of those views reports the
            // missing ID instead.
            DrawerLayout drawer = (DrawerLayout) rootView;

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iconUserNAme;
            ImageView iconUserNAme = ViewBindings.findChildViewById(rootView, id);
            if (iconUserNAme == null) {
                break missingId;
            }

            id = R.id.jackpot;
            LinearLayout jackpot = ViewBindings.findChildViewById(rootView, id);
            if (jackpot == null) {
                break missingId;
            }

            id = R.id.llWhatsapp22;
            LinearLayout llWhatsapp22 = ViewBindings.findChildViewById(rootView, id);
            if (llWhatsapp22 == null) {
                break missingId;
            }

            id = R.id.llyt_commingsoon;
            LinearLayout llytCommingsoon = ViewBindings.findChildViewById(rootView, id);
            if (llytCommingsoon == null) {
                break missingId;
            }

            id = R.id.llyt_main;
            RelativeLayout llytMain = ViewBindings.findChildViewById(rootView, id);
            if (llytMain == null) {
                break missingId;
            }

            id = R.id.llyt_milancantact;
            LinearLayout llytMilancantact = ViewBindings.findChildViewById(rootView, id);
            if (llytMilancantact == null) {
                break missingId;
            }

            id = R.id.llyt_playstarline;
            LinearLayout llytPlaystarline = ViewBindings.findChildViewById(rootView, id);
            if (llytPlaystarline == null) {
                break missingId;
            }

            id = R.id.llytcontact;
            LinearLayout llytcontact = ViewBindings.findChildViewById(rootView, id);
            if (llytcontact == null) {
                break missingId;
            }

            id = R.id.lyGameRates;
            LinearLayout lyGameRates = ViewBindings.findChildViewById(rootView, id);
            if (lyGameRates == null) {
                break missingId;
            }

            id = R.id.main;
            ElasticButton main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.marqueeText;
            TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
            if (marqueeText == null) {
                break missingId;
            }

            id = R.id.nav_funds;
            LinearLayout navFunds = ViewBindings.findChildViewById(rootView, id);
            if (navFunds == null) {
                break missingId;
            }

            id = R.id.nav_home;
            FrameLayout navHome = ViewBindings.findChildViewById(rootView, id);
            if (navHome == null) {
                break missingId;
            }

            id = R.id.nav_mybids;
            LinearLayout navMybids = ViewBindings.findChildViewById(rootView, id);
            if (navMybids == null) {
                break missingId;
            }

            id = R.id.nav_passbook;
            LinearLayout navPassbook = ViewBindings.findChildViewById(rootView, id);
            if (navPassbook == null) {
                break missingId;
            }

            id = R.id.nav_support;
            TextView navSupport = ViewBindings.findChildViewById(rootView, id);
            if (navSupport == null) {
                break missingId;
            }

            id = R.id.noti_tv;
            ImageView notiTv = ViewBindings.findChildViewById(rootView, id);
            if (notiTv == null) {
                break missingId;
            }

            id = R.id.rec_gametime;
            RecyclerView recGametime = ViewBindings.findChildViewById(rootView, id);
            if (recGametime == null) {
                break missingId;
            }

            id = R.id.slider;
            SliderView slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.starLIne;
            ElasticButton starLIne = ViewBindings.findChildViewById(rootView, id);
            if (starLIne == null) {
                break missingId;
            }

            id = R.id.str_callingno1;
            TextView strCallingno1 = ViewBindings.findChildViewById(rootView, id);
            if (strCallingno1 == null) {
                break missingId;
            }

            id = R.id.str_callingno12;
            TextView strCallingno12 = ViewBindings.findChildViewById(rootView, id);
            if (strCallingno12 == null) {
                break missingId;
            }

            id = R.id.str_whatsappno13;
            TextView strWhatsappno13 = ViewBindings.findChildViewById(rootView, id);
            if (strWhatsappno13 == null) {
                break missingId;
            }

            id = R.id.support;
            CardView support = ViewBindings.findChildViewById(rootView, id);
            if (support == null) {
                break missingId;
            }

            id = R.id.swiprefreshLayout;
            SwipeRefreshLayout swiprefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swiprefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_callingno;
            TextView tvCallingno = ViewBindings.findChildViewById(rootView, id);
            if (tvCallingno == null) {
                break missingId;
            }

            id = R.id.tv_walletbalance;
            TextView tvWalletbalance = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletbalance == null) {
                break missingId;
            }

            id = R.id.tv_whatsappno;
            TextView tvWhatsappno = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsappno == null) {
                break missingId;
            }

            id = R.id.wallet;
            ImageView wallet = ViewBindings.findChildViewById(rootView, id);
            if (wallet == null) {
                break missingId;
            }

            id = R.id.withdraw;
            CardView withdraw = ViewBindings.findChildViewById(rootView, id);
            if (withdraw == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for the rootView
            // parameter, so rootView and drawer end up as one object.
            return new ActivityMainBinding((DrawerLayout) rootView, addMoney, bottomNavigation, btnMenu,
                    drawer, fragmentContainer, iconUserNAme, jackpot, llWhatsapp22, llytCommingsoon,
                    llytMain, llytMilancantact, llytPlaystarline, llytcontact, lyGameRates, main,
                    marqueeText, navFunds, navHome, navMybids, navPassbook, navSupport, notiTv,
                    recGametime, slider, starLIne, strCallingno1, strCallingno12, strWhatsappno13,
                    support, swiprefreshLayout, tvCallingno, tvWalletbalance, tvWhatsappno, wallet,
                    withdraw);
        }
        // Reached only through a break, with id still holding the failing ID. getResourceName
        // returns the full package:type/entry form, so a missing addMoney gives a message ending
        // in com.ixdador.matka:id/addMoney.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException, so nothing forces callers to
        // handle a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
