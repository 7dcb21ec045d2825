/*
 * Gives typed access to the layout_custom_view layout: two EditTexts, two SwitchCompat toggles and
 * two TextViews under a LinearLayout root. inflate inflates the layout, adds it to the parent only
 * when attachToParent is true, and passes the root to bind. bind resolves the six children by id
 * in the order the fields are declared. It either returns a holder with all of them set or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class LayoutCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evHeight;

  @NonNull
  public final EditText evX;

  @NonNull
  public final SwitchCompat scCrop;

  @NonNull
  public final SwitchCompat scTinyStream;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final TextView tvY;

  private LayoutCustomViewBinding(@NonNull LinearLayout rootView, @NonNull EditText evHeight,
      @NonNull EditText evX, @NonNull SwitchCompat scCrop, @NonNull SwitchCompat scTinyStream,
      @NonNull TextView tvWidth, @NonNull TextView tvY) {
    this.rootView = rootView;
    this.evHeight = evHeight;
    this.evX = evX;
    this.scCrop = scCrop;
    this.scTinyStream = scTinyStream;
    this.tvWidth = tvWidth;
    this.tvY = tvY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached only through the addView below. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so a break leaves the failing id in it for the
    // message.
    int id;
    missingId: {
      id = R.id.ev_height;
      EditText evHeight = rootView.findViewById(id);
      if (evHeight == null) {
        break missingId;
      }

      id = R.id.ev_x;
      EditText evX = rootView.findViewById(id);
      if (evX == null) {
        break missingId;
      }

      id = R.id.sc_crop;
      SwitchCompat scCrop = rootView.findViewById(id);
      if (scCrop == null) {
        break missingId;
      }

      id = R.id.sc_tinyStream;
      SwitchCompat scTinyStream = rootView.findViewById(id);
      if (scTinyStream == null) {
        break missingId;
      }

      id = R.id.tv_width;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // instead of being reported as missing.
      TextView tvWidth = rootView.findViewById(id);
      if (tvWidth == null) {
        break missingId;
      }

      id = R.id.tv_y;
      TextView tvY = rootView.findViewById(id);
      if (tvY == null) {
        break missingId;
      }

      return new LayoutCustomViewBinding((LinearLayout) rootView, evHeight, evX, scCrop,
          scTinyStream, tvWidth, tvY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
