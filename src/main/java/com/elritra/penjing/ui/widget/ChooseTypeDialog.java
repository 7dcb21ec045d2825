/*
 * Shows a bottom sheet with camera, image and video options plus cancel. Each option sends a fixed
 * code to the Choose2Result callback, with an empty second argument, and then closes the sheet:
 * "1" for camera, "2" for image and "3" for video. The isShowVideo value decides whether the video
 * row is forced hidden or shown. Only the three-argument constructor supplies the callback.
 */
package com.elritra.penjing.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elritra.common.utils.ClickProxy;
import com.elritra.penjing.Constans;
import com.elritra.penjing.R;

/**
 * 上传选择
 */
public class ChooseTypeDialog {
    private Activity context;
    private BottomSheetDialog bottomSheetDialog;
    private View layout;
    private TextView tvCamera;
    private TextView tvImage;
    private TextView tvVideo;
    private TextView tvCancel;
    /**
     * "1", like any value other than "2" or "6", leaves the video row as the layout defines it.
     */
    private String isShowVideo="1";
    Constans.Choose2Result choose2Result;

    public ChooseTypeDialog(Activity context) {
        this.context = context;
        init();
    }

    public ChooseTypeDialog(Activity context, Constans.Choose2Result choose2Result,String isShowVideo) {
        this.context = context;
        this.choose2Result=choose2Result;
        // Both fields must be set before init runs, because init reads isShowVideo to decide the
        // video row's visibility.
        this.isShowVideo=isShowVideo;
        init();
    }

    private void init() {
        bottomSheetDialog = new BottomSheetDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.dialog_condition_single, null);
        bottomSheetDialog.setContentView(layout);
        tvCamera = layout.findViewById(R.id.tv_attention);
        tvImage = layout.findViewById(R.id.tv_report);
        tvVideo = layout.findViewById(R.id.tv_video);
        tvCancel = layout.findViewById(R.id.tv_cancel);
        // "2" hides the video option and "6" shows it.
        if(isShowVideo.equals("2")){
               tvVideo.setVisibility(View.GONE);
         }
        if(isShowVideo.equals("6")){
            tvVideo.setVisibility(View.VISIBLE);
        }
        tvCamera.setOnClickListener(v ->{
            choose2Result.ChooseData("1","");
            dismiss();
        });
        tvImage.setOnClickListener(v ->{
            choose2Result.ChooseData("2","");
            dismiss();
        });
        // Only the video option is wrapped in ClickProxy; the other options use plain listeners.
        tvVideo.setOnClickListener(new ClickProxy(v ->{
            choose2Result.ChooseData("3","");
            dismiss();
        }));
        tvCancel.setOnClickListener(v ->dismiss());
    }


    public void show() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }
    public void dismiss() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }
}
