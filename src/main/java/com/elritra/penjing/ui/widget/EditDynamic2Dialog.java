/*
 * Wraps a bottom sheet showing the dialog_edit_dynamic layout with none of its views wired, so it
 * can only be opened and closed. show and dismiss act only on a created sheet, and the constructor
 * always creates one.
 */
package com.elritra.penjing.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elritra.penjing.R;

public class EditDynamic2Dialog {
    private BottomSheetDialog bottomSheetDialog;

    public EditDynamic2Dialog(Context context) {
        init(context);
    }

    private void init(Context context) {
        bottomSheetDialog = new BottomSheetDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_edit_dynamic, null);

        bottomSheetDialog.setContentView(layout);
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
