/*
 * Builds a full-screen popup holding a grid with one numbered cell per topic passed in. A cell
 * gets the flag 1 when the EXUser table has a row with that topic's code for the cached logged-in
 * user, and 0 otherwise. Tapping a cell makes it the only selected one, posts an EXNumET with its
 * position on the default EventBus, and closes the popup. setStatu lets the owner flag further
 * cells while the popup is open. A logged-in user must already be in the two-level cache before
 * construction.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.dao.EXUserDao;
import com.lanvano.railcomcloudplatform.data.dao.EXTopic;
import com.lanvano.railcomcloudplatform.data.dao.EXUser;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.EXNumET;
import com.lanvano.railcomcloudplatform.data.model.item.NumBean;
import com.mimetor.base.util.StorageUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GoPostionPopupWindow extends PopupWindow {

    private ChoosePostionAdapter choosePostionAdapter;
    private GridView chooseGridview;
    Context mContext;
    private List<NumBean> list = new ArrayList<>();
    /**
     * Serves as a scratch flag for each topic: it is reset to 0 for every topic and set to 1 when
     * any EXUser row matches that topic's code.
     */
    private int x = 0;

    private LayoutInflater mInflater;
    private View mContentView;
    private CacheDoubleUtils mDoubleCacheUtils;

    public GoPostionPopupWindow(Context context, ArrayList<EXTopic> exTopicOptionses) {
        super(context);

        this.mContext = context;

        // Keeps the disk half of the cache in the "obj" cache directory. Paired with the memory
        // cache, it is where getCachedUser looks up the logged-in user.
        CacheDiskUtils cacheConfig = CacheDiskUtils.getInstance(StorageUtils.getCacheDir(mContext, "obj"));
        mDoubleCacheUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheConfig);

        // Loads the EXUser rows for the current user code. getCachedUser must return a user here,
        // or the getUserCode call fails.
        List<EXUser> exUsers = CloudPlatformApp.getDaoSession().getEXUserDao().queryBuilder()
                .where(EXUserDao.Properties.USER_ID.eq(getCachedUser().getUserCode())).list();

        // With no rows, every cell gets 0, the same result the loop below would give. Cell numbers
        // are i + 1, so cell n sits at grid position n - 1.
        if (exUsers.size() == 0) {
            //如果数据库中的数据为空
            for (int i = 0; i < exTopicOptionses.size(); i++) {
                this.list.add(new NumBean((i + 1), false, 0));
            }
        } else {
            //如果数据库数据不为空
            for (int i = 0; i < exTopicOptionses.size(); i++) {
                x = 0;
                for (EXUser item : exUsers) {
                    if (exTopicOptionses.get(i).getTopicCode().equals(item.getTopicCode())) {
                        x = 1;
                    }
                }
                if (x == 0) {
                    this.list.add(new NumBean((i + 1), false, 0));
                } else {
                    this.list.add(new NumBean((i + 1), false, 1));
                }
            }
        }

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.dialog_num, null);

        // 设置弹出窗体的View
        setContentView(mContentView);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.dialogWindowAnim);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        setFocusable(true);
        //设置弹出窗体可dissmiss
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        this.setTouchable(true);
        // initView looks up the grid in mContentView, so it must run after the inflate.
        initView();

    }

    private void initView() {
        chooseGridview = (GridView) mContentView.findViewById(R.id.hbgridview);
        choosePostionAdapter = new ChoosePostionAdapter(list, mContext);
        chooseGridview.setAdapter(choosePostionAdapter);

        chooseGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is updated before the event is posted and the popup is closed.
                setPostion(position);
                EventBus.getDefault().post(new EXNumET(position,true, 2));
                dismiss();
            }
        });
    }

    //设置item颜色
    public void setStatu(int position) {
        this.list.get(position).setStaus(1);
        choosePostionAdapter.notifyDataSetChanged();
    }

    //设置选中item状态
    public void setPostion(int postion) {
        // Clears every click flag before setting the chosen one, so at most one cell is selected.
        // A position outside the list throws IndexOutOfBoundsException.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setClick(false);
        }
        this.list.get(postion).setClick(true);
        choosePostionAdapter.notifyDataSetChanged();
    }

    public UserBean getCachedUser() {
        return mDoubleCacheUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }
}
