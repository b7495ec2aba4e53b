/*
 * View binding for the version-update layout, holding typed references to its root LinearLayout,
 * an ImageView, a title TextView and an ElasticButton. The inflate overloads build the view tree
 * and pass it to bind, which looks up each child by id. If any required child is absent, bind
 * throws and names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;
import com.skydoves.elasticviews.ElasticButton;

public final class VersionUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView readStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final ElasticButton yes;

  private VersionUpdateLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView readStatus, @NonNull TextView title, @NonNull ElasticButton yes) {
    this.rootView = rootView;
    this.layout = layout;
    this.readStatus = readStatus;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.version_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of this labeled block
    // leaves id pointing at the first missing view.
    missingId: {
      // The layout field is the root itself, cast rather than looked up, so the root must be a
      // LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.readStatus;
      ImageView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      ElasticButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new VersionUpdateLayoutBinding((LinearLayout) rootView, layout, readStatus, title,
          yes);
    }
    // The resource name of the missing id is resolved only on this failure path, turning an id
    // that did not resolve into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
