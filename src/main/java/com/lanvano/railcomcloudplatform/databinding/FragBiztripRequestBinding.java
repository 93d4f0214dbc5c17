/*
 * Looks up the seventeen views of the business-trip form by id, once, in the constructor, and
 * holds them as final public fields for the screen to read and wire. There is no slot table, dirty
 * flag or rebind cycle here: each field is a plain findViewById on the root. A field is null when
 * its id is absent from the inflated tree.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/** Binding for frag_biztrip_request: the business-trip form. */
public class FragBiztripRequestBinding extends ViewsBinding {
    public final TextView tvBusinessType;
    public final TextView tvTripType;
    public final TextView tvBusinessPeople;
    public final TextView tvExternalPersonnel;
    public final TextView tvClickExternalPersonnel;
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final EditText etTripReason;
    public final LinearLayout llRoundTrip;
    public final TextView tvMeansTransportation;
    public final EditText etDepartureCity;
    public final EditText etArrivalCity;
    public final EditText etRemark;
    public final LinearLayout llTripDetails;
    public final TextView tvAddTrip;
    public final RecyclerView rvPictures;
    public final Button btnEndBottom;

    /**
     * Nothing is inflated here; it wraps an existing root and passes the default
     * DataBindingComponent through unchanged.
     */
    public static FragBiztripRequestBinding bind(View root) {
        return new FragBiztripRequestBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Each lookup takes its view type from the field it is assigned to, so an id that exists but
     * holds another class (for example an ImageView under tv_business_type) throws
     * ClassCastException at that assignment.
     */
    public FragBiztripRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvBusinessType = root.findViewById(R.id.tv_business_type);
        tvTripType = root.findViewById(R.id.tv_trip_type);
        tvBusinessPeople = root.findViewById(R.id.tv_business_people);
        tvExternalPersonnel = root.findViewById(R.id.tv_external_personnel);
        tvClickExternalPersonnel = root.findViewById(R.id.tv_click_external_personnel);
        tvStartTime = root.findViewById(R.id.tv_start_time);
        tvEndTime = root.findViewById(R.id.tv_end_time);
        etTripReason = root.findViewById(R.id.et_trip_reason);
        llRoundTrip = root.findViewById(R.id.ll_round_trip);
        tvMeansTransportation = root.findViewById(R.id.tv_means_transportation);
        etDepartureCity = root.findViewById(R.id.et_departure_city);
        etArrivalCity = root.findViewById(R.id.et_arrival_city);
        etRemark = root.findViewById(R.id.et_remark);
        llTripDetails = root.findViewById(R.id.ll_trip_details);
        tvAddTrip = root.findViewById(R.id.tv_add_trip);
        // Only the view is found; this class sets no adapter or layout manager on it.
        rvPictures = root.findViewById(R.id.rv_pictures);
        btnEndBottom = root.findViewById(R.id.btn_end_bottom);
    }
}
