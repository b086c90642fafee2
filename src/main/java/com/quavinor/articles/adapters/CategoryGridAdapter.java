/*
 * Shows a grid of categories whose rows work in one of two modes, fixed by isOtc at construction.
 * In OTC mode rows use the category_listrow layout and show a discount looked up in the
 * otc_discount remote config. A tap in that mode logs a ranked analytics event and opens
 * ActivityOtcList with the page source. Otherwise rows use the article layout, and a tap logs a
 * category-selected event and opens CategoryDetailActivity. Both paths pass the category id and
 * name as intent extras.
 */
package com.quavinor.articles.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.articles.view.CategoryDetailActivity;
import com.quavinor.models.CategoryDetail;
import com.quavinor.otc.view.ActivityOtcList;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryGridAdapter extends RecyclerView.Adapter<CategoryGridAdapter.ViewHolder> {
    public final List<CategoryDetail> mDataSet;
    public final Context mContext;
    public final boolean isOtc;
    public final String pageSource;
    /**
     * Reused by every OTC tap; the same five keys are overwritten each time, so no values carry
     * over from one tap to the next.
     */
    public final HashMap eventMapCleverTap = new HashMap();

    /**
     * @param context         context object
     * @param articleCategory list of category item
     * @param isOtc           whether the rows show OTC categories
     * @param pageSource      page source handed on to the OTC list
     */
    public CategoryGridAdapter(Context context, List<CategoryDetail> articleCategory, boolean isOtc, String pageSource) {
        mDataSet = articleCategory;
        mContext = context;
        this.isOtc = isOtc;
        this.pageSource = pageSource;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // The mode is fixed for the adapter, so every holder gets the same layout and viewType is
        // not consulted.
        if (isOtc) {
            v = LayoutInflater.from(mContext).inflate(R.layout.category_listrow, parent, false);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.category_article_listrow, parent, false);
        }
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTextView.setText(mDataSet.get(position).getName());
        // Zero extra spacing with a multiplier of 1 keeps the default line spacing.
        holder.mTextView.setLineSpacing(0, 1);
        BitmapUtils.setUrlImageUsingGlideWithCenterCrop(mContext, mDataSet.get(position).getImageUrl(), holder.mCategoryImage);
        if (isOtc) {
            // Cleared first so a recycled row does not keep another category's discount.
            holder.tv_categoryDiscount.setText("");
            try {
                // Bad or incomplete discount config is logged. In that case, or when the result is
                // null, the row shows no discount text.
                String parsedDiscount = parseJSON(mDataSet.get(position).getId());
                if (parsedDiscount != null) {
                    holder.tv_categoryDiscount.setText(parsedDiscount);
                }
            } catch (JSONException e) {
                LogUtils.logError(e);
            }

        }


        // The listener captures the bind-time position and uses it both to read the category and
        // as the rank reported in OTC mode.
        holder.rowItem.setOnClickListener(view -> {
            if (isOtc) {
                cleverTapEventMapping(mDataSet.get(position).getId(), mDataSet.get(position).getName(), position);
                Intent intent = new Intent(mContext, ActivityOtcList.class);
                intent.putExtra("categoryId", mDataSet.get(position).getId());
                intent.putExtra("categoryName", mDataSet.get(position).getName());
                intent.putExtra("key:page:source", pageSource);
                mContext.startActivity(intent);
            } else {
                // A local map, separate from the field that the OTC path reuses.
                HashMap<String, Object> eventMapCleverTap = new HashMap<>();
                eventMapCleverTap.put(mContext.getString(R.string.ct_source), mContext.getString(R.string.p_article_categories));
                eventMapCleverTap.put(mContext.getString(R.string.ct_destination), mContext.getString(R.string.p_article_category_details));
                eventMapCleverTap.put(mContext.getString(R.string.ct_category_id), mDataSet.get(position).getId());
                CleverTapManager.getInstance().makeCleverTapEvent(eventMapCleverTap, mContext.getString(R.string.l_article_category_selected));
                Intent intent = new Intent(mContext, CategoryDetailActivity.class);
                intent.putExtra("categoryId", mDataSet.get(position).getId());
                intent.putExtra("categoryName", mDataSet.get(position).getName());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Sends the OTC category-list event; rank is the zero-based adapter position, so the first row
     * reports 0.
     */
    public final void cleverTapEventMapping(String paramCategoryId, String paramCategoryName, int rank) {
        eventMapCleverTap.put(mContext.getString(R.string.ct_source), CleverTapSourceMapping.SELECT_OTC_SOURCE);
        eventMapCleverTap.put(mContext.getString(R.string.ct_destination), mContext.getString(R.string.p_otc_product));
        eventMapCleverTap.put(mContext.getString(R.string.ct_category_name), paramCategoryName);
        eventMapCleverTap.put(mContext.getString(R.string.ct_category_id), paramCategoryId);
        eventMapCleverTap.put(mContext.getString(R.string.ct_rank), rank);
        CleverTapManager.getInstance().makeCleverTapEvent(eventMapCleverTap, mContext.getString(R.string.l_otc_category_list));
    }

    /**
     * Expects an object with a discount object holding global and a category array of objects
     * keyed by category id. Returns the text under the id in the first array object that has that
     * key, or null when none has it. For a category array [{"12":"10% off"},{"15":"5% off"}] and
     * id "15", index 0 lacks the key and index 1 returns "5% off".
     */
    public String parseJSON(String id) throws JSONException {
        JSONObject obj = new JSONObject(QuaviNor.instance.getFirebaseRemoteConfig().getString("otc_discount")); //getting root  object
        JSONObject mSrollobject = obj.getJSONObject("discount");
        // The value is discarded, but the call throws JSONException when global is absent, so a
        // config without it gives no discount for any row.
        mSrollobject.getString("global");
        JSONArray jsonArray = mSrollobject.getJSONArray("category");
        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.getJSONObject(i).has(id)) {
                return jsonArray.getJSONObject(i).getString(id);

            }
        }
        return null;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (mDataSet == null) {
            return 0;
        }
        return mDataSet.size();
    }

    /**
     * Static, and it holds only view references found once per inflated row; tv_categoryDiscount
     * is written only in OTC mode.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public TextView tv_categoryDiscount;
        public ImageView mCategoryImage;
        public CardView rowItem;


        public ViewHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.category_txt);
            tv_categoryDiscount = v.findViewById(R.id.tv_categoryDiscount);
            mCategoryImage = v.findViewById(R.id.category_img);
            rowItem = v.findViewById(R.id.cardview1);

        }
    }
}
