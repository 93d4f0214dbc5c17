package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

/**
 * Binding for the plot detail layout: 31 TextViews inside a ScrollView root, with no variables.
 */
public class PlotDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots run from 1 to 31 without gaps. A new view takes slot 32, and the array size below then
    // grows to 33.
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
   * -1L sets all 64 bits, so the binding counts as pending even before invalidateAll runs.
   */
  private long dirtyFlags = -1L;
  // views
  private final android.widget.ScrollView rootLayout;
  public final android.widget.TextView abnormalText;
  public final android.widget.TextView administrativeAreasText;
  public final android.widget.TextView auditTypeText;
  public final android.widget.TextView cityText;
  public final android.widget.TextView constructionModeText;
  public final android.widget.TextView cooperatorText;
  public final android.widget.TextView detailedAddressText;
  public final android.widget.TextView domainNameText;
  public final android.widget.TextView generalInvestigationText;
  public final android.widget.TextView houseNumberText;
  public final android.widget.TextView internationalityPlotText;
  public final android.widget.TextView latitudeText;
  public final android.widget.TextView longitudeText;
  public final android.widget.TextView moldingPlotText;
  public final android.widget.TextView nameGridText;
  public final android.widget.TextView neighborhoodCommitteeText;
  public final android.widget.TextView plotAliasText;
  public final android.widget.TextView plotCodeText;
  public final android.widget.TextView plotCoverText;
  public final android.widget.TextView plotCoverTypeText;
  public final android.widget.TextView plotIdText;
  public final android.widget.TextView plotNameText;
  public final android.widget.TextView plotProjectText;
  public final android.widget.TextView plotQualityText;
  public final android.widget.TextView plotResidentText;
  public final android.widget.TextView plotScotomaText;
  public final android.widget.TextView populationSizeText;
  public final android.widget.TextView premisesNetworkText;
  public final android.widget.TextView remarkText;
  public final android.widget.TextView userTypeText;
  public final android.widget.TextView wiredBroadbandText;

  public PlotDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 32 covers the root at slot 0 plus the 31 text views at slots 1 to 31.
    final Object[] bindings = mapBindings(bindingComponent, root, 32, includedLayouts, viewsWithIds);
    this.rootLayout = (android.widget.ScrollView) bindings[0];
    // The tag is cleared before setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    // Fields are assigned in name order, not slot order, so check each index against the map
    // above. For example, abnormalText reads slot 8, which is tv_abnormal.
    this.abnormalText = (android.widget.TextView) bindings[8];
    this.administrativeAreasText = (android.widget.TextView) bindings[9];
    this.auditTypeText = (android.widget.TextView) bindings[19];
    this.cityText = (android.widget.TextView) bindings[29];
    this.constructionModeText = (android.widget.TextView) bindings[30];
    this.cooperatorText = (android.widget.TextView) bindings[28];
    this.detailedAddressText = (android.widget.TextView) bindings[6];
    this.domainNameText = (android.widget.TextView) bindings[10];
    this.generalInvestigationText = (android.widget.TextView) bindings[20];
    this.houseNumberText = (android.widget.TextView) bindings[11];
    this.internationalityPlotText = (android.widget.TextView) bindings[31];
    // latitudeText and longitudeText read adjacent slots 14 and 15. Swapping the indices would
    // show each value in the other's view.
    this.latitudeText = (android.widget.TextView) bindings[14];
    this.longitudeText = (android.widget.TextView) bindings[15];
    this.moldingPlotText = (android.widget.TextView) bindings[27];
    this.nameGridText = (android.widget.TextView) bindings[7];
    this.neighborhoodCommitteeText = (android.widget.TextView) bindings[26];
    this.plotAliasText = (android.widget.TextView) bindings[16];
    this.plotCodeText = (android.widget.TextView) bindings[3];
    this.plotCoverText = (android.widget.TextView) bindings[21];
    this.plotCoverTypeText = (android.widget.TextView) bindings[23];
    this.plotIdText = (android.widget.TextView) bindings[1];
    this.plotNameText = (android.widget.TextView) bindings[2];
    this.plotProjectText = (android.widget.TextView) bindings[25];
    this.plotQualityText = (android.widget.TextView) bindings[22];
    this.plotResidentText = (android.widget.TextView) bindings[17];
    this.plotScotomaText = (android.widget.TextView) bindings[24];
    this.populationSizeText = (android.widget.TextView) bindings[12];
    this.premisesNetworkText = (android.widget.TextView) bindings[5];
    this.remarkText = (android.widget.TextView) bindings[13];
    this.userTypeText = (android.widget.TextView) bindings[18];
    this.wiredBroadbandText = (android.widget.TextView) bindings[4];
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is ever used, since there are no variables to track separately.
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
    // Flags are read and reset inside the lock, so an invalidateAll on another thread is either
    // seen here or left pending for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id is reported as set, and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change here ever requests a rebind.
    return false;
  }
}
