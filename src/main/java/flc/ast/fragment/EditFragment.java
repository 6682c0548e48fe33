/*
 * Editing tab with six image-tool buttons. Each tap requests the ACCESS_IMAGE_VIDEO permission.
 * Once it is granted, SelectPicActivity opens with a tool code from 1 to 6 left in its static
 * selectPicType field.
 */
package flc.ast.fragment;

import android.view.View;

import selrilio.sjly.xvte.R;

import flc.ast.databinding.FragmentEditBinding;

import flc.ast.activity.SelectPicActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public void initView() {
        mDataBinding.ivEditPicProcess.setOnClickListener(this);
        mDataBinding.ivEditFilter.setOnClickListener(this);
        mDataBinding.ivEditSticker.setOnClickListener(this);
        mDataBinding.ivEditLongMosaics.setOnClickListener(this);
        mDataBinding.ivEditGraffiti.setOnClickListener(this);
        mDataBinding.ivEditTonal.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Codes: process 1, filter 2, sticker 3, graffiti 4, tonal 5, long mosaics 6. The
        // numbering does not follow the order in which listeners are registered, and unmatched ids
        // do nothing.
        switch (view.getId()) {
            case R.id.ivEditPicProcess:
                jumpSelectPicActivity(1);
                break;
            case R.id.ivEditFilter:
                jumpSelectPicActivity(2);
                break;
            case R.id.ivEditSticker:
                jumpSelectPicActivity(3);
                break;
            case R.id.ivEditGraffiti:
                jumpSelectPicActivity(4);
                break;
            case R.id.ivEditTonal:
                jumpSelectPicActivity(5);
                break;
            case R.id.ivEditLongMosaics:
                jumpSelectPicActivity(6);
                break;
        }
    }

    /**
     * The static field is written just before startActivity so SelectPicActivity reads this tap's
     * code. A later tap overwrites it, and a denied permission leaves it unchanged.
     */
    private void jumpSelectPicActivity(int selectPicType) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("图片编辑功能，需申请文件存储权限，是否申请相关权限？")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPicActivity.selectPicType = selectPicType;
                        startActivity(SelectPicActivity.class);
                    }
                }).request();
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
