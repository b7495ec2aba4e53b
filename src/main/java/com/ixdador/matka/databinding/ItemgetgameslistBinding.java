/*
 * Binds one row built from the itemgetgameslist layout. inflate creates the row, and bind resolves
 * sixteen child views by id, plus the root itself as cardView, before the private constructor
 * stores them all. Both inflate overloads end in bind, so a row inflated here and a root inflated
 * elsewhere pass the same checks. Callers then fill the row's texts and images through the public
 * final fields without further lookups.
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

public final class ItemgetgameslistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bitNo;

  /**
   * Not a child lookup: bind sets this to the root itself, so cardView and getRoot() return the
   * same CardView object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout gameChart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llytgametime;

  @NonNull
  public final TextView marketstatus;

  @NonNull
  public final LinearLayout slBottom;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClosedigit;

  @NonNull
  public final TextView tvClosepanna;

  @NonNull
  public final TextView tvDash1;

  @NonNull
  public final TextView tvDash2;

  @NonNull
  public final TextView tvGamename;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpendigit;

  @NonNull
  public final TextView tvOpenpanna;

  /**
   * Takes the root twice, once as rootView and once as cardView, because bind passes the same cast
   * root for both parameters.
   */
  private ItemgetgameslistBinding(@NonNull CardView rootView, @NonNull LinearLayout bitNo,
      @NonNull CardView cardView, @NonNull LinearLayout gameChart, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llytgametime,
      @NonNull TextView marketstatus, @NonNull LinearLayout slBottom, @NonNull TextView tvClose,
      @NonNull TextView tvClosedigit, @NonNull TextView tvClosepanna, @NonNull TextView tvDash1,
      @NonNull TextView tvDash2, @NonNull TextView tvGamename, @NonNull TextView tvOpen,
      @NonNull TextView tvOpendigit, @NonNull TextView tvOpenpanna) {
    this.rootView = rootView;
    this.bitNo = bitNo;
    this.cardView = cardView;
    this.gameChart = gameChart;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.llytgametime = llytgametime;
    this.marketstatus = marketstatus;
    this.slBottom = slBottom;
    this.tvClose = tvClose;
    this.tvClosedigit = tvClosedigit;
    this.tvClosepanna = tvClosepanna;
    this.tvDash1 = tvDash1;
    this.tvDash2 = tvDash2;
    this.tvGamename = tvGamename;
    this.tvOpen = tvOpen;
    this.tvOpendigit = tvOpendigit;
    this.tvOpenpanna = tvOpenpanna;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemgetgameslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemgetgameslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the row. Attaching, when
    // asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemgetgameslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws after the row is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemgetgameslistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block whose breaks skip the return and reach the throw with id set to the view that
    // was not found. Lookups stop at the first gap: for a row lacking ivPlay, the message names
    // ivPlay and the later ids are never checked.
    missingId: {
      id = R.id.bitNo;
      LinearLayout bitNo = ViewBindings.findChildViewById(rootView, id);
      if (bitNo == null) {
        break missingId;
      }

      // The root is cast to CardView here, between the bitNo and gameChart lookups. A root of
      // another type throws a ClassCastException before the remaining ids are checked, while a
      // missing bitNo is still reported first.
      CardView cardView = (CardView) rootView;

      id = R.id.gameChart;
      LinearLayout gameChart = ViewBindings.findChildViewById(rootView, id);
      if (gameChart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llytgametime;
      LinearLayout llytgametime = ViewBindings.findChildViewById(rootView, id);
      if (llytgametime == null) {
        break missingId;
      }

      id = R.id.marketstatus;
      TextView marketstatus = ViewBindings.findChildViewById(rootView, id);
      if (marketstatus == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      LinearLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_closedigit;
      TextView tvClosedigit = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedigit == null) {
        break missingId;
      }

      id = R.id.tv_closepanna;
      TextView tvClosepanna = ViewBindings.findChildViewById(rootView, id);
      if (tvClosepanna == null) {
        break missingId;
      }

      id = R.id.tv_dash1;
      TextView tvDash1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDash1 == null) {
        break missingId;
      }

      id = R.id.tv_dash2;
      TextView tvDash2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDash2 == null) {
        break missingId;
      }

      id = R.id.tv_gamename;
      TextView tvGamename = ViewBindings.findChildViewById(rootView, id);
      if (tvGamename == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_opendigit;
      TextView tvOpendigit = ViewBindings.findChildViewById(rootView, id);
      if (tvOpendigit == null) {
        break missingId;
      }

      id = R.id.tv_openpanna;
      TextView tvOpenpanna = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenpanna == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; it is the same object already held in
      // cardView.
      return new ItemgetgameslistBinding((CardView) rootView, bitNo, cardView, gameChart, ivClose,
          ivPlay, llytgametime, marketstatus, slBottom, tvClose, tvClosedigit, tvClosepanna,
          tvDash1, tvDash2, tvGamename, tvOpen, tvOpendigit, tvOpenpanna);
    }
    // The numeric id is turned into its resource name so the NullPointerException text says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
