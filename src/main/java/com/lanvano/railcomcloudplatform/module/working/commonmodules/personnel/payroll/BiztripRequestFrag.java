/*
 * Runs the business-trip request form. It binds the layout and sends every picker field to one
 * click handler. Each picker shows the chosen label and keeps the matching code in the view's tag.
 * The people tree, trip types and vehicles arrive through the view model's travelBaseData, and the
 * people, type and vehicle dialogs read those fields when they open. The trip-category field
 * changes the layout: one category shows a single round-trip block, the other builds a stack of
 * inflated detail rows. On submit, onClick collects tags, texts and rows and passes them to
 * viewModel.submitTrip, whose submitResult observer closes the activity on success.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.blankj.utilcode.util.ToastUtils;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.local.BaseListAdapter;
import com.lanvano.railcomcloudplatform.data.local.DateUtils;
import com.lanvano.railcomcloudplatform.data.model.Picker;
import com.lanvano.railcomcloudplatform.data.model.PickerCheck;
import com.lanvano.railcomcloudplatform.data.model.item.AddTripdetailBean;
import com.lanvano.railcomcloudplatform.data.model.item.ToolListBean;
import com.lanvano.railcomcloudplatform.data.model.item.TreeNode;
import com.lanvano.railcomcloudplatform.data.model.item.TypeListBean;
import com.lanvano.railcomcloudplatform.databinding.FragBiztripRequestBinding;
import com.lanvano.railcomcloudplatform.databinding.ItemBiztripDetailBinding;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.yanzhenjie.album.Action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 出差提交.
 */
