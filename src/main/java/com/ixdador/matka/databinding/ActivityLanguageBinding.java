/*
 * Binds the language selection layout: one card and one label for each of eight languages, plus a
 * next button, all under a RelativeLayout root. Callers use inflate, which builds the tree and
 * hands it to bind, or call bind on an existing tree. bind looks up all seventeen children by id
 * in a fixed order: cards first, then the button, then the labels. It returns a binding only when
 * every one is found.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;
import com.skydoves.elasticviews.ElasticButton;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Root of the layout, typed as RelativeLayout. bind casts to it, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of eight cards, one per language. Each card has a matching txt field with the same
   * language suffix, and bind looks the two up independently.
   */
  @NonNull
  public final CardView lyBangla;

  @NonNull
  public final CardView lyEnglish;

  @NonNull
  public final CardView lyGujarati;

  @NonNull
  public final CardView lyHindi;

  @NonNull
  public final CardView lyKannada;

  @NonNull
  public final CardView lyMarathi;

  @NonNull
  public final CardView lyTamil;

  @NonNull
  public final CardView lyTelugu;

  /**
   * Kept under the layout id's name, R.id.next. bind looks it up between the last card and the
   * first label.
   */
  @NonNull
  public final ElasticButton next;

  @NonNull
  public final TextView txtBangla;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtGujarati;

  @NonNull
  public final TextView txtHindi;

  @NonNull
  public final TextView txtKannada;

  @NonNull
  public final TextView txtMarathi;

  @NonNull
  public final TextView txtTamil;

  @NonNull
  public final TextView txtTelugu;

  /**
   * Arguments follow the same order as the lookups in bind: eight cards, the button, then eight
   * labels.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull CardView lyBangla,
      @NonNull CardView lyEnglish, @NonNull CardView lyGujarati, @NonNull CardView lyHindi,
      @NonNull CardView lyKannada, @NonNull CardView lyMarathi, @NonNull CardView lyTamil,
      @NonNull CardView lyTelugu, @NonNull ElasticButton next, @NonNull TextView txtBangla,
      @NonNull TextView txtEnglish, @NonNull TextView txtGujarati, @NonNull TextView txtHindi,
      @NonNull TextView txtKannada, @NonNull TextView txtMarathi, @NonNull TextView txtTamil,
      @NonNull TextView txtTelugu) {
    this.rootView = rootView;
    this.lyBangla = lyBangla;
    this.lyEnglish = lyEnglish;
    this.lyGujarati = lyGujarati;
    this.lyHindi = lyHindi;
    this.lyKannada = lyKannada;
    this.lyMarathi = lyMarathi;
    this.lyTamil = lyTamil;
    this.lyTelugu = lyTelugu;
    this.next = next;
    this.txtBangla = txtBangla;
    this.txtEnglish = txtEnglish;
    this.txtGujarati = txtGujarati;
    this.txtHindi = txtHindi;
    this.txtKannada = txtKannada;
    this.txtMarathi = txtMarathi;
    this.txtTamil = txtTamil;
    this.txtTelugu = txtTelugu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; addView below does the
    // attaching. Passing attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Holds whichever id was tried last, so a break leaves it on the first missing view.
    int id;
    missingId: {
      // Lookups run cards, then the button, then the labels. For example, if both lyTamil and
      // txtHindi were missing, the error would name lyTamil, because lyTelugu and every later view
      // are never searched.
      id = R.id.lyBangla;
      CardView lyBangla = ViewBindings.findChildViewById(rootView, id);
      if (lyBangla == null) {
        break missingId;
      }

      id = R.id.lyEnglish;
      CardView lyEnglish = ViewBindings.findChildViewById(rootView, id);
      if (lyEnglish == null) {
        break missingId;
      }

      id = R.id.lyGujarati;
      CardView lyGujarati = ViewBindings.findChildViewById(rootView, id);
      if (lyGujarati == null) {
        break missingId;
      }

      id = R.id.lyHindi;
      CardView lyHindi = ViewBindings.findChildViewById(rootView, id);
      if (lyHindi == null) {
        break missingId;
      }

      id = R.id.lyKannada;
      CardView lyKannada = ViewBindings.findChildViewById(rootView, id);
      if (lyKannada == null) {
        break missingId;
      }

      id = R.id.lyMarathi;
      CardView lyMarathi = ViewBindings.findChildViewById(rootView, id);
      if (lyMarathi == null) {
        break missingId;
      }

      id = R.id.lyTamil;
      CardView lyTamil = ViewBindings.findChildViewById(rootView, id);
      if (lyTamil == null) {
        break missingId;
      }

      id = R.id.lyTelugu;
      CardView lyTelugu = ViewBindings.findChildViewById(rootView, id);
      if (lyTelugu == null) {
        break missingId;
      }

      id = R.id.next;
      ElasticButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.txtBangla;
      TextView txtBangla = ViewBindings.findChildViewById(rootView, id);
      if (txtBangla == null) {
        break missingId;
      }

      id = R.id.txtEnglish;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txtGujarati;
      TextView txtGujarati = ViewBindings.findChildViewById(rootView, id);
      if (txtGujarati == null) {
        break missingId;
      }

      id = R.id.txtHindi;
      TextView txtHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtHindi == null) {
        break missingId;
      }

      id = R.id.txtKannada;
      TextView txtKannada = ViewBindings.findChildViewById(rootView, id);
      if (txtKannada == null) {
        break missingId;
      }

      id = R.id.txtMarathi;
      TextView txtMarathi = ViewBindings.findChildViewById(rootView, id);
      if (txtMarathi == null) {
        break missingId;
      }

      id = R.id.txtTamil;
      TextView txtTamil = ViewBindings.findChildViewById(rootView, id);
      if (txtTamil == null) {
        break missingId;
      }

      id = R.id.txtTelugu;
      TextView txtTelugu = ViewBindings.findChildViewById(rootView, id);
      if (txtTelugu == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded. The root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLanguageBinding((RelativeLayout) rootView, lyBangla, lyEnglish, lyGujarati,
          lyHindi, lyKannada, lyMarathi, lyTamil, lyTelugu, next, txtBangla, txtEnglish,
          txtGujarati, txtHindi, txtKannada, txtMarathi, txtTamil, txtTelugu);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
