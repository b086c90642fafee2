/*
 * Renders one row per MedGuideModel.Extra, showing the salt name followed by one kind of content:
 * FAQs, how it works, uses, side effects or expert advice. The kind is fixed at construction by
 * extraType. getView switches on it and routes the matching field to one of two helpers:
 * showFAQData, which builds HTML from question and answer pairs, or showData, which shows plain
 * text. Rows reuse inflated views through a ViewHolder kept in the view's tag.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.models.MedGuideModel;
import com.renvovia.rxpal.R;

import java.util.List;

public class ExtrasListAdapter extends ArrayAdapter<MedGuideModel.Extra> {

    /**
     * Selector values for extraType. ExtrasRecyclerAdapter declares the same numbers and passes
     * its own constants here, so the two sets must keep equal values.
     */
    public static final int EXTRA_FAQ = 0;
    public static final int EXTRA_HOW_IT_WORKS = 1;
    public static final int EXTRA_USES = 2;
    public static final int EXTRA_SIDE_EFFECTS = 3;
    public static final int EXTRA_ADVICE = 4;

    private Context mContext;
    private List<MedGuideModel.Extra> mData;

    private int mExtraType = EXTRA_FAQ;

    public ExtrasListAdapter(Context context, List<MedGuideModel.Extra> objects, int extraType) {
        // No list is passed to ArrayAdapter, so getItem and getCount are overridden below to read
        // mData instead of the superclass storage.
        super(context, 0);
        mContext = context;
        mData = objects;
        mExtraType = extraType;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view is inflated only when there is nothing to recycle. Its looked-up children
        // are stored in the tag so later binds skip findViewById.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_faq, null);

            holder = new ViewHolder();
            holder.mSaltName = (TextView) convertView.findViewById(R.id.saltName);
            holder.mFaqs = (TextView) convertView.findViewById(R.id.faqs);
            holder.mFaqsContainer = (LinearLayout) convertView.findViewById(R.id.faqsContainer);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MedGuideModel.Extra data = mData.get(position);

        // The salt name gets a trailing " : " label, so a salt named X shows as "X : ". The
        // helpers called below may then hide it.
        holder.mSaltName.setText(data.getSaltName() + " : ");
        switch (mExtraType) {
            case EXTRA_FAQ:
                showFAQData(data.getFaq(), holder.mSaltName, holder.mFaqs);
                break;
            case EXTRA_HOW_IT_WORKS:
                showData(data.getHowItWorks(), holder.mSaltName, holder.mFaqs);
                break;
            case EXTRA_USES:
                showData(data.getUsage(), holder.mSaltName, holder.mFaqs);
                break;
            case EXTRA_SIDE_EFFECTS:
                showData(data.getSideEffects(), holder.mSaltName, holder.mFaqs);
                break;
            case EXTRA_ADVICE:
                showData(data.getExpertAdvice(), holder.mSaltName, holder.mFaqs);
                break;
        }

        return convertView;
    }

    @Nullable
    @Override
    public MedGuideModel.Extra getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    static class ViewHolder {
        private TextView mSaltName;
        private TextView mFaqs;
        private LinearLayout mFaqsContainer;
    }

    private void showData(String string, TextView saltName, TextView faqs) {
        // Both views are hidden for null or empty text, so the whole row collapses. The else
        // branch sets both back to VISIBLE because a recycled row may have been hidden by an
        // earlier bind.
        if (string == null || TextUtils.isEmpty(string)) {
            faqs.setVisibility(View.GONE);
            saltName.setVisibility(View.GONE);
        } else {
            faqs.setText(string);
            faqs.setVisibility(View.VISIBLE);
            saltName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All FAQs are joined into one HTML string. Two entries give "<b>Q. q1</b><br>A.
     * a1<br><p><b>Q. q2</b><br>A. a2<br><p>". A null or empty list hides only the salt name.
     */
    private void showFAQData(List<MedGuideModel.FAQ> faq, TextView saltName, TextView faqs) {
        if (faq != null && faq.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (MedGuideModel.FAQ faqModel : faq) {
                stringBuilder.append("<b>Q. " + faqModel.getQuestion() + "</b><br>" +
                        "A. " + faqModel.getAnswer() + "<br><p>");
            }

            faqs.setText(Html.fromHtml(stringBuilder.toString()));
        } else {
            saltName.setVisibility(View.GONE);
        }
    }
}
