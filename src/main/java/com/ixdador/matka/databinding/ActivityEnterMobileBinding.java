/*
 * Binds the mobile-number entry layout, giving typed access to its submit button, number field,
 * icon and root container. inflate builds the tree and passes it to bind. bind looks up the three
 * children by id, stops at the first one missing and throws with its resource name.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;
import com.skydoves.elasticviews.ElasticButton;

public final class ActivityEnterMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElasticButton btnSubmit;

  @NonNull
  public final EditText etMobile;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llytFpmain;

  @NonNull
  public final ImageView loginIcon;

  private ActivityEnterMobileBinding(@NonNull LinearLayout rootView,
      @NonNull ElasticButton btnSubmit, @NonNull EditText etMobile,
      @NonNull LinearLayout llytFpmain, @NonNull ImageView loginIcon) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.llytFpmain = llytFpmain;
    this.loginIcon = loginIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView
    // below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      ElasticButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      // The root view is itself this container, so no lookup or null check is needed. A root that
      // is not a LinearLayout fails here with ClassCastException, before loginIcon is searched.
      LinearLayout llytFpmain = (LinearLayout) rootView;

      id = R.id.loginIcon;
      ImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      return new ActivityEnterMobileBinding((LinearLayout) rootView, btnSubmit, etMobile,
          llytFpmain, loginIcon);
    }
    // Reached only through a break, when id holds the failed lookup, for example R.id.et_mobile
    // when the field is missing. getResourceName turns that id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
