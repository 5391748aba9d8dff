/*
 * Shows one CceFormData record as a read-only RecyclerView list of sections. setCceFormData stores
 * the record, its display texts and its key-to-label maps, sets the row count to ten plus the
 * number of picking stages, and refreshes the list. It must run before any binding, because every
 * view holder reads those adapter fields directly. getItemViewType maps each position to a
 * section: three leading rows, one row per picking stage, then weighing, harvest, approval and
 * four photo rows. onCreateViewHolder inflates the matching layout, and onBindViewHolder sends
 * picking and photo rows to position-aware bind methods while the other sections use the
 * no-argument bind.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.data.network.model.PickerData;
import com.evrivia.imagine.ccecentral.userInterface.photos.ImageViewHolder;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The inner holders are non-static, so at bind time they read cceFormData, count, pickerData and
 * the unit maps straight from this adapter rather than holding their own copies.
 */
public class PreviewRecyclerAdapter extends RecyclerView.Adapter<PreviewRecyclerAdapter.BaseViewHolder> {
    /**
     * Log tag for the AppLogger calls that report the recomputed row count and the weight unit key
     * of each bound picking stage.
     */
    private static final String TAG = "PreviewRecyclerAdapter";

    /**
     * View-type ids. Their values only need to be distinct, because getItemViewType produces them
     * and onCreateViewHolder switches on them; the row order comes from positions, not from these
     * numbers.
     */
    private static final int VIEW_TYPE_FIELD = 2;
    private static final int VIEW_TYPE_PICKING = 0;
    private static final int VIEW_TYPE_IMAGES = 7;
    private static final int VIEW_TYPE_SEEDS = 3;
    private static final int VIEW_TYPE_WEIGHING = 4;
    private static final int VIEW_TYPE_HARVEST = 5;
    private static final int VIEW_TYPE_APPROVAL = 6;
    private static final int VIEW_TYPE_FORM_1 = 1;
    /**
     * Inflater supplied at construction; onCreateViewHolder uses it for every section layout.
     */
    private final LayoutInflater layoutInflater;
    /**
     * Taken from the inflater and used by all holders for string, integer and formatted resources.
     */
    private final Context context;
    /**
     * Form being shown. It stays null until setCceFormData runs, and in that case count is zero,
     * so no holder is bound against it.
     */
    private CceFormData cceFormData;
    /**
     * Cached row count, refreshed only in updateCountOfItems. getItemViewType and
     * ImageListViewHolder place the trailing sections relative to it, so it must belong to the
     * current form.
     */
    private int count;
    /**
     * Label for the cce area row. FieldViewHolder writes it to the key view in every case except
     * the banana tree-count case.
     */
    private String cceAreaText;
    /**
     * Option lists that turn stored keys such as land type, sowing time, crop variety, produce
     * type, stress, irrigation source and weather into display labels through FormUtils.getValue.
     */
    private PickerData pickerData;
    /**
     * Unit key-to-label map used for the plot area, the cce area and the per-unit labels in the
     * picking and harvest sections.
     */
    private Map<String, String> areaUnits;
    /**
     * Weight unit map for harvest quantities and for picking weight headers outside Rajasthan,
     * Odisha and Chhattisgarh.
     */
    private Map<String, String> weightUnits;
    /**
     * Weight unit map for picking weight headers in Rajasthan, Odisha and Chhattisgarh only.
     */
    private Map<String, String> greenWeightUnits;
    /**
     * Heading for the last photo row, the one that lists the form's Form8 photos.
     */
    private String yieldImageText;
    /**
     * Maps the stored cce area shape key to a shape name; that name picks which side labels and
     * rows the field section shows.
     */
    private Map<String, String> shapes;

