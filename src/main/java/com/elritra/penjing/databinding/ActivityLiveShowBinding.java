/*
 * Gives typed access to the views of the live show layout: the loading, error and host containers,
 * the chat list, the menu checkboxes, the stream radio group and the local video status texts.
 * inflate builds the layout and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up the children by id in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. background is the one field not found by
 * lookup: it is the root itself, so rootView and background always refer to the same object. After
 * construction nothing changes; every field is final.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.elritra.penjing.live.gift.GiftView;
import com.elritra.penjing.live.like.HeartLayout;
import com.elritra.penjing.live.panel.CircleImageView;
import com.elritra.penjing.live.panel.HorizontalListView;
import com.elritra.penjing.live.panel.HostPanel;
import com.elritra.penjing.live.panel.LoginPanel;
import com.elritra.penjing.live.panel.OnlineUserPanel;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Field order, constructor parameters, constructor assignments and the argument list in bind all
 * follow one sequence, so adding or removing a view means editing all four places in step.
 */
public final class ActivityLiveShowBinding implements ViewBinding {
  /**
   * The same object as background; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * Not a child view. bind fills it with the root cast to RelativeLayout, so anything done to it
   * affects the top container of the whole screen.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ListView chatListview;

  @NonNull
  public final ImageView fake;

  @NonNull
  public final FrameLayout flLargeview;

  @NonNull
  public final GiftView giftView;

  @NonNull
  public final HorizontalListView gvRoomMember;

  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final HostPanel hostPanel;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivBack;

  /**
   * This CircleImageView comes from the live panel package, not the common widget with the same
   * simple name used by the identity information binding.
   */
  @NonNull
  public final CircleImageView ivHostHeader;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RelativeLayout layoutHost;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout linearStatusReport;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llSmallviews;

  @NonNull
  public final LoginPanel loginPanel;

  @NonNull
  public final Button menuCdn;

  @NonNull
  public final AppCompatCheckBox menuCustomStream;

  @NonNull
  public final AppCompatCheckBox menuMic;

  @NonNull
  public final AppCompatCheckBox menuSpeaker;

  @NonNull
  public final AppCompatCheckBox menuSwitchCamera;

  @NonNull
  public final OnlineUserPanel onlineUserPanel;

  @NonNull
  public final RadioButton radioBtnAudioStream;

  @NonNull
  public final RadioButton radioBtnNomalVideoStream;

  @NonNull
  public final RadioButton radioBtnTinyVideoStream;

  @NonNull
  public final RadioGroup radioGroupStream;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvLocalVideResolution;

  @NonNull
  public final TextView tvLocalVideoBitrate;

  @NonNull
  public final TextView tvLocalVideoFPS;

  @NonNull
  public final TextView tvRoomOnlivePeople;

