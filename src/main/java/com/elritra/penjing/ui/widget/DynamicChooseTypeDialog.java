/*
 * Shows a two-level section picker in a bottom sheet. Top-level sections are copied from the given
 * BanKuaiBean list into list1 and listed first. Tapping a section reports it to the Choose3Result
 * callback with type "1", loads that section's children into list2 and lists them. Tapping a child
 * then reports it with type "2" and closes the sheet. At the child level the cancel button returns
 * to the top level and reports type "3"; at the top level it closes the sheet.
 */
package com.elritra.penjing.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elritra.common.ui.widget.recycler.MaxRecyclerView;
import com.elritra.penjing.Constans;
import com.elritra.penjing.R;
import com.elritra.penjing.mvp.model.bean.BanKuaiBean;
import com.elritra.penjing.mvp.model.bean.DynamicTypeBean;
import com.elritra.penjing.ui.adapter.DynamicTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发动态选择版块
 */
public class DynamicChooseTypeDialog {
    private Activity context;
    private BottomSheetDialog bottomSheetDialog;
    private View layout;
    private TextView tvVideo;
    private TextView tvCancel;
    /**
     * The dialog's own copy of the sections passed in; children are read from it each time a
     * top-level item is tapped.
     */
    List<BanKuaiBean> list=new ArrayList<>();
    List<DynamicTypeBean> list1=new ArrayList<>();
    List<DynamicTypeBean> list2=new ArrayList<>();
    /**
     * Holds "1" while the top level is listed and "2" while children are listed; it is also the
     * type sent with each tap.
     */
    String type="1";
    Constans.Choose3Result choose2Result;

    public DynamicChooseTypeDialog(Activity context){
            this.context = context;
        init();
    }

    public DynamicChooseTypeDialog(Activity context, List<BanKuaiBean> banKuaiBeans, Constans.Choose3Result choose2Result){
            this.context = context;
            this.choose2Result=choose2Result;
            this.list.addAll(banKuaiBeans);
          // initData must run before init, because init hands list1 to the adapter.
          initData();
        init();
    }
    private void initData(){
            for(int i=0;i<list.size();i++){
                 DynamicTypeBean dynamicTypeBeance=new DynamicTypeBean();
                 dynamicTypeBeance.setId(list.get(i).getId());
                 dynamicTypeBeance.setName(list.get(i).getName());
                 list1.add(dynamicTypeBeance);
            }
    }


    private void init(){
        bottomSheetDialog = new BottomSheetDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.dialog_dynamic_type, null);
        bottomSheetDialog.setContentView(layout);

        //赋值
        DynamicTypeAdapter dynamicTypeAdapter=new DynamicTypeAdapter(list1,R.layout.item_dynamic_type);
        MaxRecyclerView maxRecyclerView=layout.findViewById(R.id.recycle_dynamic_type);
        maxRecyclerView.setAdapter(dynamicTypeAdapter);
        maxRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        tvCancel = layout.findViewById(R.id.tv_cancel);

        dynamicTypeAdapter.setList(list1);

        dynamicTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicTypeBean dynamicTypeBean=(DynamicTypeBean)adapter.getData().get(position);
            if(choose2Result!=null){
                choose2Result.ChooseData(type,dynamicTypeBean.getId(),dynamicTypeBean.getName());
            }
            // On a top-level tap, type is still "1", so the callback gets "1" and the children are
            // loaded. The level-2 check below then fails, and only after that does type become
            // "2". The next child tap sends "2" and dismisses.
            if(type.equals("1")){
                //二级
                initData2(dynamicTypeBean.getId());
                dynamicTypeAdapter.setList(list2);
            }

            if(type.equals("2")){
                dismiss();
            }
            //下一级
            type="2";
        });

        tvCancel.setOnClickListener((view)->{
             // Going back resets type to "1", so the next tap is handled as a top-level choice
             // again.
             if(type.equals("2")){
                 //回到上级
                 type="1";
                 dynamicTypeAdapter.setList(list1);
                 choose2Result.ChooseData("3","","");
             }else{
                 dismiss();
             }
        });
    }


    /**
     * Rebuilds list2 from the children of every section whose id equals the given id; with no
     * match it stays empty and the child level shows no rows.
     */
    private void initData2(String id){
        list2.clear();
        for(int i=0;i<list.size();i++){
            if(list.get(i).getId().equals(id)){
                for(int i2=0;i2<list.get(i).getChild().size();i2++){
                    DynamicTypeBean dynamicTypeBeance=new DynamicTypeBean();
                    dynamicTypeBeance.setId(list.get(i).getChild().get(i2).getId());
                    dynamicTypeBeance.setName(list.get(i).getChild().get(i2).getName());
                    list2.add(dynamicTypeBeance);
                }
            }
        }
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