    /**
     * Built by the javax.inject framework. The context is read from the inflater, so string
     * lookups use the same context the layouts are inflated with.
     */
    @Inject
    PreviewRecyclerAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        this.context = layoutInflater.getContext();
    }

    /**
     * Derives count from the current form; it is called only from setCceFormData.
     */
    private void updateCountOfItems() {
        if (cceFormData == null) {
            // With no form the list is empty, so no bind method reads a null cceFormData.
            this.count = 0;
        } else {
            // ten fixed rows plus one row per picking stage
            int stagedItemsCount = cceFormData.getCropPickingStages().size();
            // Example: a form with two picking stages gives 12 rows. Positions 0 to 2 are the
            // fixed sections, 3 and 4 are stages, 5 is weighing, 6 harvest, 7 approval, and 8 to
            // 11 are photo rows.
            this.count = 10 + stagedItemsCount;
        }
        AppLogger.d(TAG,"updateCountOfItems: "+count);
    }

    /**
     * Replaces all shown data in one call. count is recomputed before notifyDataSetChanged,
     * because the refresh asks getItemCount and getItemViewType again. A stale count would put
     * weighing, harvest, approval and the photos at the wrong positions.
     */
    void setCceFormData(CceFormData cceFormData, String cceAreaText, String yieldImageText,
                        PickerData pickerData, Map<String, String> areaUnits,
                        Map<String, String> weightUnits, Map<String, String> shapes,
                        Map<String, String> greenWeightUnits) {
        this.cceFormData = cceFormData;
        this.cceAreaText = cceAreaText;
        this.yieldImageText = yieldImageText;
        this.pickerData = pickerData;
        this.areaUnits = areaUnits;
        this.weightUnits = weightUnits;
        this.shapes = shapes;
        this.greenWeightUnits = greenWeightUnits;
        updateCountOfItems();
        notifyDataSetChanged();
    }

    /**
     * Each layout is inflated against the parent with attachToRoot false, because RecyclerView
     * attaches item views itself.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PICKING:
                return new PickingViewHolder(layoutInflater.inflate(R.layout.picking_preview, parent, false));
            case VIEW_TYPE_FORM_1:
                return new Form1ViewHolder(layoutInflater.inflate(R.layout.form_1_preview, parent, false));
            case VIEW_TYPE_FIELD:
                return new FieldViewHolder(layoutInflater.inflate(R.layout.field_preview, parent, false));
            case VIEW_TYPE_SEEDS:
                return new SeedsViewHolder(layoutInflater.inflate(R.layout.seeds_preview, parent, false));
            case VIEW_TYPE_WEIGHING:
                return new WeighingViewHolder(layoutInflater.inflate(R.layout.weighing_preview, parent, false));
            case VIEW_TYPE_HARVEST:
                return new HarvestViewHolder(layoutInflater.inflate(R.layout.harvest_preview, parent, false));
            case VIEW_TYPE_APPROVAL:
                return new ApprovalViewHolder(layoutInflater.inflate(R.layout.approval_preview, parent, false));
            case VIEW_TYPE_IMAGES:
                return new ImageListViewHolder(layoutInflater.inflate(R.layout.layout_image_list, parent, false));
        }
        // Reached only for a type that getItemViewType does not produce; each of the eight values
        // it returns has a case above.
        return null;
    }

    /**
     * Picking rows need their own stage and photo rows need their position to choose one of four
     * photo lists. All other sections read the whole form through bind().
     */
    @Override
    public void onBindViewHolder(PreviewRecyclerAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof PickingViewHolder) {
            final PickingViewHolder pickingViewHolder = (PickingViewHolder) holder;
            // Picking rows start at position 3, so position 3 is stage index 0. With count 12,
            // positions 3 and 4 read stages 0 and 1.
            CropPickingStage stage = cceFormData.getCropPickingStages().get(position - 3);
            pickingViewHolder.bind(stage);
        } else if (holder instanceof ImageListViewHolder) {
            ((ImageListViewHolder) holder).bind(position);
        } else {
            // Reached by the Form1, Field, Seeds, Weighing, Harvest and Approval holders.
            holder.bind();
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Positions 0 to 2 are fixed. Later positions are resolved from the end of the list, so the
     * picking block in the middle grows with any number of stages.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return VIEW_TYPE_FORM_1;
            case 1:
                return VIEW_TYPE_FIELD;
            case 2:
                return VIEW_TYPE_SEEDS;
            default:
                // Checked in this order: weighing at count-7, harvest at count-6, approval at
                // count-5, then the last four positions are photos, and anything from 3 to count-8
                // is a stage. With no stages, count is 10 and weighing falls at position 3, so no
                // picking row appears.
                if (position == count - 7) {
                    return VIEW_TYPE_WEIGHING;
                }
                if (position == count - 6) {
                    return VIEW_TYPE_HARVEST;
                }
                if (position == count - 5) {
                    return VIEW_TYPE_APPROVAL;
                }
                if (count - position <= 4) {
                    return VIEW_TYPE_IMAGES;
                }
                return VIEW_TYPE_PICKING;
        }
    }

    /**
     * Common base so onCreateViewHolder has one return type and onBindViewHolder can call bind()
     * without knowing the section.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills the views from the adapter's current form; it is called on every bind because
         * holders are reused for new positions.
         */
        abstract void bind();
    }

    /**
     * First section: season, year, state, location levels 3 to 7, crop, plot size and cultivator
     * details, plus four optional selections that show only when filled in.
     */
    class Form1ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_season)
        TextView tvSeason;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ll_lvl3)
        LinearLayout lvl3;
        @BindView(R.id.tv_lvl3_key)
        TextView tvLvl3Key;
        @BindView(R.id.tv_lvl3_value)
        TextView tvLvl3Value;
        @BindView(R.id.ll_lvl4)
        LinearLayout lvl4;
        @BindView(R.id.tv_lvl4_key)
        TextView tvLvl4Key;
        @BindView(R.id.tv_lvl4_value)
        TextView tvLvl4Value;
        @BindView(R.id.ll_lvl5)
        LinearLayout lvl5;
        @BindView(R.id.tv_lvl5_key)
        TextView tvLvl5Key;
        @BindView(R.id.tv_lvl5_value)
        TextView tvLvl5Value;
        @BindView(R.id.ll_lvl6)
        LinearLayout lvl6;
        @BindView(R.id.tv_lvl6_key)
        TextView tvLvl6Key;
        @BindView(R.id.tv_lvl6_value)
        TextView tvLvl6Value;
        @BindView(R.id.ll_lvl7)
        LinearLayout lvl7;
        @BindView(R.id.tv_lvl7_key)
        TextView tvLvl7Key;
        @BindView(R.id.tv_lvl7_value)
        TextView tvLvl7Value;
        @BindView(R.id.tv_crop_name)
        TextView tvCropName;
        @BindView(R.id.tv_khasra)
        TextView tvKhasra;
        @BindView(R.id.tv_plot_area)
        TextView tvPlotArea;
        @BindView(R.id.tv_length)
        TextView tvLength;
        @BindView(R.id.tv_breadth)
        TextView tvBreadth;
        @BindView(R.id.tv_farmer_name)
        TextView tvFarmerName;
        @BindView(R.id.tv_farmer_mobile)
        TextView tvFarmerMobile;
        @BindView(R.id.tv_aadhar)
        TextView tvAadhar;

        @BindView(R.id.tv_length_key)
        TextView tvLengthKey;
        @BindView(R.id.tv_breadth_key)
        TextView tvBreadthKey;
        @BindView(R.id.tv_plot_areaTitle)
        TextView tv_plot_areaTitle;
        @BindView(R.id.layout_cce_for)
        LinearLayout layout_cce_for;
        @BindView(R.id.layout_cce_plot_selection_method)
        LinearLayout layout_cce_plot_selection_method;

        @BindView(R.id.layout_pilot_agency)
        LinearLayout layout_pilot_agency;
        @BindView(R.id.layout_pilot_selector)
        LinearLayout layout_pilot_selector;

        @BindView(R.id.layout_breadth)
        LinearLayout layout_breadth;
        @BindView(R.id.layout_length)
        LinearLayout layout_length;
        @BindView(R.id.tv_cce_for)
        TextView tv_cce_for;
        @BindView(R.id.tv_cce_plot_selection_method)
        TextView tv_cce_plot_selection_method;

        @BindView(R.id.tv_pilot_agency_name)
        TextView tv_pilot_agency_name;
        @BindView(R.id.tv_pilot_selector)
        TextView tv_pilot_selector;

        Form1ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind() {
            // The state shown here is the same location level 2 text that drives the state checks
            // further down.
            tvSeason.setText(FormUtils.replaceNullByBlank(cceFormData.getSeason()));
            tvState.setText(FormUtils.replaceNullByBlank(cceFormData.getLocationLevel2()));
            // The year is "20" followed by the two characters at index 6 and 7 of the SssyID, so
            // the ID must be at least eight characters long. An empty ID leaves the year view
            // unchanged.
            if (!CommonUtils.isEmpty(cceFormData.getSssyID())) {
                tvYear.setText("20" + cceFormData.getSssyID().substring(6, 8));
            }
            // Each level row hides itself when its value is empty, so a form that fills only some
            // levels shows only those rows, with the level type as the row's label.
            setLocationLevel(cceFormData.getLocationLevel3Type(), cceFormData.getLocationLevel3(), tvLvl3Key, tvLvl3Value, lvl3);
            setLocationLevel(cceFormData.getLocationLevel4Type(), cceFormData.getLocationLevel4(), tvLvl4Key, tvLvl4Value, lvl4);
            setLocationLevel(cceFormData.getLocationLevel5Type(), cceFormData.getLocationLevel5(), tvLvl5Key, tvLvl5Value, lvl5);
            setLocationLevel(cceFormData.getLocationLevel6Type(), cceFormData.getLocationLevel6(), tvLvl6Key, tvLvl6Value, lvl6);
            setLocationLevel(cceFormData.getLocationLevel7Type(), cceFormData.getLocationLevel7(), tvLvl7Key, tvLvl7Value, lvl7);
            tvCropName.setText(FormUtils.replaceNullByBlank(cceFormData.getCropName()));
            tvKhasra.setText(FormUtils.replaceNullByBlank(cceFormData.getKhataNumber()));
            // The plot area value is trimmed and joined through value_with_unit with the label
            // that areaUnits gives for the form's plot area unit key.
            tvPlotArea.setText(context.getString(R.string.value_with_unit, FormUtils.trim(cceFormData.getKhataArea()), FormUtils.replaceNullByBlank(FormUtils.getValue(cceFormData.getPlotAreaUnit(), areaUnits))));
            tvLength.setText(FormUtils.replaceNullByBlank(String.valueOf(cceFormData.getPlotLength())));
            tvBreadth.setText(FormUtils.replaceNullByBlank(String.valueOf(cceFormData.getPlotBreadth())));
            tvFarmerName.setText(FormUtils.replaceNullByBlank(cceFormData.getCultivatorName()));
            tvFarmerMobile.setText(FormUtils.replaceNullByBlank(cceFormData.getCultivatorMobile()));
            // The Aadhar number goes through DataUtils.formatAadharToDisplay before it is shown.
            tvAadhar.setText(FormUtils.replaceNullByBlank(DataUtils.formatAadharToDisplay(cceFormData.getCultivatorAadhar())));

            // For Andhra Pradesh, custom length and breadth units are used only when both are set.
            // If either is missing, the labels fall back to the plot dimension fields in the same
            // way as for other states.
            if (cceFormData.getLocationLevel2() != null && cceFormData.getLocationLevel2().equalsIgnoreCase("ANDHRA PRADESH")) {
                if (!CommonUtils.isEmpty(cceFormData.getCustomLengthUnit()) && !CommonUtils.isEmpty(cceFormData.getCustomBreadthUnit())) {

                    tvLengthKey.setText(context.getString(R.string.length_of_field_unit, cceFormData.getCustomLengthUnit()));
                    tvBreadthKey.setText(context.getString(R.string.breadth_of_field_unit, cceFormData.getCustomBreadthUnit()));
                } else {
                    // Both labels use the plot dimension first. If plotDimensionLength is also
                    // set, the next pair of calls overwrites them, so plotDimensionLength wins
                    // when both exist. If neither is set, the labels keep their current text.
                    if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                        tvLengthKey.setText(context.getString(R.string.length_of_field_unit, cceFormData.getPlotDimension()));
                        tvBreadthKey.setText(context.getString(R.string.breadth_of_field_unit, cceFormData.getPlotDimension()));
                    }
                    if (!CommonUtils.isEmpty(cceFormData.getPlotDimensionLength())) {
                        tvLengthKey.setText(context.getString(R.string.length_of_field_unit, cceFormData.getPlotDimensionLength()));
                        tvBreadthKey.setText(context.getString(R.string.breadth_of_field_unit, cceFormData.getPlotDimensionLength()));
                    }
                }
            } else {

                // Same fallback order as in the Andhra Pradesh branch: plot dimension first, then
                // plotDimensionLength overwrites it when present.
                if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                    tvLengthKey.setText(context.getString(R.string.length_of_field_unit, cceFormData.getPlotDimension()));
                    tvBreadthKey.setText(context.getString(R.string.breadth_of_field_unit, cceFormData.getPlotDimension()));
                }
                if (!CommonUtils.isEmpty(cceFormData.getPlotDimensionLength())) {
                    tvLengthKey.setText(context.getString(R.string.length_of_field_unit, cceFormData.getPlotDimensionLength()));
                    tvBreadthKey.setText(context.getString(R.string.breadth_of_field_unit, cceFormData.getPlotDimensionLength()));
                }
            }
            // The null check covers all three state tests. For Banana crops in these states, the
            // area is shown as a tree count with no length or breadth.
            if (cceFormData.getLocationLevel2() != null && (cceFormData.getLocationLevel2().equalsIgnoreCase("KERALA") || cceFormData.getLocationLevel2().contains("CHHATTISGARH")
                    || cceFormData.getLocationLevel2().contains("UTTARAKHAND"))) {

                // The crop name is compared exactly and with case, so "banana" in lower case takes
                // the field-area branch and keeps the length and breadth rows.
                if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain")) {

                    tv_plot_areaTitle.setText(R.string.field_tree);
                    layout_length.setVisibility(View.GONE);
                    layout_breadth.setVisibility(View.GONE);

                } else {
                    tv_plot_areaTitle.setText(R.string.field_area);
                    layout_length.setVisibility(View.VISIBLE);
                    layout_breadth.setVisibility(View.VISIBLE);

                }
            } else {
                tv_plot_areaTitle.setText(R.string.field_area);
                layout_length.setVisibility(View.VISIBLE);
                layout_breadth.setVisibility(View.VISIBLE);
            }

            // Each optional row is hidden when its text is null or empty and shown otherwise. Both
            // directions are set because a recycled holder can still carry the visibility from an
            // earlier bind.
            if (cceFormData.getCceForSelection() != null) {
                if (!cceFormData.getCceForSelection().isEmpty()) {
                    layout_cce_for.setVisibility(View.VISIBLE);
                    tv_cce_for.setText(cceFormData.getCceForSelection());
                } else {
                    layout_cce_for.setVisibility(View.GONE);
                }
            } else {
                layout_cce_for.setVisibility(View.GONE);
            }

            if (cceFormData.getPilotStudySelection() != null) {
                if (!cceFormData.getPilotStudySelection().isEmpty()) {
                    layout_pilot_selector.setVisibility(View.VISIBLE);
                    tv_pilot_selector.setText(cceFormData.getPilotStudySelection());
                } else {
                    layout_pilot_selector.setVisibility(View.GONE);
                }
            } else {
                layout_pilot_selector.setVisibility(View.GONE);
            }
            if (cceFormData.getPilotAgencyName() != null) {
                if (!cceFormData.getPilotAgencyName().isEmpty()) {
                    layout_pilot_agency.setVisibility(View.VISIBLE);
                    tv_pilot_agency_name.setText(cceFormData.getPilotAgencyName());
                } else {
                    layout_pilot_agency.setVisibility(View.GONE);
                }
            } else {
                layout_pilot_agency.setVisibility(View.GONE);
            }


            if (cceFormData.getCcePlotSelectionMethod() != null) {
                if (!cceFormData.getCcePlotSelectionMethod().isEmpty()) {
                    layout_cce_plot_selection_method.setVisibility(View.VISIBLE);
                    tv_cce_plot_selection_method.setText(cceFormData.getCcePlotSelectionMethod());
                } else {
                    layout_cce_plot_selection_method.setVisibility(View.GONE);
                }
            } else {
                layout_cce_plot_selection_method.setVisibility(View.GONE);
            }

        }

        /**
         * Visibility depends only on the value. The key, which is the level type, is written as
         * given.
         */
        private void setLocationLevel(String key, String value, TextView tvKey, TextView tvValue, LinearLayout linearLayout) {
            if (CommonUtils.isEmpty(value)) {
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                tvKey.setText(key);
                tvValue.setText(FormUtils.replaceNullByBlank(value));
            }
        }


    }

    /**
     * Cce area section: random numbers, area with its unit, shape and side measurements, land
     * type, and sowing and cutting dates. The side labels depend on the shape, the state and
     * whether the form has a plot dimension.
     */
    class FieldViewHolder extends BaseViewHolder {
        @BindView(R.id.layout_random_numbers)
        LinearLayout layoutRandomNumbers;
        @BindView(R.id.title_random_numbers)
        TextView titleRandomNumbers;
        @BindView(R.id.tv_random_numbers)
        TextView tvRandomNumbers;
        @BindView(R.id.tv_cce_area_key)
        TextView tvCceAreaKey;
        @BindView(R.id.tv_cce_area)
        TextView tvCceArea;
        @BindView(R.id.tv_side_1)
        TextView tvSide1;
        @BindView(R.id.tv_side_1_key)
        TextView tvSide1Key;
        @BindView(R.id.tv_side_2)
        TextView tvSide2;
        @BindView(R.id.tv_side_2_key)
        TextView tvSide2Key;
        @BindView(R.id.tv_side_3)
        TextView tvSide3;
        @BindView(R.id.tv_side_3_key)
        TextView tvSide3Key;
        @BindView(R.id.tv_side_4)
        TextView tvSide4;
        @BindView(R.id.tv_side_4_key)
        TextView tvSide4Key;
        @BindView(R.id.title_cutting_date)
        TextView titleCuttingDate;
        @BindView(R.id.tv_shape)
        TextView tvShape;
        @BindView(R.id.tv_land_type)
        TextView tvLandType;
        @BindView(R.id.tv_cutting_date)
        TextView tvCuttingDate;
        @BindView(R.id.tv_sowing_date)
        TextView tvSowingDate;
        @BindView(R.id.tv_sowing_time)
        TextView tvSowingTime;
        @BindView(R.id.layout_side_1)
        LinearLayout layout_side_1;
        @BindView(R.id.ll_side_2)
        LinearLayout llSide2;
        @BindView(R.id.ll_side_3)
        LinearLayout llSide3;
        @BindView(R.id.ll_side_4)
        LinearLayout llSide4;


        /**
         * Unit text put into the side labels for circle, square, rectangle and quadrilateral; it
         * is set in bind from the state.
         */
        private String plotDimensionSide;
        /**
         * Unit text for the triangle labels. It starts empty and gets the same value as
         * plotDimensionSide in each state branch.
         */
        private String plotDimensionTriangle = "";

        FieldViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * The steps run in this order: random numbers, unit choice, side-row visibility by state,
         * area text, shape-specific labels, then the plain values.
         */
        @Override
        void bind() {
            // A form without a state takes the other-state branches.
            final String state = FormUtils.replaceNullByBlank(cceFormData.getLocationLevel2());
            if (!CommonUtils.isEmpty(cceFormData.getRandomNumbers())) {
                // Random numbers are stored separated by "|" and shown separated by commas, so
                // "12|5|9" shows as "12,5,9".
                tvRandomNumbers.setText(cceFormData.getRandomNumbers().replace('|', ','));
            } else {
                // Only hides the row when there are no random numbers; the shown case does not
                // change the row's visibility.
                layoutRandomNumbers.setVisibility(View.GONE);
            }
            // A non-empty cceAreaText is set here, but the state branches below write the key
            // again.
            if (!CommonUtils.isEmpty(cceAreaText)) {
                tvCceAreaKey.setText(cceAreaText);
            }
            // The unit text for side labels is chosen only when a state is set. The checks use
            // contains, so any state text that includes one of these words matches.
            if (!CommonUtils.isEmpty(cceFormData.getLocationLevel2())) {

                // Rajasthan uses "METER" whatever plot dimension the form holds, and it also
                // replaces the cutting date and random number titles with fixed English text.
                if (cceFormData.getLocationLevel2().contains("RAJASTHAN")) {

                    plotDimensionSide = "METER";
                    plotDimensionTriangle = "METER";
                    titleCuttingDate.setText("Harvesting on the place of cutting");
                    titleRandomNumbers.setText("Finally selected Random no. from the Random Table");
                } else if (cceFormData.getLocationLevel2().contains("UTTAR PRADESH")) {
                    plotDimensionSide = "METER";
                    plotDimensionTriangle = "METER";
                } else if (cceFormData.getLocationLevel2().contains("ODISHA")) {
                    plotDimensionSide = "METER";
                    plotDimensionTriangle = "METER";
                } else {
                    // Other states take the form's own plot dimension as the unit, which may be
                    // empty.
                    plotDimensionSide = cceFormData.getPlotDimension();
                    plotDimensionTriangle = cceFormData.getPlotDimension();
                }

            }
            // Side rows are shown or hidden here by state. The shape switch below can hide more
            // rows but never shows one. In these three states a banana crop gets a tree-count
            // label and no side rows, and other crops show all four rows.
            if (state.equalsIgnoreCase("KERALA") || state.contains("CHHATTISGARH")
                    || state.contains("UTTARAKHAND")) {

                if (cceFormData.getCropName().equals("Banana") || cceFormData.getCropName().equals("Banana - Plaintain")) {
                    tvCceAreaKey.setText("CCE Number of Tree");
                    layout_side_1.setVisibility(View.GONE);
                    llSide2.setVisibility(View.GONE);
                    llSide3.setVisibility(View.GONE);
                    llSide4.setVisibility(View.GONE);
                } else {
                    tvCceAreaKey.setText(cceAreaText);
                    layout_side_1.setVisibility(View.VISIBLE);
                    llSide2.setVisibility(View.VISIBLE);
                    llSide3.setVisibility(View.VISIBLE);
                    llSide4.setVisibility(View.VISIBLE);
                }
            } else {
                // Odisha shows only the first two side rows, which fits its quadrilateral labels
                // below: sum of the parallel sides, and height.
                if (state.contains("ODISHA")) {
                    tvCceAreaKey.setText(cceAreaText);
                    layout_side_1.setVisibility(View.VISIBLE);
                    llSide2.setVisibility(View.VISIBLE);
                    llSide3.setVisibility(View.GONE);
                    llSide4.setVisibility(View.GONE);
                } else {
                    tvCceAreaKey.setText(cceAreaText);
                    layout_side_1.setVisibility(View.VISIBLE);
                    llSide2.setVisibility(View.VISIBLE);
                    llSide3.setVisibility(View.VISIBLE);
                    llSide4.setVisibility(View.VISIBLE);
                }
            }

            // Picks the unit shown after the cce area value. For Rajasthan, Odisha, Maharashtra,
            // Haryana, Uttar Pradesh and Andhra Pradesh, each branch gives the fixed "Square
            // Metre". Other states: with no cce area unit, the raw plot area unit key is used when
            // there is no plot dimension, and otherwise square_unit formatted with the plot
            // dimension. A unit of "00" also gives square_unit with the plot dimension. Any other
            // key is looked up in areaUnits. Example: a GUJARAT form with no cce area unit but a
            // plot dimension gets square_unit for that dimension.
            String cceAreaUnit = CommonUtils.isEmpty(cceFormData.getCceAreaUnit())
                    ? CommonUtils.isEmpty(cceFormData.getPlotDimension()) ? ((!state.contains("RAJASTHAN") && !state.contains("ODISHA")) && (!state.contains("MAHARASHTRA") && (!state.contains("HARYANA")) && (!state.contains("UTTAR PRADESH")) && (!state.contains("ANDHRA PRADESH")))) ? cceFormData.getPlotAreaUnit() : FormUtils.replaceNullByBlank("Square Metre")
                    : ((!state.contains("RAJASTHAN") && !state.contains("ODISHA")) && (!state.contains("MAHARASHTRA") && (!state.contains("HARYANA")) && (!state.contains("UTTAR PRADESH")) && (!state.contains("ANDHRA PRADESH")))) ? context.getString(R.string.square_unit, cceFormData.getPlotDimension()) : FormUtils.replaceNullByBlank("Square Metre")
                    : ("00".equals(cceFormData.getCceAreaUnit()) ? ((!state.contains("RAJASTHAN") && !state.contains("ODISHA")) && (!state.contains("MAHARASHTRA") && (!state.contains("HARYANA")) && (!state.contains("UTTAR PRADESH")) && (!state.contains("ANDHRA PRADESH")))) ? context.getString(R.string.square_unit, cceFormData.getPlotDimension()) : FormUtils.replaceNullByBlank("Square Metre") : ((!state.contains("RAJASTHAN") && !state.contains("ODISHA")) && (!state.contains("MAHARASHTRA") && (!state.contains("HARYANA")) && (!state.contains("UTTAR PRADESH")) && (!state.contains("ANDHRA PRADESH")))) ? FormUtils.replaceNullByBlank(FormUtils.getValue(cceFormData.getCceAreaUnit(), areaUnits)) : FormUtils.replaceNullByBlank("Square Metre"));
            // The area value is trimmed and joined with the chosen unit through value_with_unit.
            tvCceArea.setText(context.getString(R.string.value_with_unit, FormUtils.trim(cceFormData.getCceArea()), cceAreaUnit));
            // If the shape key resolves to an empty name, the label switch is skipped, the side
            // labels keep their current text, and tvShape below shows that empty result.
            String cceAreaShape = FormUtils.getValue(cceFormData.getCceAreaShape(), shapes);
            if (!CommonUtils.isEmpty(cceAreaShape)) {
                // The capitalised name is kept for display in tvShape, and a lower-cased copy is
                // compared with the CceFormData shape constants.
                cceAreaShape = FormUtils.capitalizeFirstLetter(cceAreaShape);
                if (cceAreaShape != null) {
                    switch (cceAreaShape.toLowerCase()) {
                        // Circle: one radius row. The unit is added only when the form has a plot
                        // dimension, even in states where plotDimensionSide is "METER".
                        case CceFormData.SHAPE_CIRCLE:
                            if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                tvSide1Key.setText(context.getString(R.string.radius_unit, plotDimensionSide));
                            } else {
                                tvSide1Key.setText(R.string.radius);
                            }
                            hideSide2();
                            hideSide3();
                            hideSide4();
                            break;
                        // Square: one side row. Uttar Pradesh always labels it in "METER" when a
                        // plot dimension exists. Other states use plotDimensionSide, and fall back
                        // to the footsteps label when there is no plot dimension.
                        case CceFormData.SHAPE_SQUARE:
                            if (state.contains("UTTAR PRADESH")) {
                                if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                    tvSide1Key.setText(context.getString(R.string.enter_side_unit, "METER"));
                                } else {
                                    tvSide1Key.setText(R.string.enter_side_meters);
                                }
                            } else {
                                if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                    tvSide1Key.setText(context.getString(R.string.enter_side_unit, plotDimensionSide));
                                } else {
                                    tvSide1Key.setText(R.string.enter_side_footsteps);
                                }
                            }
                            hideSide2();
                            hideSide3();
                            hideSide4();
                            break;
                        // Rectangle: length on row 1 and breadth on row 2, both with the
                        // plotDimensionSide unit when the form has a plot dimension. Rows 3 and 4
                        // are hidden.
                        case CceFormData.SHAPE_RECTANGLE:
                            if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                tvSide1Key.setText(context.getString(R.string.length_unit, plotDimensionSide));
                            } else {
                                tvSide1Key.setText(R.string.length);
                            }
                            if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                tvSide2Key.setText(context.getString(R.string.breadth_unit, plotDimensionSide));
                            } else {
                                tvSide2Key.setText(R.string.breadth);
                            }
                            hideSide3();
                            hideSide4();
                            break;
                        // Quadrilateral hides no rows, so the rows shown come from the state block
                        // above. Odisha gets two rows labelled sum of parallel sides and height,
                        // and other states get four side rows.
                        case CceFormData.SHAPE_QUADRILATERAL:
                            if (state.contains("ODISHA")) {
                                if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                    tvSide1Key.setText(context.getString(R.string.length_of_sum_unit, plotDimensionSide));
                                } else {
                                    tvSide1Key.setText(R.string.length_side_parallel);
                                }
                                if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                    tvSide2Key.setText(context.getString(R.string.height_unit, plotDimensionSide));
                                } else {
                                    tvSide2Key.setText(R.string.length_side_height);
                                }
                            } else {
                                if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                    tvSide1Key.setText(context.getString(R.string.length_side_1_unit, plotDimensionSide));
                                } else {
                                    tvSide1Key.setText(R.string.length_side_1);
                                }
                                if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                    tvSide2Key.setText(context.getString(R.string.length_side_2_unit, plotDimensionSide));
                                } else {
                                    tvSide2Key.setText(R.string.length_side_2);
                                }
                                if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                    tvSide3Key.setText(context.getString(R.string.length_side_3_unit, plotDimensionSide));
                                } else {
                                    tvSide3Key.setText(R.string.length_side_3);
                                }
                                if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                    tvSide4Key.setText(context.getString(R.string.length_side_4_unit, plotDimensionSide));
                                } else {
                                    tvSide4Key.setText(R.string.length_side_4);
                                }
                            }
                            break;
                        // Triangle: three side labels using plotDimensionTriangle; row 4 is
                        // hidden.
                        case CceFormData.SHAPE_TRIANGLE:
                            if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                tvSide1Key.setText(context.getString(R.string.length_side_1_unit, plotDimensionTriangle));
                            } else {
                                tvSide1Key.setText(R.string.length_side_1);
                            }
                            if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                tvSide2Key.setText(context.getString(R.string.length_side_2_unit, plotDimensionTriangle));
                            } else {
                                tvSide2Key.setText(R.string.length_side_2);
                            }
                            if (!CommonUtils.isEmpty(cceFormData.getPlotDimension())) {
                                tvSide3Key.setText(context.getString(R.string.length_side_3_unit, plotDimensionTriangle));
                            } else {
                                tvSide3Key.setText(R.string.length_side_3);
                            }
                            hideSide4();
                            break;
                    }
                }
            }
            // An Odisha Potato form always shows the fixed text "Trapezeum" as its shape. The side
            // labels above still follow the stored shape.
            if (state.contains("ODISHA")) {
                if (cceFormData.getCropName().equals("Potato")) {
                    tvShape.setText("Trapezeum");
                } else {
                    tvShape.setText(cceAreaShape);
                }
            } else {
                tvShape.setText(cceAreaShape);
            }
            // All four side values are written whatever rows are visible; values in hidden rows
            // are simply not seen.
            tvSide1.setText(String.valueOf(cceFormData.getCceAreaSide1()));
            tvSide2.setText(String.valueOf(cceFormData.getCceAreaSide2()));
            tvSide3.setText(String.valueOf(cceFormData.getCceAreaSide3()));
            tvSide4.setText(String.valueOf(cceFormData.getCceAreaSide4()));
            tvSowingDate.setText(FormUtils.replaceNullByBlank(cceFormData.getDateOfSowing()));
            tvCuttingDate.setText(FormUtils.replaceNullByBlank(cceFormData.getDateOfCutting()));
            // Land type and sowing time keys are resolved through the pickerData option lists, so
            // pickerData must be set by setCceFormData first.
            tvLandType.setText(FormUtils.replaceNullByBlank(FormUtils.getValue(cceFormData.getCceLandType(), pickerData.getLandType().getOptions())));
            tvSowingTime.setText(FormUtils.capitalizeFirstLetter(FormUtils.replaceNullByBlank(FormUtils.getValue(cceFormData.getSowingTime(), pickerData.getTimeOfSowing().getOptions()))));
        }

        /**
         * These helpers only hide rows. Showing rows is done only by the state block in bind.
         */
        private void hideSide2() {
            llSide2.setVisibility(View.GONE);
        }

        private void hideSide3() {
            llSide3.setVisibility(View.GONE);
        }

        private void hideSide4() {
            llSide4.setVisibility(View.GONE);
        }
    }

    /**
     * Seeds section: cultivation system, crop variety and seed source are turned from keys into
     * labels through pickerData, and the seed variety name is shown as stored.
     */
    class SeedsViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_crop_variety)
        TextView tvCropVariety;
        @BindView(R.id.tv_cultivation_system)
        TextView tvCultivationSystem;
        @BindView(R.id.tv_seed_source)
        TextView tvSeedSource;
        @BindView(R.id.tv_seed_variety_name)
        TextView tvSeedVarietyName;

        SeedsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind() {
            // Each lookup uses the option list for that same field, so a key is never matched
            // against another field's options.
            tvCultivationSystem.setText(FormUtils.replaceNullByBlank(FormUtils.getValue(cceFormData.getCultivationSystem(), pickerData.getCultivationSystem().getOptions())));
            tvCropVariety.setText(FormUtils.replaceNullByBlank(FormUtils.getValue(cceFormData.getCropVariety(), pickerData.getCropVariety().getOptions())));
            tvSeedSource.setText(FormUtils.replaceNullByBlank(FormUtils.getValue(cceFormData.getSeedVarietySource(), pickerData.getSeedVarietySource().getOptions())));
            tvSeedVarietyName.setText(FormUtils.replaceNullByBlank(cceFormData.getSeedVarietyName()));
        }
    }

    /**
     * One picking stage per row. onBindViewHolder binds it through bind(CropPickingStage), and the
     * section can be expanded or collapsed with its toggle button.
     */
    class PickingViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_wet_weight_header)
        TextView tvWetWeightHeader;
        @BindView(R.id.tv_trees_key)
        TextView tvTreesKey;
        @BindView(R.id.tv_wet_weight)
        TextView tvWetWeight;
        @BindView(R.id.tv_dry_weight)
        TextView tvDryWeight;
        @BindView(R.id.tv_moisture)
        TextView tvMoisture;
        @BindView(R.id.tv_dry_weight_header)
        TextView tvDryWeightHeader;
        @BindView(R.id.tv_driage)
        TextView tvDriage;
        @BindView(R.id.tv_dry_weight_date)
        TextView tvDryWeightDate;
        @BindView(R.id.tv_trees_per_unit)
        TextView tvTreesPerUnit;
        @BindView(R.id.tv_fruits)
        TextView tvFruits;
        @BindView(R.id.tv_dried_harvested)
        TextView tvDriedHarvested;
        @BindView(R.id.ll_picking_header)
        View llPickingHeader;
        @BindView(R.id.picking_header)
        TextView pickingHeader;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.btn_toggle_expand)
        ImageButton btnToggleExpand;
        @BindView(R.id.expandable_layout)
        ExpandableLayout expandableLayout;
        @BindView(R.id.ll_fruits)
        LinearLayout llFruits;
        @BindView(R.id.ll_trees)
        LinearLayout llTrees;
        @BindView(R.id.ll_dry_wt_date)
        LinearLayout llDryWtDate;
        @BindView(R.id.ll_dry_wt)
        LinearLayout llDryWt;
        @BindView(R.id.ll_driage_ratio)
        LinearLayout llDriageRatio;
        @BindView(R.id.ll_dried_at)
        LinearLayout llDriedAt;
        @BindView(R.id.ll_moisture_ratio)
        LinearLayout llMoistureRatio;
        @BindView(R.id.ll_green_wt)
        LinearLayout llGreenWt;

        PickingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Mixes values from the stage with form-wide settings: multi-picking, tree crop and state.
         */
        void bind(CropPickingStage pickingStage) {
            // A form without a state takes the other-state branches.
            final String state = FormUtils.replaceNullByBlank(cceFormData.getLocationLevel2());
            // With multi-picking, the header shows the stage number through picking_header and the
            // divider is shown; a single picking hides both.
            if (cceFormData.getMultiPicking()) {
                pickingHeader.setText(context.getString(R.string.picking_header, pickingStage.getStage()));
                llPickingHeader.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            } else {
                llPickingHeader.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            // Green weight, dry weight and driage ratio are passed through FormUtils.trim;
            // moisture is shown as a percentage through the perc resource.
            tvWetWeight.setText(FormUtils.trim(pickingStage.getGreenWeight()));
            tvDryWeight.setText(FormUtils.trim(pickingStage.getDryWeight()));
            tvMoisture.setText(context.getString(R.string.perc, FormUtils.trim(pickingStage.getMoisturePercentage())));
            tvDriage.setText(FormUtils.trim(pickingStage.getDriageRatio()));
            tvDryWeightDate.setText(FormUtils.replaceNullByBlank(pickingStage.getDryWeightDate()));
            tvTreesPerUnit.setText(String.valueOf(pickingStage.getTrees()));
            tvFruits.setText(String.valueOf(pickingStage.getFruits()));
            // The trees label names the plot area unit, looked up in areaUnits.
            tvTreesKey.setText(context.getString(R.string.num_tree_per_unit, FormUtils.getValue(cceFormData.getPlotAreaUnit(), areaUnits)));
            // The dried-at flag picks between the field label and the other-places label.
            tvDriedHarvested.setText(pickingStage.getDriedAtField() ? R.string.field : R.string.other_places);

            // Both weight headers use the stage's single weight unit key. The key is looked up in
            // greenWeightUnits for Rajasthan, Odisha and Chhattisgarh, and in weightUnits for all
            // other states.
            if (!state.contains("RAJASTHAN") && !state.contains("ODISHA") && !state.contains("CHHATTISGARH")) {
                tvDryWeightHeader.setText(context.getString(R.string.dry_weight_units, FormUtils.replaceNullByBlank(FormUtils.getValue(pickingStage.getWeightUnitKey(), weightUnits))));
                tvWetWeightHeader.setText(context.getString(R.string.green_weight_units, FormUtils.replaceNullByBlank(FormUtils.getValue(pickingStage.getWeightUnitKey(), weightUnits))));
            } else {
                tvDryWeightHeader.setText(context.getString(R.string.dry_weight_units, FormUtils.replaceNullByBlank(FormUtils.getValue(pickingStage.getWeightUnitKey(), greenWeightUnits))));
                tvWetWeightHeader.setText(context.getString(R.string.green_weight_units, FormUtils.replaceNullByBlank(FormUtils.getValue(pickingStage.getWeightUnitKey(), greenWeightUnits))));
            }
            AppLogger.d(TAG, pickingStage.getWeightUnitKey());
            // For tree crops the six weight and drying rows are hidden. For other crops the trees
            // and fruits rows are hidden, and exactly one of driage ratio or moisture is shown,
            // chosen by the stage's driage flag.
            if (cceFormData.getHasTrees()) {
                llDryWtDate.setVisibility(View.GONE);
                llDryWt.setVisibility(View.GONE);
                llDriageRatio.setVisibility(View.GONE);
                llDriedAt.setVisibility(View.GONE);
                llGreenWt.setVisibility(View.GONE);
                llMoistureRatio.setVisibility(View.GONE);
            } else {
                llFruits.setVisibility(View.GONE);
                llTrees.setVisibility(View.GONE);
                if (pickingStage.getDriage()) {
                    llDriageRatio.setVisibility(View.VISIBLE);
                    llMoistureRatio.setVisibility(View.GONE);
                } else {
                    llMoistureRatio.setVisibility(View.VISIBLE);
                    llDriageRatio.setVisibility(View.GONE);
                }
            }

        }

        /**
         * The rotation is based on the state before the change: an expanded section turns the
         * button back to 0 and collapses, and a collapsed one turns it to 180 and expands. The
         * duration comes from the expand_time integer resource.
         */
        @OnClick(R.id.btn_toggle_expand)
        void onToggleExpanded() {
            final int rotation = expandableLayout.isExpanded() ? 0 : 180;
            btnToggleExpand.animate().rotation(rotation)
                    .setDuration(context.getResources().getInteger(R.integer.expand_time))
                    .start();
            // isExpanded is read again here, before setExpanded changes it, so the call flips the
            // current state.
            expandableLayout.setExpanded(!expandableLayout.isExpanded());
        }

        /**
         * onBindViewHolder never calls this, because it sends PickingViewHolder to
         * bind(CropPickingStage). It exists only to implement the abstract method.
         */
        @Override
        @Deprecated
        void bind() {
            // this method is intentionally left blank
        }
    }

    /**
     * Weighing section: average yield, remarks and produce type.
     */
    class WeighingViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;
        @BindView(R.id.tv_cce_production)
        TextView tvCceProduction;
        @BindView(R.id.ll_avg_yield)
        LinearLayout llAvgYield;
        @BindView(R.id.tv_avg_yield)
        TextView tvAvgYield;

        WeighingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind() {
            // A negative average yield hides the row, while zero or more shows it. The text is set
            // in both cases.
            if (cceFormData.getAverageYeild() < 0) {
                llAvgYield.setVisibility(View.GONE);
            } else {
                llAvgYield.setVisibility(View.VISIBLE);
            }
            tvAvgYield.setText(String.valueOf(cceFormData.getAverageYeild()));
            tvRemarks.setText(FormUtils.replaceNullByBlank(cceFormData.getRemarks()));
            // The produce type key is turned into a label through pickerData, then capitalised.
            tvCceProduction.setText(FormUtils.replaceNullByBlank(FormUtils.capitalizeFirstLetter(FormUtils.getValue(cceFormData.getCceProduceType(), pickerData.getProduceType().getOptions()))));
        }
    }

    /**
     * Harvest section: seed, manure and fertilizer quantities per unit area, water source,
     * irrigation source, harvest date, pest damage, stress and weather.
     */
    class HarvestViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_seeds_used_key)
        TextView tvSeedsUsedKey;
        @BindView(R.id.tv_manure_quantity_key)
        TextView tvManureQuantityKey;
        @BindView(R.id.tv_fertilizer_quantity_key)
        TextView tvFertilizerQuantityKey;
        @BindView(R.id.tv_manure_quantity)
        TextView tvManureQuantity;
        @BindView(R.id.tv_seeds_used)
        TextView tvSeedsUsed;
        @BindView(R.id.tv_fertilizer_quantity)
        TextView tvFertilizerQuantity;
        @BindView(R.id.tv_weather_condition)
        TextView tvWeatherCondition;
        @BindView(R.id.tv_harvest_date)
        TextView tvHarvestDate;
        @BindView(R.id.tv_damage)
        TextView tvDamage;
        @BindView(R.id.tv_stress)
        TextView tvStress;
        @BindView(R.id.tv_irrigation_source)
        TextView tvIrrigationSource;
        @BindView(R.id.tv_water_source)
        TextView tvWaterSource;
        @BindView(R.id.ll_harvest_date)
        LinearLayout llHarvestDate;
        @BindView(R.id.ll_irrigation_src)
        LinearLayout irrigationSrc;

        HarvestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind() {
            // Each of the three key labels includes the plot area unit label from areaUnits, so
            // the quantities read as per that unit.
            tvSeedsUsedKey.setText(context.getString(R.string.seed_used, FormUtils.getValue(cceFormData.getPlotAreaUnit(), areaUnits)));
            tvManureQuantityKey.setText(context.getString(R.string.manure_qty, FormUtils.getValue(cceFormData.getPlotAreaUnit(), areaUnits)));
            tvFertilizerQuantityKey.setText(context.getString(R.string.chem_qty, FormUtils.getValue(cceFormData.getPlotAreaUnit(), areaUnits)));
            // Each quantity is trimmed and paired with its own weight unit key, looked up in
            // weightUnits.
            tvSeedsUsed.setText(context.getString(R.string.value_with_unit, FormUtils.trim(cceFormData.getSeedUsedPerUnit()), FormUtils.replaceNullByBlank(FormUtils.getValue(cceFormData.getSeedsWeightUnit(), weightUnits))));
            tvManureQuantity.setText(context.getString(R.string.value_with_unit, FormUtils.trim(cceFormData.getManureUsedPerUnit()), FormUtils.replaceNullByBlank(FormUtils.getValue(cceFormData.getManureWeightUnit(), weightUnits))));
            tvFertilizerQuantity.setText(context.getString(R.string.value_with_unit, FormUtils.trim(cceFormData.getChemicalFertilizerUsedPerUnit()), FormUtils.replaceNullByBlank(FormUtils.getValue(cceFormData.getFertilizerWeightUnit(), weightUnits))));
            // A null irrigation source hides its row; the irrigation source text is still resolved
            // further down.
            if(cceFormData.getSourceOfIrrigation() == null){
                irrigationSrc.setVisibility(View.GONE);
            }
            // The rainfed flag picks between the rainfed and irrigated labels.
            tvWaterSource.setText(cceFormData.getIsRainfed() ? R.string.rainfed : R.string.irrigated);
            // An empty harvest date hides its row and leaves the date view unchanged.
            if (CommonUtils.isEmpty(cceFormData.getDateOfHarvesting())) {
                llHarvestDate.setVisibility(View.GONE);
            } else {
                tvHarvestDate.setText(FormUtils.replaceNullByBlank(cceFormData.getDateOfHarvesting()));
            }
            // Pest damage is trimmed and shown as a percentage through the perc resource.
            tvDamage.setText(context.getString(R.string.perc, FormUtils.trim(cceFormData.getPestDamage())));
            tvStress.setText(FormUtils.replaceNullByBlank(FormUtils.capitalizeFirstLetter(FormUtils.getValue(cceFormData.getStressType(), pickerData.getAnyStress().getOptions()))));
            tvIrrigationSource.setText(FormUtils.replaceNullByBlank(FormUtils.capitalizeFirstLetter(FormUtils.getValue(cceFormData.getSourceOfIrrigation(), pickerData.getSourceOfIrrigation().getOptions()))));
            tvWeatherCondition.setText(FormUtils.replaceNullByBlank(FormUtils.capitalizeFirstLetter(FormUtils.getValue(cceFormData.getWeatherCondition(), pickerData.getWeatherCondition().getOptions()))));
        }
    }

    /**
     * Approval section: supervisor name, phone and designation shown as stored, plus whether a
     * village committee was present.
     */
    class ApprovalViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_supervisor_phone)
        TextView tvSupervisorPhone;
        @BindView(R.id.tv_supervisor_name)
        TextView tvSupervisorName;
        @BindView(R.id.tv_supervisor_designation)
        TextView tvSupervisorDesignation;
        @BindView(R.id.tv_village_committee_present)
        TextView tvVillageCommitteePresent;
        @BindView(R.id.village_committee_container)
        LinearLayout villageCommitteeContainer;


        ApprovalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind() {
            tvSupervisorName.setText(cceFormData.getSupervisorName());
            tvSupervisorPhone.setText(cceFormData.getSupervisorMobile());
            tvSupervisorDesignation.setText(cceFormData.getSupervisorDesignation());
            // The village committee flag is a nullable Boolean. Null hides the row, so "not
            // answered" looks different from "no".
            if (cceFormData.getVillageCommitteePresent() != null) {
                villageCommitteeContainer.setVisibility(View.VISIBLE);
                tvVillageCommitteePresent.setText(cceFormData.getVillageCommitteePresent() ? R.string.yes : R.string.no);
            } else {
                villageCommitteeContainer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * One of the four photo groups. It shows a heading and a container of photo views inside an
     * expandable layout.
     */
    class ImageListViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.btn_toggle_expand)
        ImageButton btnToggleExpand;
        @BindView(R.id.expandable_layout)
        ExpandableLayout expandableLayout;
        @BindView(R.id.images_container)
        LinearLayout imagesContainer;
        /**
         * Inflater created from the adapter's context and used only for the photo item views.
         */
        LayoutInflater layoutInflater;

        ImageListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            layoutInflater = LayoutInflater.from(context);
        }

        /**
         * The clicked view is the toggle button, and it is passed on so that toggleImages rotates
         * it.
         */
        @OnClick(R.id.btn_toggle_expand)
        void onToggleClicked(View view) {
            toggleImages(view, expandableLayout);
        }

        /**
         * The group is chosen by distance from the end of the list. With count 12, position 8
         * shows field photos, 9 crop photos, 10 weighing photos and 11 Form8 photos.
         */
        void bind(int position) {
            if (position == (count - 4)) {
                bind(context.getString(R.string.photo_cce_area), cceFormData.getFieldPhotos());
            } else if (position == (count - 3)) {
                bind(context.getString(R.string.crop_cut_area), cceFormData.getCropPhotos());
            } else if (position == (count - 2)) {
                bind(context.getString(R.string.weighing_operation), cceFormData.getWeighingPhotos());
            } else if (position == (count - 1)) {
                // The last row's heading is the yieldImageText passed to setCceFormData, not a
                // string resource.
                bind(yieldImageText, cceFormData.getForm8Photos());
            }
        }

        /**
         * Rebuilds the photo views for one group from the start each time it is called.
         */
        private void bind(String heading, List<ImageCoordinates> coordinates) {
            tvHeader.setText(heading);
            // The container is cleared first, so a recycled holder does not keep photos from the
            // group it showed before.
            imagesContainer.removeAllViews();
            // A null list leaves only the heading with an empty container.
            if (coordinates == null) {
                return;
            }
            for (ImageCoordinates imageCoordinates : coordinates) {
                // Each photo view is inflated without being attached, so it can still be left out
                // by the coordinate check below.
                View imageView = layoutInflater.inflate(R.layout.layout_photo, imagesContainer, false);
                // The ImageViewHolder is not stored. It is given the inflated view, the
                // coordinates and the current child count, which is the number of photos already
                // added, so a skipped photo takes no index.
                new ImageViewHolder(imageView, imageCoordinates, imagesContainer.getChildCount(), 0, null, false);
                // only photos with a positive location are shown
                if (imageCoordinates.getLatitude() > 0 && imageCoordinates.getLongitude() > 0) {
                    imagesContainer.addView(imageView);
                }
            }
        }

        /**
         * Uses the same rotation rule as the picking toggle, but flips the layout with toggle()
         * instead of setExpanded.
         */
        private void toggleImages(View view, ExpandableLayout expandableLayout) {
            final int rotation = expandableLayout.isExpanded() ? 0 : 180;
            view.animate().rotation(rotation)
                    .setDuration(context.getResources().getInteger(R.integer.expand_time))
                    .start();
            expandableLayout.toggle();
        }

        /**
         * onBindViewHolder never calls this, because photo rows are bound through bind(int). It
         * exists only to implement the abstract method.
         */
        @Override
        @Deprecated
        void bind() {
            // this method is intentionally left blank
        }
    }
}
