/*
 * Exposes thirty-one TextViews of a plot detail layout whose root is a ScrollView. mapBindings
 * walks the ScrollView and places every view whose id appears in viewsWithIds at that id's slot in
 * a 32-slot array, and the constructor then casts each slot to a field. Field names use different
 * wording from the resource ids, so the slot index, not the name, decides which view a field
 * holds. No variables are bound, so a rebind only clears the dirty flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class PlotDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tv_plot_id, 1);
    viewsWithIds.put(R.id.tv_plot_name, 2);
    viewsWithIds.put(R.id.tv_plot_code, 3);
    viewsWithIds.put(R.id.tv_wired_broadband, 4);
    viewsWithIds.put(R.id.tv_premises_network, 5);
    viewsWithIds.put(R.id.tv_detailed_address, 6);
    viewsWithIds.put(R.id.tv_name_grid, 7);
    viewsWithIds.put(R.id.tv_abnormal, 8);
    viewsWithIds.put(R.id.tv_administrative_areas, 9);
    viewsWithIds.put(R.id.tv_domain_name, 10);
    viewsWithIds.put(R.id.tv_house_number, 11);
    viewsWithIds.put(R.id.tv_population_size, 12);
    viewsWithIds.put(R.id.tv_remark, 13);
    viewsWithIds.put(R.id.tv_latitude, 14);
    viewsWithIds.put(R.id.tv_longitude, 15);
    viewsWithIds.put(R.id.tv_plot_alias, 16);
    viewsWithIds.put(R.id.tv_plot_resident, 17);
    viewsWithIds.put(R.id.tv_user_type, 18);
    viewsWithIds.put(R.id.tv_audit_type, 19);
    viewsWithIds.put(R.id.tv_general_investigation, 20);
    viewsWithIds.put(R.id.tv_plot_cover, 21);
    viewsWithIds.put(R.id.tv_plot_quality, 22);
    viewsWithIds.put(R.id.tv_plot_cover_type, 23);
    viewsWithIds.put(R.id.tv_plot_scotoma, 24);
    viewsWithIds.put(R.id.tv_plot_project, 25);
    viewsWithIds.put(R.id.tv_neighborhood_committee, 26);
    viewsWithIds.put(R.id.tv_molding_plot, 27);
    viewsWithIds.put(R.id.tv_cooperator, 28);
    viewsWithIds.put(R.id.tv_city, 29);
    viewsWithIds.put(R.id.tv_construction_mode, 30);
    viewsWithIds.put(R.id.tv_internationality_plot, 31);
  }
  /**
   * With all bits set at the start, hasPendingBindings is true until executeBindings clears the
   * flags.
   */
  private long dirtyFlags = -1L;
  // views
  private final android.widget.ScrollView rootLayout;
  public final android.widget.TextView tvNormal;
  public final android.widget.TextView tvManagementAreaCode;
  public final android.widget.TextView tvGenerationDimensionAuditStatus;
  public final android.widget.TextView tvCity;
  public final android.widget.TextView tvConstructionMode;
  public final android.widget.TextView tvCooperativeUnit;
  public final android.widget.TextView tvDetailedAddress;
  public final android.widget.TextView tvRegionalName;
  public final android.widget.TextView tvHasItBeenCensuses;
  public final android.widget.TextView tvDoorNumber;
  public final android.widget.TextView tvWhetherTheNationalStandardArea;
  public final android.widget.TextView tvLatitude;
  public final android.widget.TextView tvLongitude;
  public final android.widget.TextView tvWhetherThePlotIsFormed;
  public final android.widget.TextView tvGridName;
  public final android.widget.TextView tvResidentialDistrictCommitteeName;
  public final android.widget.TextView tvCommunityAlias;
  public final android.widget.TextView tvVillageCode;
  public final android.widget.TextView tvCoverageInResidentialArea;
  public final android.widget.TextView tvCellCoverageType;
  public final android.widget.TextView tvCommunityId;
  public final android.widget.TextView tvCommunity;
  public final android.widget.TextView tvResidentialProjectInformation;
  public final android.widget.TextView tvCommunityQuality;
  public final android.widget.TextView tvNumberHouseholds;
  public final android.widget.TextView tvCellBlindSpotInformation;
  public final android.widget.TextView tvPopulationSize;
  public final android.widget.TextView tvResidentNetworkType;
  public final android.widget.TextView tvRemark;
  public final android.widget.TextView tvCustomerType;
  public final android.widget.TextView tvBroadbandType;

  public PlotDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 32 covers the root at slot 0 and the 31 mapped TextViews; a new id at slot 32 would
    // need 33 here.
    final Object[] bindings = mapBindings(bindingComponent, root, 32, includedLayouts, viewsWithIds);
    this.rootLayout = (android.widget.ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    // Fields are not assigned in slot order, so check each index against the map
    // above. For example, tvNormal reads slot 8, which is tv_abnormal.
    this.tvNormal = (android.widget.TextView) bindings[8];
    // tvManagementAreaCode reads slot 9, tv_administrative_areas, and tvRegionalName below reads
    // slot 10, tv_domain_name.
    this.tvManagementAreaCode = (android.widget.TextView) bindings[9];
    // tvGenerationDimensionAuditStatus reads slot 19, tv_audit_type, and tvHasItBeenCensuses reads
    // slot 20, tv_general_investigation.
    this.tvGenerationDimensionAuditStatus = (android.widget.TextView) bindings[19];
    // Every slot holds a TextView, so a wrong index still casts without error and a mistake shows
    // up only on screen; tvCity (29) and tvConstructionMode (30) do match their ids by name.
    this.tvCity = (android.widget.TextView) bindings[29];
    this.tvConstructionMode = (android.widget.TextView) bindings[30];
    // tvCooperativeUnit reads slot 28, tv_cooperator, and tvWhetherTheNationalStandardArea reads
    // slot 31, tv_internationality_plot.
    this.tvCooperativeUnit = (android.widget.TextView) bindings[28];
    this.tvDetailedAddress = (android.widget.TextView) bindings[6];
    this.tvRegionalName = (android.widget.TextView) bindings[10];
    this.tvHasItBeenCensuses = (android.widget.TextView) bindings[20];
    // tvDoorNumber reads slot 11, tv_house_number.
    this.tvDoorNumber = (android.widget.TextView) bindings[11];
    this.tvWhetherTheNationalStandardArea = (android.widget.TextView) bindings[31];
    // tvLatitude and tvLongitude read adjacent slots 14 and 15. Swapping the indices would
    // show each value in the other's view.
    this.tvLatitude = (android.widget.TextView) bindings[14];
    this.tvLongitude = (android.widget.TextView) bindings[15];
    // tvWhetherThePlotIsFormed reads slot 27, tv_molding_plot, and tvGridName reads slot 7,
    // tv_name_grid.
    this.tvWhetherThePlotIsFormed = (android.widget.TextView) bindings[27];
    this.tvGridName = (android.widget.TextView) bindings[7];
    // Slot 26 is tv_neighborhood_committee.
    this.tvResidentialDistrictCommitteeName = (android.widget.TextView) bindings[26];
    // tvCommunityAlias reads slot 16, tv_plot_alias, and tvVillageCode reads slot 3, tv_plot_code.
    this.tvCommunityAlias = (android.widget.TextView) bindings[16];
    this.tvVillageCode = (android.widget.TextView) bindings[3];
    // tvCoverageInResidentialArea reads slot 21, tv_plot_cover, and tvCellCoverageType reads slot
    // 23, tv_plot_cover_type, which are two similar ids two slots apart.
    this.tvCoverageInResidentialArea = (android.widget.TextView) bindings[21];
    this.tvCellCoverageType = (android.widget.TextView) bindings[23];
    // tvCommunityId reads slot 1, tv_plot_id, and tvCommunity reads slot 2, tv_plot_name.
    this.tvCommunityId = (android.widget.TextView) bindings[1];
    this.tvCommunity = (android.widget.TextView) bindings[2];
    this.tvResidentialProjectInformation = (android.widget.TextView) bindings[25];
    this.tvCommunityQuality = (android.widget.TextView) bindings[22];
    // tvNumberHouseholds reads slot 17, tv_plot_resident, not slot 11 (tv_house_number), which
    // tvDoorNumber holds.
    this.tvNumberHouseholds = (android.widget.TextView) bindings[17];
    // tvCellBlindSpotInformation reads slot 24, tv_plot_scotoma.
    this.tvCellBlindSpotInformation = (android.widget.TextView) bindings[24];
    this.tvPopulationSize = (android.widget.TextView) bindings[12];
    // tvResidentNetworkType reads slot 5, tv_premises_network, and tvBroadbandType reads slot 4,
    // tv_wired_broadband.
    this.tvResidentNetworkType = (android.widget.TextView) bindings[5];
    this.tvRemark = (android.widget.TextView) bindings[13];
    // tvCustomerType reads slot 18, tv_user_type, while tvGenerationDimensionAuditStatus holds
    // tv_audit_type at 19.
    this.tvCustomerType = (android.widget.TextView) bindings[18];
    this.tvBroadbandType = (android.widget.TextView) bindings[4];
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor registered zero observable fields.
    return false;
  }
}
