/*
 * Lets the user write a rectification description and pick photos for one inspection item, then
 * commit them back to the calling screen. Router.injectParams fills inspectionItems, position and
 * status when the view is created. initView then sets up a horizontal photo list. The commit menu
 * item stores the description and photo paths on the item at position, posts a RectifyInfoEvent
 * carrying the whole list, and goes back. The fragment is registered as the picture adapter's
 * callback through the Action interface.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.event.RectifyInfoEvent;
import com.lanvano.railcomcloudplatform.data.model.item.InspectionOrderdetailsItem;
import com.lanvano.railcomcloudplatform.data.model.item.RectifyInfo;
import com.lanvano.railcomcloudplatform.databinding.RectificationInstructionsBinding;
import com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll.PictureAdapter;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.yanzhenjie.album.Action;

import java.util.ArrayList;
import java.util.List;

public class SubmitCorrectiveFrag extends BaseTitleFragment implements Action  {


    /**
     * Filled only by argument injection; position indexes into this list.
     */
    ArrayList<InspectionOrderdetailsItem> inspectionItems;
    int position;
    String status;
    private RectificationInstructionsBinding binding;

    private PictureAdapter mPictureAdapter;
    /**
     * 整改照片
     */
    private List<String> mPictures;


    public void onPicturesSelected(int requestCode, List<String> pictures) {

    }

    @Override
    public void onAction(int requestCode, Object data) {
        onPicturesSelected(requestCode, (List<String>) data);
    }


    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_submit_corrective, container, false);
        // Has to run before any code reads inspectionItems, position or status, since those fields
        // are set only from getArguments() here.
        Router.injectParams(this);
        initTitleBar();
        setTitleText(getString(R.string.submit_corrective));
        addMenuItem(R.integer.menu_item_filter_markers, getString(R.string.commit));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mPictures = new ArrayList<>();
        binding.rvRectifyHorz.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mPictureAdapter = new PictureAdapter();
        mPictureAdapter.setCallback(this);
        // mPictures was just created empty, so this branch always runs and the adapter starts with
        // one null item rather than none.
        if (mPictures.isEmpty()) {
            mPictures = Lists.newArrayList(new String[]{null});
        }
        mPictureAdapter.updateItems(mPictures);
        binding.rvRectifyHorz.setAdapter(mPictureAdapter);

    }

    @Override
    protected boolean onMenuItemClick(int id, String title) {
        if (id == R.integer.menu_item_filter_markers) {
            List<String> rectifyUrl = mPictureAdapter.getPaths();
            String rectifyofDes = binding.etRectificationInstructions.getText().toString();
            // Only a null path list blocks the commit, so an empty path list with a non-empty
            // description still passes.
            if (rectifyUrl != null && !TextUtils.isEmpty(rectifyofDes)) {
                // If the item already has a RectifyInfo, it is reused and only its description and
                // paths are replaced, so its other fields keep their values.
                if (inspectionItems.get(position).getRectifyInfo() == null) {
                    RectifyInfo rectifyInfo = new RectifyInfo();
                    rectifyInfo.setDescription(rectifyofDes);
                    rectifyInfo.setRectifyUrl(rectifyUrl);
                    inspectionItems.get(position).setRectifyInfo(rectifyInfo);
                } else {
                    RectifyInfo rectifyInfo = inspectionItems.get(position).getRectifyInfo();
                    rectifyInfo.setDescription(rectifyofDes);
                    rectifyInfo.setRectifyUrl(rectifyUrl);
                    inspectionItems.get(position).setRectifyInfo(rectifyInfo);
                }
                // The event names the edited index together with the full list; for example,
                // position 2 means inspectionItems.get(2) now holds the new RectifyInfo.
                RectifyInfoEvent mRectifyInfoEvent = new RectifyInfoEvent();
                mRectifyInfoEvent.setPosition(position);
                mRectifyInfoEvent.setShow(true);
                mRectifyInfoEvent.setList(inspectionItems);
                postEvent(mRectifyInfoEvent);
                // Leaves the screen only after the event is posted, so the result is already sent
                // when the previous screen shows again.
                requireActivity().onBackPressed();
            } else {
                ToastUtils.showShort("整改说明或者图片未选择");
            }
        }
        // Every menu id reaches the base handler, including after a successful commit.
        return super.onMenuItemClick(id, title);
    }

}