  private ActivityLiveShowBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RelativeLayout background,
      @NonNull ListView chatListview, @NonNull ImageView fake, @NonNull FrameLayout flLargeview,
      @NonNull GiftView giftView, @NonNull HorizontalListView gvRoomMember,
      @NonNull HeartLayout heartLayout, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull HostPanel hostPanel, @NonNull ImageView imgBg, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHostHeader, @NonNull RelativeLayout layoutError,
      @NonNull RelativeLayout layoutHost, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout linearStatusReport, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llOptions, @NonNull LinearLayout llSmallviews,
      @NonNull LoginPanel loginPanel, @NonNull Button menuCdn,
      @NonNull AppCompatCheckBox menuCustomStream, @NonNull AppCompatCheckBox menuMic,
      @NonNull AppCompatCheckBox menuSpeaker, @NonNull AppCompatCheckBox menuSwitchCamera,
      @NonNull OnlineUserPanel onlineUserPanel, @NonNull RadioButton radioBtnAudioStream,
      @NonNull RadioButton radioBtnNomalVideoStream, @NonNull RadioButton radioBtnTinyVideoStream,
      @NonNull RadioGroup radioGroupStream, @NonNull TextView tvHolderName,
      @NonNull TextView tvLocalVideResolution, @NonNull TextView tvLocalVideoBitrate,
      @NonNull TextView tvLocalVideoFPS, @NonNull TextView tvRoomOnlivePeople) {
    this.rootView = rootView;
    this.avi = avi;
    this.background = background;
    this.chatListview = chatListview;
    this.fake = fake;
    this.flLargeview = flLargeview;
    this.giftView = giftView;
    this.gvRoomMember = gvRoomMember;
    this.heartLayout = heartLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.hostPanel = hostPanel;
    this.imgBg = imgBg;
    this.ivBack = ivBack;
    this.ivHostHeader = ivHostHeader;
    this.layoutError = layoutError;
    this.layoutHost = layoutHost;
    this.layoutLoading = layoutLoading;
    this.linearStatusReport = linearStatusReport;
    this.llMenu = llMenu;
    this.llOptions = llOptions;
    this.llSmallviews = llSmallviews;
    this.loginPanel = loginPanel;
    this.menuCdn = menuCdn;
    this.menuCustomStream = menuCustomStream;
    this.menuMic = menuMic;
    this.menuSpeaker = menuSpeaker;
    this.menuSwitchCamera = menuSwitchCamera;
    this.onlineUserPanel = onlineUserPanel;
    this.radioBtnAudioStream = radioBtnAudioStream;
    this.radioBtnNomalVideoStream = radioBtnNomalVideoStream;
    this.radioBtnTinyVideoStream = radioBtnTinyVideoStream;
    this.radioGroupStream = radioGroupStream;
    this.tvHolderName = tvHolderName;
    this.tvLocalVideResolution = tvLocalVideResolution;
    this.tvLocalVideoBitrate = tvLocalVideoBitrate;
    this.tvLocalVideoFPS = tvLocalVideoFPS;
    this.tvRoomOnlivePeople = tvRoomOnlivePeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the result is not attached anywhere until the caller
    // adds getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root and not parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_live_show, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing, the partly bound
      // root is already inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveShowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which the error message needs.
    int id;
    // Each failed check breaks out of this block to the exception at the end; only a run where
    // every lookup succeeds reaches the return inside it.
    missingId: {
      // avi is checked first, so a layout without it fails before the background cast that
      // follows.
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      // The root layout itself is the "background" view
      RelativeLayout background = (RelativeLayout) rootView;

      // The root has already been cast to RelativeLayout above, so a root of another type throws
      // ClassCastException at that point: after avi is found but before this or any later lookup.
      id = R.id.chat_listview;
      ListView chatListview = rootView.findViewById(id);
      if (chatListview == null) {
        break missingId;
      }

      id = R.id.fake;
      ImageView fake = rootView.findViewById(id);
      if (fake == null) {
        break missingId;
      }

      id = R.id.fl_largeview;
      FrameLayout flLargeview = rootView.findViewById(id);
      if (flLargeview == null) {
        break missingId;
      }

      id = R.id.giftView;
      GiftView giftView = rootView.findViewById(id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.gv_room_member;
      HorizontalListView gvRoomMember = rootView.findViewById(id);
      if (gvRoomMember == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      HeartLayout heartLayout = rootView.findViewById(id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.host_panel;
      HostPanel hostPanel = rootView.findViewById(id);
      if (hostPanel == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_host_header;
      CircleImageView ivHostHeader = rootView.findViewById(id);
      if (ivHostHeader == null) {
        break missingId;
      }

      // The three overlay containers are required like every other view; bind only stores them and
      // does not change their visibility or contents.
      id = R.id.layout_error;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_host;
      RelativeLayout layoutHost = rootView.findViewById(id);
      if (layoutHost == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.linear_statusReport;
      LinearLayout linearStatusReport = rootView.findViewById(id);
      if (linearStatusReport == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_smallviews;
      LinearLayout llSmallviews = rootView.findViewById(id);
      if (llSmallviews == null) {
        break missingId;
      }

      id = R.id.login_panel;
      LoginPanel loginPanel = rootView.findViewById(id);
      if (loginPanel == null) {
        break missingId;
      }

      id = R.id.menu_cdn;
      Button menuCdn = rootView.findViewById(id);
      if (menuCdn == null) {
        break missingId;
      }

      // This and the next three menu entries are assigned to AppCompatCheckBox. findViewById's
      // generic return is cast on assignment, so a view with a matching id but an incompatible
      // class throws ClassCastException here instead of the missing-view error.
      id = R.id.menu_custom_stream;
      AppCompatCheckBox menuCustomStream = rootView.findViewById(id);
      if (menuCustomStream == null) {
        break missingId;
      }

      id = R.id.menu_mic;
      AppCompatCheckBox menuMic = rootView.findViewById(id);
      if (menuMic == null) {
        break missingId;
      }

      id = R.id.menu_speaker;
      AppCompatCheckBox menuSpeaker = rootView.findViewById(id);
      if (menuSpeaker == null) {
        break missingId;
      }

      id = R.id.menu_switch_camera;
      AppCompatCheckBox menuSwitchCamera = rootView.findViewById(id);
      if (menuSwitchCamera == null) {
        break missingId;
      }

      id = R.id.online_user_panel;
      OnlineUserPanel onlineUserPanel = rootView.findViewById(id);
      if (onlineUserPanel == null) {
        break missingId;
      }

      // The three stream radio buttons are looked up before their RadioGroup. Order does not
      // change a successful result, only which id the error names when several are missing: if
      // both radioBtn_TinyVideoStream and radioGroup_Stream are absent, the message names
      // radioBtn_TinyVideoStream.
      id = R.id.radioBtn_AudioStream;
      RadioButton radioBtnAudioStream = rootView.findViewById(id);
      if (radioBtnAudioStream == null) {
        break missingId;
      }

      id = R.id.radioBtn_NomalVideoStream;
      RadioButton radioBtnNomalVideoStream = rootView.findViewById(id);
      if (radioBtnNomalVideoStream == null) {
        break missingId;
      }

      id = R.id.radioBtn_TinyVideoStream;
      RadioButton radioBtnTinyVideoStream = rootView.findViewById(id);
      if (radioBtnTinyVideoStream == null) {
        break missingId;
      }

      id = R.id.radioGroup_Stream;
      RadioGroup radioGroupStream = rootView.findViewById(id);
      if (radioGroupStream == null) {
        break missingId;
      }

      id = R.id.tv_holder_name;
      TextView tvHolderName = rootView.findViewById(id);
      if (tvHolderName == null) {
        break missingId;
      }

      // The three local video status texts and tvRoomOnlivePeople are plain TextViews. Their ids
      // must be spelled exactly as the R constants here, since a mismatch fails the same way as a
      // missing view.
      id = R.id.tv_localVide_resolution;
      TextView tvLocalVideResolution = rootView.findViewById(id);
      if (tvLocalVideResolution == null) {
        break missingId;
      }

      id = R.id.tv_localVideo_bitrate;
      TextView tvLocalVideoBitrate = rootView.findViewById(id);
      if (tvLocalVideoBitrate == null) {
        break missingId;
      }

      id = R.id.tv_localVideo_FPS;
      TextView tvLocalVideoFPS = rootView.findViewById(id);
      if (tvLocalVideoFPS == null) {
        break missingId;
      }

      id = R.id.tv_room_onlive_people;
      TextView tvRoomOnlivePeople = rootView.findViewById(id);
      if (tvRoomOnlivePeople == null) {
        break missingId;
      }

      // rootView is cast again for the root field while background already holds the same object,
      // so getRoot() == background is true for every instance this method builds.
      return new ActivityLiveShowBinding((RelativeLayout) rootView, avi, background, chatListview,
          fake, flLargeview, giftView, gvRoomMember, heartLayout, horizontalScrollView, hostPanel,
          imgBg, ivBack, ivHostHeader, layoutError, layoutHost, layoutLoading, linearStatusReport,
          llMenu, llOptions, llSmallviews, loginPanel, menuCdn, menuCustomStream, menuMic,
          menuSpeaker, menuSwitchCamera, onlineUserPanel, radioBtnAudioStream,
          radioBtnNomalVideoStream, radioBtnTinyVideoStream, radioGroupStream, tvHolderName,
          tvLocalVideResolution, tvLocalVideoBitrate, tvLocalVideoFPS, tvRoomOnlivePeople);
    }
    // id still holds the constant that failed, because each block assigns it just before its
    // lookup. getResourceName resolves it against the root's resources into a full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, so callers get a NullPointerException naming
    // the missing view at bind time instead of a null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
