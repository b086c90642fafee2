/*
 * Shows each MedGuideModel.MedData as a collapsible section for one kind of extra content chosen
 * at construction. onBindViewHolder sets the section title, builds a nested ExtrasListAdapter over
 * the item's extras with the same kind, hands it to a LinearListView and starts the section
 * collapsed. Tapping the title toggles the list and swaps the expand-more and expand-less arrows
 * through setMoreLessArrow, which picks the left icon from mExtraType. getCountByExtraType counts
 * how much content of a given kind the first item holds.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinor.customviews.LinearListView;
import com.quavinor.models.MedGuideModel;
import com.renvovia.rxpal.R;

import java.util.List;

public class ExtrasRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same numeric values as ExtrasListAdapter's constants; bind passes these values straight into
     * that adapter.
     */
    public static final int EXTRA_FAQ = 0;
    public static final int EXTRA_HOW_IT_WORKS = 1;
    public static final int EXTRA_USES = 2;
    public static final int EXTRA_SIDE_EFFECTS = 3;
    public static final int EXTRA_ADVICE = 4;
    private Context mContext;
    private List<MedGuideModel.MedData> mList;

    private int mExtraType = EXTRA_FAQ;
    /**
     * Replaced on each bind that has a known extra type, then handed straight to that row's list.
     * It therefore holds the adapter of the latest such bind rather than any per-row state.
     */
    private ExtrasListAdapter mExtrasListAdapter = null;

    public ExtrasRecyclerAdapter(Context context, List<MedGuideModel.MedData> list, int extraType) {
        mContext = context;
        mList = list;
        mExtraType = extraType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_medcine_guide_detail, parent, false);
        FAQHolder holder = new FAQHolder(v);

        return holder;
    }

    @Override
public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

    final FAQHolder faqHolder = (FAQHolder) holder;
    final MedGuideModel.MedData medData = mList.get(position);
    // Each case sets the section title string and the collapsed arrow, and creates the nested
    // adapter for the same kind. A value outside the five cases leaves mExtrasListAdapter as an
    // earlier bind set it.
    switch (mExtraType) {
        case EXTRA_FAQ:
            faqHolder.title.setText(mContext.getString(R.string.faqs));
            setMoreLessArrow(faqHolder.title, true);
            mExtrasListAdapter = new ExtrasListAdapter(mContext, medData.getExtra(), EXTRA_FAQ);
            break;
        case EXTRA_HOW_IT_WORKS:
            faqHolder.title.setText(mContext.getString(R.string.how_it_works));
            setMoreLessArrow(faqHolder.title, true);
            mExtrasListAdapter = new ExtrasListAdapter(mContext, medData.getExtra(), EXTRA_HOW_IT_WORKS);
            break;
        case EXTRA_USES:
            faqHolder.title.setText(mContext.getString(R.string.uses));
            setMoreLessArrow(faqHolder.title, true);
            mExtrasListAdapter = new ExtrasListAdapter(mContext, medData.getExtra(), EXTRA_USES);
            break;
        case EXTRA_SIDE_EFFECTS:
            faqHolder.title.setText(mContext.getString(R.string.common_side_effects));
            setMoreLessArrow(faqHolder.title, true);
            mExtrasListAdapter = new ExtrasListAdapter(mContext, medData.getExtra(), EXTRA_SIDE_EFFECTS);
            break;
        case EXTRA_ADVICE:
            faqHolder.title.setText(mContext.getString(R.string.expert_advice));
            setMoreLessArrow(faqHolder.title, true);
            mExtrasListAdapter = new ExtrasListAdapter(mContext, medData.getExtra(), EXTRA_ADVICE);
            break;
    }
    faqHolder.extraList.setList(mExtrasListAdapter);
    // Every bind starts the section collapsed, matching the expand-more arrow set above, so a
    // recycled holder never shows a previous row's expanded state.
    faqHolder.extraList.setVisibility(View.GONE);
    faqHolder.title.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The list's visibility is the only toggle state. Collapsing restores the expand-more
            // arrow and expanding shows expand-less.
            if (faqHolder.extraList.getVisibility()==View.VISIBLE){
                faqHolder.extraList.setVisibility(View.GONE);
                setMoreLessArrow(faqHolder.title, true);
            }else {
                faqHolder.extraList.setVisibility(View.VISIBLE);
                setMoreLessArrow(faqHolder.title, false);
            }
        }


    });
}

    /**
     * Only the first MedData's extras are read, so the list must hold at least one entry. For FAQs
     * each extra adds the size of its FAQ list; for the other kinds each extra with non-empty text
     * adds one. For example, with EXTRA_FAQ, extras holding 3 FAQs and a null FAQ list give 3, and
     * with EXTRA_USES, usage values "a" and "" give 1. An unknown type yields 0.
     */
    public int getCountByExtraType(int extraType) {
        int count = 0;

        List<MedGuideModel.Extra> extras = mList.get(0).getExtra();
        for (MedGuideModel.Extra extra : extras) {
            switch (extraType) {
                case EXTRA_FAQ:
                    count += extra.getFaq()!=null ? extra.getFaq().size() : 0;
                    break;
                case EXTRA_HOW_IT_WORKS:
                    count +=  extra.getHowItWorks()!=null && !extra.getHowItWorks().isEmpty() ? 1 : 0;
                    break;
                case EXTRA_USES:
                    count +=  extra.getUsage()!=null && !extra.getUsage().isEmpty() ? 1 : 0;
                    break;
                case EXTRA_SIDE_EFFECTS:
                    count +=  extra.getSideEffects()!=null && !extra.getSideEffects().isEmpty() ? 1 : 0;
                    break;
                case EXTRA_ADVICE:
                    count +=  extra.getExpertAdvice()!=null && !extra.getExpertAdvice().isEmpty() ? 1 : 0;
                    break;
                default:
                    count += 0;
                    break;
            }
        }

        return count;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the section title and the nested list found in row_medcine_guide_detail.
     */
    public class FAQHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearListView extraList;

        public FAQHolder(View v) {
            super(v);
            extraList = (LinearListView) v.findViewById(R.id.list);
            title = (TextView) v.findViewById(R.id.title);
        }

    }

    /**
     * Sets the left icon for the current kind and the right arrow. showMore true means the section
     * is collapsed and shows the expand-more arrow; false shows expand-less. The zero arguments
     * leave top and bottom without a drawable.
     */
    private void setMoreLessArrow(TextView textView, boolean showMore) {
        switch (mExtraType) {
            case EXTRA_FAQ:
                if (showMore) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_faq, 0, R.drawable.med_guide_expand_more_arrow, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_faq, 0, R.drawable.med_guide_expand_less_arrow, 0);
                }
                break;
            case EXTRA_HOW_IT_WORKS:
                if (showMore) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_how_it_works, 0, R.drawable.med_guide_expand_more_arrow, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_how_it_works, 0, R.drawable.med_guide_expand_less_arrow, 0);
                }
                break;
            case EXTRA_USES:
                if (showMore) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uses, 0, R.drawable.med_guide_expand_more_arrow, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uses, 0, R.drawable.med_guide_expand_less_arrow, 0);
                }
                break;
            case EXTRA_SIDE_EFFECTS:
                if (showMore) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_side_effects, 0, R.drawable.med_guide_expand_more_arrow, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_side_effects, 0, R.drawable.med_guide_expand_less_arrow, 0);
                }
                break;
            case EXTRA_ADVICE:
                if (showMore) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_expert_advice, 0, R.drawable.med_guide_expand_more_arrow, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_expert_advice, 0, R.drawable.med_guide_expand_less_arrow, 0);
                }
                break;
        }
    }
}
