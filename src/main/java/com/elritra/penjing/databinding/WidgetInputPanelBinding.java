/*
 * Wraps widget_input_panel in a holder for six views under a LinearLayout root: a RelativeLayout,
 * an EditText, two TextViews, an EmojiBoard and an ImageView. inflate loads the layout detached,
 * adds it to a parent if asked, and delegates to bind. bind resolves input_bar, input_editor,
 * input_editor_tv, input_emoji_board, input_emoji_btn and input_send in order. It returns the
 * holder or throws naming the first missing id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.elritra.penjing.live.panel.EmojiBoard;

public final class WidgetInputPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * inputBar is exposed alongside views that may be nested inside it; findViewById in bind
   * searches every depth below the root, so nesting does not affect the lookups.
   */
  @NonNull
  public final RelativeLayout inputBar;

  @NonNull
  public final EditText inputEditor;

  @NonNull
  public final TextView inputEditorTv;

  @NonNull
  public final EmojiBoard inputEmojiBoard;

  @NonNull
  public final ImageView inputEmojiBtn;

  @NonNull
  public final TextView inputSend;

  /**
   * Private, so only bind constructs a holder, and only after all six lookups succeed.
   */
  private WidgetInputPanelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout inputBar, @NonNull EditText inputEditor,
      @NonNull TextView inputEditorTv, @NonNull EmojiBoard inputEmojiBoard,
      @NonNull ImageView inputEmojiBtn, @NonNull TextView inputSend) {
    this.rootView = rootView;
    this.inputBar = inputBar;
    this.inputEditor = inputEditor;
    this.inputEditorTv = inputEditorTv;
    this.inputEmojiBoard = inputEmojiBoard;
    this.inputEmojiBtn = inputEmojiBtn;
    this.inputSend = inputSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_input_panel, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInputPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.input_bar;
      // Each lookup's declared type must match the layout's view class. For example, if input_bar
      // were a LinearLayout in the layout, this line would throw ClassCastException instead of
      // taking the missing-view path.
      RelativeLayout inputBar = rootView.findViewById(id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.input_editor;
      EditText inputEditor = rootView.findViewById(id);
      if (inputEditor == null) {
        break missingId;
      }

      id = R.id.input_editor_tv;
      TextView inputEditorTv = rootView.findViewById(id);
      if (inputEditorTv == null) {
        break missingId;
      }

      id = R.id.input_emoji_board;
      // EmojiBoard comes from com.elritra.penjing.live.panel, and the view with this id must be
      // that class.
      EmojiBoard inputEmojiBoard = rootView.findViewById(id);
      if (inputEmojiBoard == null) {
        break missingId;
      }

      id = R.id.input_emoji_btn;
      ImageView inputEmojiBtn = rootView.findViewById(id);
      if (inputEmojiBtn == null) {
        break missingId;
      }

      id = R.id.input_send;
      TextView inputSend = rootView.findViewById(id);
      if (inputSend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WidgetInputPanelBinding((LinearLayout) rootView, inputBar, inputEditor,
          inputEditorTv, inputEmojiBoard, inputEmojiBtn, inputSend);
    }
    // id holds the lookup that failed. If only input_send is absent, every earlier step passes and
    // the message names input_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
