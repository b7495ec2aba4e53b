/*
 * Builds a typed holder for the drawer layout: inflate turns the drawerpage layout into a view
 * tree and hands its root to bind, which looks up twenty-two child views by resource id and passes
 * them with the root to the private constructor. A caller either inflates through this class or
 * binds a root it already has, and both routes end in bind, so the same id checks apply. Once
 * built, every public field is final and set, so callers reach the drawer's header texts, close
 * button and menu rows without further lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;
import com.skydoves.elasticviews.ElasticButton;

public final class DrawerpageBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot, whose return type
   * matches the NestedScrollView cast done in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnCloseDrawer;

  @NonNull
  public final LinearLayout drawCharts;

  @NonNull
  public final LinearLayout drawChats;

  @NonNull
  public final LinearLayout drawFunds;

  @NonNull
  public final LinearLayout drawGamerates;

  @NonNull
  public final LinearLayout drawHome;

  /**
   * The other draw fields are all LinearLayouts, but this one is an ElasticButton. If the layout
   * puts another widget class under this id, bind fails with a ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public final ElasticButton drawLanguage;

  @NonNull
  public final LinearLayout drawLogoutbtn;

  @NonNull
  public final LinearLayout drawMpin;

  @NonNull
  public final LinearLayout drawMybids;

  @NonNull
  public final LinearLayout drawNoticeboard;

  @NonNull
  public final LinearLayout drawNotification;

  @NonNull
  public final LinearLayout drawPassbook;

  @NonNull
  public final LinearLayout drawPassword;

  @NonNull
  public final LinearLayout drawSettings;

  @NonNull
  public final LinearLayout drawShare;

  @NonNull
  public final LinearLayout drawSubmitidea;

  @NonNull
  public final LinearLayout drawVideos;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already found each argument in the
   * layout; the constructor itself only stores references and checks nothing.
   */
  private DrawerpageBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnCloseDrawer,
      @NonNull LinearLayout drawCharts, @NonNull LinearLayout drawChats,
      @NonNull LinearLayout drawFunds, @NonNull LinearLayout drawGamerates,
      @NonNull LinearLayout drawHome, @NonNull ElasticButton drawLanguage,
      @NonNull LinearLayout drawLogoutbtn, @NonNull LinearLayout drawMpin,
      @NonNull LinearLayout drawMybids, @NonNull LinearLayout drawNoticeboard,
      @NonNull LinearLayout drawNotification, @NonNull LinearLayout drawPassbook,
      @NonNull LinearLayout drawPassword, @NonNull LinearLayout drawSettings,
      @NonNull LinearLayout drawShare, @NonNull LinearLayout drawSubmitidea,
      @NonNull LinearLayout drawVideos, @NonNull ImageView imgUser, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCloseDrawer = btnCloseDrawer;
    this.drawCharts = drawCharts;
    this.drawChats = drawChats;
    this.drawFunds = drawFunds;
    this.drawGamerates = drawGamerates;
    this.drawHome = drawHome;
    this.drawLanguage = drawLanguage;
    this.drawLogoutbtn = drawLogoutbtn;
    this.drawMpin = drawMpin;
    this.drawMybids = drawMybids;
    this.drawNoticeboard = drawNoticeboard;
    this.drawNotification = drawNotification;
    this.drawPassbook = drawPassbook;
    this.drawPassword = drawPassword;
    this.drawSettings = drawSettings;
    this.drawShare = drawShare;
    this.drawSubmitidea = drawSubmitidea;
    this.drawVideos = drawVideos;
    this.imgUser = imgUser;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DrawerpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never forwarded to the inflater; the root is added by hand below. Passing
   * parent still lets the inflater build layout params for the root. When attachToParent is true,
   * parent must be non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static DrawerpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawerpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing id still throws even though the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and returns a binding only when every one is
   * present.
   */
  @NonNull
  public static DrawerpageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks past the return to the throw below, with id still
    // holding the id that was not found. For example, if draw_mpin is absent, the ids after it are
    // never looked up and the message names draw_mpin.
    missingId: {
      // id is written before each lookup so the error path can report exactly which view was
      // missing.
      id = R.id.btn_close_drawer;
      // findChildViewById returns null when no view with this id is found under rootView. A view
      // of a different class is not null but raises a ClassCastException on assignment to this
      // local.
      ImageView btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDrawer == null) {
        break missingId;
      }

      id = R.id.draw_charts;
      LinearLayout drawCharts = ViewBindings.findChildViewById(rootView, id);
      if (drawCharts == null) {
        break missingId;
      }

      id = R.id.draw_chats;
      LinearLayout drawChats = ViewBindings.findChildViewById(rootView, id);
      if (drawChats == null) {
        break missingId;
      }

      id = R.id.draw_funds;
      LinearLayout drawFunds = ViewBindings.findChildViewById(rootView, id);
      if (drawFunds == null) {
        break missingId;
      }

      id = R.id.draw_gamerates;
      LinearLayout drawGamerates = ViewBindings.findChildViewById(rootView, id);
      if (drawGamerates == null) {
        break missingId;
      }

      id = R.id.draw_home;
      LinearLayout drawHome = ViewBindings.findChildViewById(rootView, id);
      if (drawHome == null) {
        break missingId;
      }

      id = R.id.drawLanguage;
      ElasticButton drawLanguage = ViewBindings.findChildViewById(rootView, id);
      if (drawLanguage == null) {
        break missingId;
      }

      id = R.id.draw_logoutbtn;
      LinearLayout drawLogoutbtn = ViewBindings.findChildViewById(rootView, id);
      if (drawLogoutbtn == null) {
        break missingId;
      }

      id = R.id.draw_mpin;
      LinearLayout drawMpin = ViewBindings.findChildViewById(rootView, id);
      if (drawMpin == null) {
        break missingId;
      }

      id = R.id.draw_mybids;
      LinearLayout drawMybids = ViewBindings.findChildViewById(rootView, id);
      if (drawMybids == null) {
        break missingId;
      }

      id = R.id.draw_noticeboard;
      LinearLayout drawNoticeboard = ViewBindings.findChildViewById(rootView, id);
      if (drawNoticeboard == null) {
        break missingId;
      }

      id = R.id.draw_notification;
      LinearLayout drawNotification = ViewBindings.findChildViewById(rootView, id);
      if (drawNotification == null) {
        break missingId;
      }

      id = R.id.draw_passbook;
      LinearLayout drawPassbook = ViewBindings.findChildViewById(rootView, id);
      if (drawPassbook == null) {
        break missingId;
      }

      id = R.id.drawPassword;
      LinearLayout drawPassword = ViewBindings.findChildViewById(rootView, id);
      if (drawPassword == null) {
        break missingId;
      }

      id = R.id.draw_settings;
      LinearLayout drawSettings = ViewBindings.findChildViewById(rootView, id);
      if (drawSettings == null) {
        break missingId;
      }

      id = R.id.draw_share;
      LinearLayout drawShare = ViewBindings.findChildViewById(rootView, id);
      if (drawShare == null) {
        break missingId;
      }

      id = R.id.draw_submitidea;
      LinearLayout drawSubmitidea = ViewBindings.findChildViewById(rootView, id);
      if (drawSubmitidea == null) {
        break missingId;
      }

      id = R.id.draw_videos;
      LinearLayout drawVideos = ViewBindings.findChildViewById(rootView, id);
      if (drawVideos == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all lookups succeed, so a root of another
      // type throws a ClassCastException here.
      return new DrawerpageBinding((NestedScrollView) rootView, btnCloseDrawer, drawCharts,
          drawChats, drawFunds, drawGamerates, drawHome, drawLanguage, drawLogoutbtn, drawMpin,
          drawMybids, drawNoticeboard, drawNotification, drawPassbook, drawPassword, drawSettings,
          drawShare, drawSubmitidea, drawVideos, imgUser, tvMobile, tvName, tvVersion);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends in an exception carrying that name, never in a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