public class BiztripRequestFrag extends BaseTitleFragment implements
    View.OnClickListener, Action<List<String>> {

  /**
   * Root binding for the form; every handler reads and writes the form's views through it.
   */
  private FragBiztripRequestBinding binding;
  private BiztripRequestVm viewModel;
  private PictureAdapter adapter;
  private List<String> photoPaths;
  /**
   * Null until the travelBaseData success branch fills it, which is why the people click checks
   * for null or empty first.
   */
  private ArrayList<TreeNode> personList;
  private List<TypeListBean> typeList;
  private List<ToolListBean> toolList;
  /**
   * Set only in onActivityResult from TreeAct's tree_id; submitTrip refuses the form while it is
   * empty.
   */
  private String treeId;
  /**
   * Each confirmed external name is appended here already checked; the checkbox dialog later edits
   * these same objects in place.
   */
  private List<PickerCheck> externalPersons = new ArrayList<>();
  /**
   * Index handed to addTripRow for the next detail row; tv_add_trip raises it before adding, and
   * choosing the round-trip label resets it to 0.
   */
  int tripCount = 0;


  /**
   * Creates the fragment with an empty argument bundle; nothing in this class reads arguments
   * back.
   */
  public static BiztripRequestFrag newInstance() {
    Bundle args = new Bundle();
    BiztripRequestFrag fragment = new BiztripRequestFrag();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.frag_biztrip_request, container, false);
    viewModel = BizTripRequestAct.obtainViewModel(requireActivity());

    initTitleBar();
    setTitleText(getString(R.string.biz_trip_request));

    // All these views go to this fragment's onClick, which switches on the view id, so a new
    // clickable field needs both a listener here and a case there.
    binding.tvBusinessPeople.setOnClickListener(this);
    binding.tvBusinessType.setOnClickListener(this);
    binding.tvMeansTransportation.setOnClickListener(this);
    binding.tvStartTime.setOnClickListener(this);
    binding.tvEndTime.setOnClickListener(this);
    binding.tvTripType.setOnClickListener(this);
    binding.tvClickExternalPersonnel.setOnClickListener(this);
    binding.tvExternalPersonnel.setOnClickListener(this);
    binding.btnEndBottom.setOnClickListener(this);
    binding.tvAddTrip.setOnClickListener(this);


    return binding.getRoot();
  }

  @Override
  protected void initData() {
    // photoPaths is new at this point, so the check below always passes and the adapter starts
    // with a one-element list holding null.
    photoPaths = new ArrayList<>();
    binding.rvPictures.setLayoutManager(new LinearLayoutManager(getContext(),
        LinearLayoutManager.HORIZONTAL, false));
    adapter = new PictureAdapter();
    // Registers this fragment as the adapter's Action callback; onAction forwards each result to
    // handlePhotos.
    adapter.setCallback(this);
    if (photoPaths.isEmpty()) {
      photoPaths = Lists.newArrayList(new String[]{null});
    }
    adapter.updateItems(photoPaths);
    binding.rvPictures.setAdapter(adapter);

    // Starts the base-data load; its loading, success and error states arrive through the observer
    // registered just below.
    viewModel.loadBaseData();

    viewModel.travelBaseData.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      // Both observers look up the loading dialog under the same tag so they reuse one instance; a
      // new one is created only when nothing is registered under that tag.
      CustomDialogFragCompat dialog = (CustomDialogFragCompat)
          requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
      if (dialog == null) {
        dialog = CustomDialogFragCompat.newInstance(null);
      }
      switch (resource.status) {
        // 加载中
        case 0:
          // The isAdded check stops the same instance from being shown twice when several loading
          // states arrive in a row.
          if (!dialog.isAdded()) {
            dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        // 成功
        case 1:
          if (dialog.isVisible()) {
            dialog.dismiss();
          }

          // These lists feed the people, business-type and vehicle pickers; dialogs build their
          // adapters when opened, so new data only affects dialogs opened afterwards.
          personList = resource.data.getPersonList();
          typeList = resource.data.getTypeList();
          toolList = resource.data.getToolList();

          break;
        // 失败
        case 2:
          if (dialog.isVisible()) {
            dialog.dismiss();
          }
          ToastUtils.showShort(resource.message);
          break;
        default:
          break;
      }
    });

    viewModel.submitResult.observe(this, resource -> {
      Preconditions.checkNotNull(resource);
      CustomDialogFragCompat dialog = (CustomDialogFragCompat)
          requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
      if (dialog == null) {
        dialog = CustomDialogFragCompat.newInstance(null);
      }
      switch (resource.status) {
        // 加载中
        case 0:
          if (!dialog.isAdded()) {
            dialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
          }
          break;
        // 成功
        case 1:
          if (dialog.isVisible()) {
            dialog.dismiss();
          }

          // The success payload is the server's reply string, shown as a long toast just before
          // the host activity closes.
          ToastUtils.showLong(resource.data);

          requireActivity().finish();

          break;
        // 失败
        case 2:
          if (dialog.isVisible()) {
            dialog.dismiss();
          }
          ToastUtils.showShort(resource.message);
          break;
        default:
          break;
      }
    });

    //行程类别变化
    binding.tvTripType.addTextChangedListener(new TextWatcher() {
      // Only afterTextChanged does anything; this callback and onTextChanged are left empty.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The label compared here is the one showTripTypeDialog gives the "WF" entry, so this
        // branch follows that choice. Choosing it clears every detail row and resets tripCount so
        // rows restart at index 0. Any other label hides the round-trip block and, when no detail
        // row exists yet, appends a row at index tripCount.
        if (binding.tvTripType.getText().toString().equals("\u5f80\u8fd4")) {
          binding.llRoundTrip.setVisibility(View.VISIBLE);
          binding.llTripDetails.removeAllViews();
          binding.tvAddTrip.setVisibility(View.GONE);
          tripCount = 0;
        } else {
          // Trace: picking DC with no rows adds row 0 at tripCount 0; picking WF then removes it
          // and resets tripCount; picking DC again adds a fresh row 0.
          binding.llRoundTrip.setVisibility(View.GONE);
          binding.tvAddTrip.setVisibility(View.VISIBLE);
          if (binding.llTripDetails.getChildCount() == 0) {
            addTripRow(tripCount);
          }
        }
      }
    });


  }


  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_end_bottom: {

        // The picture paths come from the picture adapter.
        List<String> paths = adapter.getPaths();
        // Business type, trip type and vehicle are sent as the codes the picker dialogs stored in
        // each tag. An unpicked field gives an empty string, which submitTrip rejects for the
        // first two, and for the vehicle only when the type is WF.
        String businessType = (binding.tvBusinessType.getTag() == null)
            ? "" : binding.tvBusinessType.getTag().toString();
        String type = (binding.tvTripType.getTag() == null)
            ? "" : binding.tvTripType.getTag().toString();
        String startTime = binding.tvStartTime.getText().toString();
        String endTime = binding.tvEndTime.getText().toString();
        String reason = binding.etTripReason.getText().toString();
        String vehicle = (binding.tvMeansTransportation.getTag() == null)
            ? "" : binding.tvMeansTransportation.getTag().toString();
        String departCity = binding.etDepartureCity.getText().toString();
        String arriveCity = binding.etArrivalCity.getText().toString();
        String remark = binding.etRemark.getText().toString();
        // The external names are sent exactly as the field displays them, comma-joined, not
        // rebuilt from externalPersons.
        String detail = binding.tvExternalPersonnel.getText().toString();
        // Null when any row has an empty required field; for a non-WF trip, submitTrip then shows
        // a toast and stops.
        List<AddTripdetailBean> list = collectTripDetails();

        viewModel.submitTrip(businessType, type, startTime, endTime, reason, vehicle,
            departCity, arriveCity, remark, treeId, detail, list, paths);

        break;
      }
      //人员选择
      case R.id.tv_business_people: {
        // Covers both cases: base data has not arrived yet, or it came back with no people.
        if (personList == null || personList.size() < 1) {
          ToastUtils.showShort("\u51fa\u5dee\u4eba\u83b7\u53d6\u5931\u8d25!");
          return;
        }
        ArrayList<TreeNode> list = (ArrayList<TreeNode>) personList.get(0).getChildren();
        // Sends the whole person tree to TreeAct with request code 0; onActivityResult picks up
        // the choice when the result code is 1.
        Intent intent = new Intent(requireActivity(), TreeAct.class);
        intent.putExtra("personList", personList);
        startActivityForResult(intent, 0);
        break;
      }
      //出差类型
      case R.id.tv_business_type: {
        showTypeDialog(typeList, binding.tvBusinessType);
        break;
      }
      //开始时间
      case R.id.tv_start_time: {
        // The picker opens on the date already shown, parsed as yyyy-MM-dd, and this TextView is
        // passed to it as the target field.
        Calendar calendar = DateUtils.str2Calendar(binding.tvStartTime.getText().toString(),
            "yyyy-MM-dd");
        DateUtils.showDatePickerDialog(requireActivity(), calendar, binding.tvStartTime);
        break;
      }
      //结束时间
      case R.id.tv_end_time: {
        Calendar calendar = DateUtils.str2Calendar(binding.tvEndTime.getText().toString(),
            "yyyy-MM-dd");
        DateUtils.showDatePickerDialog(requireActivity(), calendar, binding.tvEndTime);
        break;
      }
      //外部人员点击
      case R.id.tv_click_external_personnel: {
        showExternalPersonInput(binding.tvExternalPersonnel);
        break;
      }
      //外部人员列表
      case R.id.tv_external_personnel: {
        // With no external names yet the checkbox list would be empty, so the name input opens
        // instead.
        if (externalPersons.size() < 1) {
          showExternalPersonInput(binding.tvExternalPersonnel);
          return;
        }
        showExternalPersonDialog(externalPersons, binding.tvExternalPersonnel);
        break;
      }
      //出行工具
      case R.id.tv_means_transportation: {
        showToolDialog(toolList, binding.tvMeansTransportation);
        break;
      }
      //行程类型
      case R.id.tv_trip_type: {
        showTripTypeDialog(binding.tvTripType);
        break;
      }
      case R.id.tv_add_trip: {
        // The counter is raised before the row is added. Trace: after DC adds row 0 at tripCount
        // 0, taps add rows at 1, then 2, each after the existing rows.
        tripCount++;
        addTripRow(tripCount);
        break;
      }
      default: {
        break;
      }

    }
  }

  /**
   * Callback from the picture adapter; the request code and path list go straight to handlePhotos.
   */
  @Override
  public void onAction(int requestCode, List<String> result) {
    handlePhotos(requestCode, result);
  }

  /**
   * Only result code 1 counts. In that case tree_name becomes the people field's text and tree_id
   * is kept for submit. Any other code, including a cancel, leaves both unchanged.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 1) {
      binding.tvBusinessPeople.setText(data.getStringExtra("tree_name"));
      treeId = data.getStringExtra("tree_id");
    }
  }

  /**
   * Used by the main vehicle field and by every detail row: the picked entry's name is shown and
   * its code stored as the tag, which onClick and collectTripDetails read back.
   */
  private void showToolDialog(List<ToolListBean> list, TextView textView) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
    builder.setAdapter(new ToolAdapter(list), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        textView.setText(list.get(which).getName());
        textView.setTag(list.get(which).getCode());
      }
    });
    builder.setTitle("\u4ea4\u901a\u5de5\u5177");
    builder.show();
  }

  /**
   * Same name-to-text and code-to-tag pattern as showToolDialog, applied to the business type.
   */
  private void showTypeDialog(List<TypeListBean> list, TextView textView) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
    builder.setAdapter(new TypeAdapter(list), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        textView.setText(list.get(which).getName());
        textView.setTag(list.get(which).getCode());
      }
    });
    builder.setTitle("\u51fa\u5dee\u7c7b\u578b");
    builder.show();
  }

  /**
   * Offers the two fixed trip categories. The id (WF or DC) goes into the tag and becomes
   * submitTrip's type. Setting the label fires the text watcher that swaps the layout.
   */
  private void showTripTypeDialog(TextView textView) {
    List<Picker> list = new ArrayList<>();
    list.add(new Picker("WF", "\u5f80\u8fd4"));
    list.add(new Picker("DC", "\u5355\u7a0b/\u591a\u7a0b"));
    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
    builder.setAdapter(new PickerAdapter(list), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        textView.setText(list.get(which).getName());
        textView.setTag(list.get(which).getId());
      }
    });
    builder.setTitle("\u884c\u7a0b\u7c7b\u522b");
    builder.show();
  }

  /**
   * Each confirmed non-empty name is added to externalPersons as checked and joined onto the field
   * text with a comma; for example, field A plus input B gives A,B. Cancel or empty input only
   * closes the dialog.
   */
  private void showExternalPersonInput(TextView textView) {
    MyAlertInputDialog dialog = new MyAlertInputDialog(requireActivity()).builder()
        .setTitle("\u8bf7\u8f93\u5165\u5916\u90e8\u4eba\u5458\u59d3\u540d")
        .setEditText("");
    dialog.setPositiveButton("\u786e\u8ba4", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!TextUtils.isEmpty(dialog.getResult())) {
          externalPersons.add(new PickerCheck("", dialog.getResult(), true));
          String names = textView.getText().equals("")
              ? dialog.getResult() : textView.getText().toString() + "," + dialog.getResult();
          textView.setText(names);
        }
        dialog.dismiss();
      }
    }).setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Shows every external person with a checkbox. Tapping a row does nothing, because checkbox
   * clicks update the items directly. OK sets the field to the checked names joined by commas, so
   * unchecking a name drops it from the field while it stays in externalPersons. With none
   * checked, the field is cleared.
   */
  private void showExternalPersonDialog(List<PickerCheck> list, TextView textView) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
    PickerCheckAdapter checkAdapter = new PickerCheckAdapter(list);
    builder.setAdapter(checkAdapter, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

          }
        })
        .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            String names = checkAdapter.getCheckedNames() != null ? checkAdapter.getCheckedNames() :
                textView.getText().toString();
            textView.setText(names);
          }
        });
    builder.setTitle("\u5916\u90e8\u4eba\u5458");
    builder.show();
  }

  /**
   * Inflates one detail row, connects its vehicle field and both date fields to the same pickers
   * as the main form, and inserts the row into llTripDetails at pos. No reference to the row is
   * kept; collectTripDetails later finds its fields by id.
   */
  private void addTripRow(final int pos) {
    View view = LayoutInflater.from(requireActivity())
        .inflate(R.layout.item_biztrip_detail, binding.llTripDetails, false);
    final ItemBiztripDetailBinding itemBiztripDetailBinding = ItemBiztripDetailBinding.bind(view);
    itemBiztripDetailBinding.tvMeansTransportation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showToolDialog(toolList, itemBiztripDetailBinding.tvMeansTransportation);
      }
    });

    itemBiztripDetailBinding.tvDepartureDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Calendar calendar = DateUtils.str2Calendar(
            itemBiztripDetailBinding.tvDepartureDate.getText().toString(), "yyyy-MM-dd");
        DateUtils.showDatePickerDialog(requireActivity(), calendar,
            itemBiztripDetailBinding.tvDepartureDate);
      }
    });

    itemBiztripDetailBinding.tvLeaveDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Calendar calendar = DateUtils.str2Calendar(
            itemBiztripDetailBinding.tvLeaveDate.getText().toString(), "yyyy-MM-dd");
        DateUtils.showDatePickerDialog(requireActivity(), calendar,
            itemBiztripDetailBinding.tvLeaveDate);
      }
    });

    // pos must lie between 0 and the current child count, as ViewGroup.addView requires of an
    // index.
    binding.llTripDetails.addView(view, pos);
  }

  /**
   * Reads every row in layout order into a bean. If any row lacks vehicle text, a city or a date,
   * the whole result is null rather than a partial list; the remark may be empty. The vehicle is
   * sent as the tag code set by showToolDialog.
   */
  private List<AddTripdetailBean> collectTripDetails() {
    List<AddTripdetailBean> list = new ArrayList<>();
    for (int i = 0; i < binding.llTripDetails.getChildCount(); i++) {
      View child = binding.llTripDetails.getChildAt(i);
      TextView vehicle = (TextView) child.findViewById(R.id.tv_means_transportation);
      EditText eDepartCity = (EditText) child.findViewById(R.id.et_departure_city);
      EditText eArriveCity = (EditText) child.findViewById(R.id.et_arrival_city);
      TextView tDepartTime = (TextView) child.findViewById(R.id.tv_departure_date);
      TextView tLeaveTime = (TextView) child.findViewById(R.id.tv_leave_date);
      EditText eRemark = (EditText) child.findViewById(R.id.et_remark);

      if (TextUtils.isEmpty(vehicle.getText()) || TextUtils.isEmpty(
          eDepartCity.getText().toString()) || TextUtils.isEmpty(
          eArriveCity.getText().toString()) || TextUtils.isEmpty(
          tDepartTime.getText().toString()) || TextUtils.isEmpty(
          tLeaveTime.getText().toString())) {
        return null;
      }
      AddTripdetailBean addTripdetailBean = new AddTripdetailBean();
      addTripdetailBean.setVehicle(vehicle.getTag().toString());
      addTripdetailBean.setDepartCity(eDepartCity.getText().toString());
      addTripdetailBean.setArriveCity(eArriveCity.getText().toString());
      addTripdetailBean.setDepartTime(tDepartTime.getText().toString());
      addTripdetailBean.setLeaveTime(tLeaveTime.getText().toString());
      addTripdetailBean.setRemark(eRemark.getText().toString());
      list.add(addTripdetailBean);
    }
    return list;
  }

  //图片回调
  public void handlePhotos(int requestCode, List<String> result) {

  }

  /**
   * Checkbox list over PickerCheck items. Clicks write straight into the items, so the checked
   * state survives in the caller's list after the dialog closes.
   */
  private class PickerCheckAdapter extends BaseListAdapter<PickerCheck> {

    public PickerCheckAdapter(List<PickerCheck> list) {
      super(list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      final CheckHolder holder;
      // Reuses views through a holder kept in the tag; the click listener is replaced on every
      // bind so it always targets the current item.
      if (convertView == null) {
        holder = new CheckHolder();
        convertView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.act_people_search_item, null);
        holder.checkBox = (CheckBox) convertView.findViewById(R.id.select_checkbox);
        holder.nameView = (TextView) convertView.findViewById(R.id.tv_select_name);
        convertView.setTag(holder);
      } else {
        holder = (CheckHolder) convertView.getTag();
      }
      final PickerCheck item = mAdapterDatas.get(position);
      holder.nameView.setText(item.getName());
      holder.checkBox.setChecked(item.isChecked());
      holder.checkBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Copies the box's new state into the model; because the listener is rebound on each
          // bind, a recycled view cannot write to the item it showed before.
          item.setChecked(holder.checkBox.isChecked());
        }
      });
      return convertView;
    }

    public List<PickerCheck> getCheckedItems() {
      List<PickerCheck> list = new ArrayList<>();
      for (int i = 0; i < mAdapterDatas.size(); i++) {
        if (mAdapterDatas.get(i).isChecked()) {
          list.add(mAdapterDatas.get(i));
        }
      }
      return list;
    }

    /**
     * Joins the checked names with commas and trims the last one; for example, A and C checked
     * gives A,C. With none checked it returns an empty string.
     */
    public String getCheckedNames() {
      List<PickerCheck> list = getCheckedItems();
      if (list.size() < 1) {
        return "";
      }
      String names = "";
      for (PickerCheck item : list) {
        names += item.getName() + ",";
      }
      return names.substring(0, names.length() - 1);
    }

    class CheckHolder {
      CheckBox checkBox;
      TextView nameView;
    }
  }

  /**
   * Shows each tool's name in a platform single-line row; the click handler in showToolDialog maps
   * the position back to the same list.
   */
  private class ToolAdapter extends BaseListAdapter<ToolListBean> {

    public ToolAdapter(List<ToolListBean> list) {
      super(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
      }
      ((TextView) convertView).setText(mAdapterDatas.get(position).getName());
      return convertView;
    }
  }

  /**
   * Same single-line row as ToolAdapter, used for the fixed trip categories.
   */
  private class PickerAdapter extends BaseListAdapter<Picker> {

    public PickerAdapter(List<Picker> list) {
      super(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
      }
      ((TextView) convertView).setText(mAdapterDatas.get(position).getName());
      return convertView;
    }
  }

  /**
   * Same single-line row as ToolAdapter, used for the business types.
   */
  private class TypeAdapter extends BaseListAdapter<TypeListBean> {

    public TypeAdapter(List<TypeListBean> list) {
      super(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
      }
      ((TextView) convertView).setText(mAdapterDatas.get(position).getName());
      return convertView;
    }
  }

}
