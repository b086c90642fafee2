/*
 * Shows the home screen's fixed entry cards and sends a tap on each card to a flow chosen by the
 * card model's type. Each row shows a header, an optional sub-line and an icon, and the row view's
 * tag holds the model so the click listener can read it back. Types 1 and 2, and type 3 after its
 * first tap, check login through LoginActivityValidation, store the selected module in
 * PreferenceHelper and set the QuaviNor section flags. They then open SelectPatientActivity when
 * the local database has patients, or PatientDetailsActivity for a result when it has none. Type 4
 * opens the medicine guide list directly.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.database.PatientDbManager;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.HomeStaticCardModel;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.MedGuideListActivity;
import com.quavinor.ui.activities.PatientDetailsActivity;
import com.quavinor.ui.activities.SelectPatientActivity;
import com.quavinor.ui.activities.WhySubscriptionActivity;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class HomeStaticCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One request code is used for both the PatientDetailsActivity and WhySubscriptionActivity
     * launches, so the result alone does not tell which screen returned.
     */
    public static final int HOME_SECTION_PATIENT = 10011;
    private Context mContext;
    private ArrayList<HomeStaticCardModel> mListStaticCards;
    /**
     * Passed to LoginActivityValidation on each tap to run the login check.
     */
    private Fragment mFragment;

    public static class StaticCardsHolder extends RecyclerView.ViewHolder {
        private TextView txtHeader;
        private TextView txtSubHeader;
        private ImageView staticCardIcon;
        public RelativeLayout relatvieStaticCard;

        public StaticCardsHolder(View v) {
            super(v);
            relatvieStaticCard = (RelativeLayout) v.findViewById(R.id.relatvieStaticCard);
            txtHeader = (TextView) v.findViewById(R.id.txtHeader);
            txtSubHeader = (TextView) v.findViewById(R.id.txtSubHeader);
            staticCardIcon = (ImageView) v.findViewById(R.id.staticCardIcon);
        }

    }

    /**
     * The context must be a HomeActivity, because the click paths cast it to start activities for
     * a result; any other context throws ClassCastException on those paths.
     */
    public HomeStaticCardsAdapter(Context context, ArrayList<HomeStaticCardModel> arrHomeCards, Fragment fragment) {
        this.mContext = context;
        this.mListStaticCards = arrHomeCards;
        this.mFragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_card_static, parent, false);
        RecyclerView.ViewHolder viewHolder = new StaticCardsHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StaticCardsHolder staticCardsHolder = (StaticCardsHolder) holder;
        staticCardsHolder.txtHeader.setText(mListStaticCards.get(position).getHeaderText());
        staticCardsHolder.txtSubHeader.setText(mListStaticCards.get(position).getSubText());
        staticCardsHolder.staticCardIcon.setImageResource(mListStaticCards.get(position).getImageId());

        // matches("") is true only for an empty string, so only an empty sub text hides the line.
        // getSubText must not be null.
        if (mListStaticCards.get(position).getSubText().matches("")) {
            staticCardsHolder.txtSubHeader.setVisibility(View.GONE);
        } else {
            staticCardsHolder.txtSubHeader.setVisibility(View.VISIBLE);
        }

        // Every bind replaces both the tag and the listener, so a recycled row always acts on the
        // model for its current position.
        staticCardsHolder.relatvieStaticCard.setTag(mListStaticCards.get(position));
        staticCardsHolder.relatvieStaticCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final HomeStaticCardModel homeStaticCardModel = (HomeStaticCardModel) v.getTag();
                // A type outside 1–4 makes the tap do nothing.
                switch (homeStaticCardModel.getType()) {
                    case 1: {
                        if (new LoginActivityValidation(mFragment).isUserLoggedIn(true)) {
                            // Card types 1, 2 and 3 store module values 1, 3 and 4 respectively
                            // under "moduleselected".
                            PreferenceHelper.addInteger("moduleselected", 1);
                            QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_Medicine));
                            // Exactly one of the four section flags ends up true, which overwrites
                            // whatever an earlier tap left set.
                            QuaviNor.getInstance().setMedicalOrderSection(true);
                            QuaviNor.getInstance().setDiagnosticSection(false);
                            QuaviNor.getInstance().setPackageSection(false);
                            QuaviNor.getInstance().setSubscriptionSection(false);

                            // When patients already exist, the user picks one. Otherwise a patient
                            // must first be added, and that screen is started for a result with
                            // HOME_SECTION_PATIENT.
                            if (PatientDbManager.getInstance().getPatientsCountFromDb() > 0) {
                                Intent intent = new Intent(mContext, SelectPatientActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                ((HomeActivity) mContext).startActivityForResult(new Intent(mContext, PatientDetailsActivity.class), HOME_SECTION_PATIENT);
                            }
                        }

                        // This sits outside the login check, so the click event is recorded even
                        // when the user is not logged in.
                        QuaviNor.getInstance().setAppsFlyerEvent(mContext.getString(R.string.click_order_medicine), null);
                        break;
                    }

                    case 2: {
                        if (new LoginActivityValidation(mFragment).isUserLoggedIn(true)) {
                            PreferenceHelper.addInteger("moduleselected", 3);
                            QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_Pathlab));
                            QuaviNor.getInstance().setDiagnosticSection(true);
                            QuaviNor.getInstance().setMedicalOrderSection(false);
                            QuaviNor.getInstance().setPackageSection(false);
                            QuaviNor.getInstance().setSubscriptionSection(false);

                            if (PatientDbManager.getInstance().getPatientsCountFromDb() > 0) {
                                Intent intent = new Intent(mContext, SelectPatientActivity.class);
                                // The extra's key and value are the same string, and both the
                                // select-patient path and the add-patient path carry it.
                                intent.putExtra("diag:order:type", "diag:order:type");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, PatientDetailsActivity.class);
                                intent.putExtra("diag:order:type", "diag:order:type");
                                ((HomeActivity) mContext).startActivityForResult(intent, HOME_SECTION_PATIENT);
                            }
                        }
                        QuaviNor.getInstance().setAppsFlyerEvent(mContext.getString(R.string.click_order_pathlab), null);
                        break;
                    }

                    case 3: {
                        QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_Subscribe));

                        // On the first tap the intro screen opens and the flag is saved, so later
                        // taps take the normal flow. This first tap skips the login check and the
                        // click event.
                        if (!PreferenceHelper.getBoolean("subs:viewed")) {
                            ((HomeActivity) mContext).startActivityForResult(new Intent(mContext, WhySubscriptionActivity.class), HOME_SECTION_PATIENT);
                            PreferenceHelper.addBoolean("subs:viewed", true);
                            // Rebinds every row, which also gives each one a fresh listener.
                            notifyDataSetChanged();
                        } else {
                            if (new LoginActivityValidation(mFragment).isUserLoggedIn(true)) {

                                PreferenceHelper.addInteger("moduleselected", 4);
                                QuaviNor.getInstance().setMedicalOrderSection(false);
                                QuaviNor.getInstance().setDiagnosticSection(false);
                                QuaviNor.getInstance().setPackageSection(false);
                                QuaviNor.getInstance().setSubscriptionSection(true);

                                if (PatientDbManager.getInstance().getPatientsCountFromDb() > 0) {
                                    Intent intent = new Intent(mContext, SelectPatientActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    ((HomeActivity) mContext).startActivityForResult(new Intent(mContext, PatientDetailsActivity.class), HOME_SECTION_PATIENT);
                                }

                            }

                            notifyDataSetChanged();

                            // The subscription click event is recorded only on taps after the
                            // first, whether or not the login check passed.
                            QuaviNor.getInstance().setAppsFlyerEvent(mContext.getString(R.string.click_refill), null);
                        }

                        break;
                    }

                    case 4: {
                        // The guide needs no login and no section or module setup.
                        QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_Guide));
                        Intent intent = new Intent(mContext, MedGuideListActivity.class);
                        mContext.startActivity(intent);
                        QuaviNor.getInstance().setAppsFlyerEvent(mContext.getString(R.string.click_medicine_guide), null);
                        break;
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mListStaticCards.size();
    }
}
