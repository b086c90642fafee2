/*
 * Shows the user's saved addresses in two lists, deliverable and non-deliverable, and lets them
 * pick, edit, delete or add one before the next checkout step. Addresses arrive once through the
 * "addressList" argument into mAddressModelList, and refreshAdapter splits them into the two lists
 * that the adapters display. Selecting a row updates previousSelectedPos, fetches estimated
 * delivery dates for its pincode (cached per pincode) and may reload the savings strip. The bottom
 * button sends the selected address to the host through IAddressCallback. The host should call
 * isManageAddress, setRedirectToNextScreen and setAddressCallback before the view is created,
 * because init and refreshAdapter read them.
 */
package com.quavinor.address.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quavinor.address.viewmodel.AddressViewModel;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.RecyclerLinearLayoutManager;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.EddResponse;
import com.quavinor.models.EstimatedDeliveryDate;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.models.PiAmountBifurcation;
import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.ufp.viewmodel.PaymentsViewModel;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.SingleTonCart;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.AddressListViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the row listener for both address adapters, the listener for the delete confirmation
 * dialog, and the receiver of add or edit results.
 */
public class AddressListFragment extends BaseFragment implements AddressAdapter.AddressListener, DialogInterface.OnClickListener, AddAddressFragment.AddressChangeListener {

    /**
     * Taken from the base class's viewDataBinding in onCreateView, so it is null before the view
     * exists.
     */
    private AddressListViewBinding binding;
    /**
     * Holds the row chosen for deletion between the row's delete tap and the dialog confirmation.
     */
    private AddressDetailsModel addressToDelete;

    /**
     * Implemented by the host, which opens the add or edit screen and moves on once an address is
     * chosen.
     */
    public interface IAddressCallback {
        void onAddressSelected(AddressDetailsModel addressModel, boolean redirectToNextScreen);

        void onAddAddress(AddressDetailsModel addressModel, boolean redirectToNextScreen, boolean addAddress);

        void setTitle();
    }

    private IAddressCallback addressCallback;

    /**
     * When true, refreshAdapter runs the next-button flow on the auto-selected address.
     * performNextButtonClick resets it to false.
     */
    private boolean redirectToNextScreen;
    /**
     * Set once only non-deliverable addresses exist, and then the next button shows a toast
     * instead of continuing.
     */
    private boolean noNext = false;
    private int positionToDelete;
    public boolean isManageAddress, isOnlyRxOrderFlow, isListenerSet = false;
    private Context mContext;
    private AddressViewModel addressViewModel;

    /**
     * Sentinel meaning no row is selected. Real positions index deliverableAddressList from 0.
     */
    private static final int DEFAULT_SELECTED_ADDRESS_POS = -1;
    private int previousSelectedPos = DEFAULT_SELECTED_ADDRESS_POS;

    private AddressAdapter mAddressAdapter;
    /**
     * The same list object is passed to AddressAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private final List<AddressDetailsModel> deliverableAddressList = new ArrayList<>();
    /**
     * Rows whose isDeliverable is anything other than 1. Filled only outside manage mode.
     */
    private final List<AddressDetailsModel> nonDeliverableAddressList = new ArrayList<>();
    // Estimated delivery dates already fetched, keyed by pincode
    private final HashMap<String, ArrayList<EstimatedDeliveryDate>> eddForPincodeCacheMap = new HashMap<>();
    /**
     * Master list of every address. Deletions remove from it, and every rebuild partitions it
     * again.
     */
    private final ArrayList<AddressDetailsModel> mAddressModelList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getResId and exposes the binding as
        // viewDataBinding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mContext = getActivity();
        binding = (AddressListViewBinding) viewDataBinding;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setAddressData, because init is what copies the addresses out of the
        // arguments.
        init();
        setPageEvents(null, null);
        FirebaseEventManager.getInstance().makeFirebaseEvent(getSource(), getPageEventName(), getContext());
        CashbackModel savingsModel = null;
        if (getArguments() != null) {
            // An optional savings model passed by the caller under "discount_strip_text". It is
            // null when absent.
            savingsModel = getArguments().getParcelable("discount_strip_text");
        }
        initializeSavingStripView(savingsModel);
        setAddressData();
    }

    private void setAddressData() {
        // A non-empty list is partitioned and shown. An empty one goes straight to the empty-state
        // screen.
        if (mAddressModelList != null && mAddressModelList.size() > 0) {
            binding.addNewAddress.labelNewPatient.setText(R.string.txt_add_new_address_label);
            refreshAdapter();
        } else {
            setNoAddressUi();
        }
    }

    private void initializeSavingStripView(CashbackModel savingsModel) {
        // The strip shows only when a model exists and the savings variant is 0. In every other
        // case it is hidden.
        if(savingsModel!=null && Commons.getSavingsInCheckoutVariant() == 0) {
            binding.totalSavings.setVisibility(View.VISIBLE);
            binding.totalSavings.setHideBifurcation(true);
            binding.totalSavings.setSavingsViewData(savingsModel, getPageEventName(),false );
        }
        else {
            binding.totalSavings.setVisibility(View.GONE);
        }
    }

    /**
     * Empty state: hides both list sections and the savings strip, then fills the placeholder
     * texts.
     */
    private void setNoAddressUi() {
        binding.totalSavings.setVisibility(View.GONE);
        binding.setIsDeliverToAddress(false);
        binding.setIsDoesNotDeliverToAddress(false);
        binding.setIsManageAddress(isManageAddress);
        binding.noAddressView.rlRoot.setVisibility(View.VISIBLE);
        binding.noAddressView.imgNoMedicalRecord.setImageResource(R.drawable.ic_no_address);
        binding.noAddressView.btnAddPatient.labelNewPatient.setText(R.string.txt_add_new_address_label);
        binding.noAddressView.labelReportNothing.setText(R.string.label_no_address_found);
        binding.noAddressView.labelAddPatient.setText(R.string.label_no_address_saved);
    }

    @Override
    public int getResId() {
        return R.layout.address_list_view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void init() {
        // Scoped to this fragment, so the delete and delivery-date requests share one instance.
        addressViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        // Outside the medicine ATC flow, this flag picks the payment label and enables the
        // navigation analytics in makeAddressCallback.
        isOnlyRxOrderFlow = !Commons.isMedicineAtcFlow();
        binding.setPageSource(getPageEventName());
        binding.setIsDiagnosticSectionFlow(QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue()));
        Bundle arguments = getArguments();
        // Addresses come only from the "addressList" argument, read while the list is still
        // empty, so a second init does not add them again.
        if (mAddressModelList.isEmpty() && arguments != null && arguments.containsKey("addressList") && arguments.getParcelableArrayList("addressList") != null) {
            mAddressModelList.addAll(arguments.getParcelableArrayList("addressList"));
        }
        // The diagnostic section is checked first and wins, so its select-slot label replaces the
        // payment or save label.
        if (QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue())) {
            DiagnosticsCommon.updateDiagnosticsBottomBar(binding.addressBtnNext, getString(R.string.title_select_slot), nextClickListener, false);
        } else if (isOnlyRxOrderFlow)
            DiagnosticsCommon.updateDiagnosticsBottomBar(binding.addressBtnNext, getString(R.string.select_payment_option), nextClickListener, false);
        else {
            DiagnosticsCommon.updateDiagnosticsBottomBar(binding.addressBtnNext, getString(R.string.title_save_address), nextClickListener, false);
        }
        binding.rvNotDeliverToAddress.setLayoutManager(new RecyclerLinearLayoutManager(mContext));
        binding.rvDeliverToAddress.setLayoutManager(new RecyclerLinearLayoutManager(mContext));
        // Both the list header button and the empty-state button open the blank add-address form.
        binding.addNewAddress.rlAddPatient.setOnClickListener(view -> callNewAddressFragment());
        binding.noAddressView.btnAddPatient.rlAddPatient.setOnClickListener(view -> callNewAddressFragment());
    }

    /**
     * position indexes deliverableAddressList. performNextButtonClick checks it is in range before
     * calling here.
     */
    protected void makeAddressCallback(int position) {
        boolean isDiagnosticSection = QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue());
        if (isDiagnosticSection) {
            CleverTapSourceMapping.SELECT_APPOINTMENT_SOURCE = getPageEventName();
        }

        if (addressCallback != null) {
            addressCallback.onAddressSelected(deliverableAddressList.get(position), redirectToNextScreen);
        }
        if (isOnlyRxOrderFlow) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(getString(R.string.ct_source), getString(R.string.p_address_list));
            // The destination is slots in the diagnostic section and review order otherwise.
            map.put(getString(R.string.ct_destination), getString(isDiagnosticSection ? R.string.p_slots : R.string.p_review_order));
            CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.l_bottom_nav));
            FirebaseEventManager.getInstance().makeFirebaseEvent(map, getString(R.string.l_bottom_nav), getContext());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets the host set the screen title once the activity exists, if a callback was set.
        if (addressCallback != null) addressCallback.setTitle();
    }

    /**
     * Three cases. With a valid position and a pincode, it logs the event and hands the address to
     * the host unless in manage mode. With a valid position but no pincode, it opens that address
     * in the form. Otherwise it shows a toast. Example: with 3 addresses, position 3 gives the
     * toast.
     */
    protected void performNextButtonClick(int position) {
        if (deliverableAddressList.size() > position && deliverableAddressList.get(position).getPincode() != null) {
            setCleverTapEventForNextButtonClick(deliverableAddressList, position);
            if (!isManageAddress) makeAddressCallback(position);
        } else if (deliverableAddressList.size() > position) {
            makeNewAddressFragment(deliverableAddressList.get(position), true);
        } else {
            Commons.toastShort(mContext, getString(R.string.please_add_address));
        }
        // Cleared so later rebuilds of the list do not auto-advance again.
        redirectToNextScreen = false;
    }

    private void setCleverTapEventForNextButtonClick(List<AddressDetailsModel> deliverableAddressList, int position) {
        AddressDetailsModel addressModel = deliverableAddressList.get(position);

        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getString(R.string.p_address_list));
        map.put(getString(R.string.ct_address_id), addressModel.getId());
        map.put(getString(R.string.ct_address_city), addressModel.getCityName());
        // The rank is 1-based, so position 0 is reported as rank 1.
        map.put(getString(R.string.ct_address_rank), position + 1);
        if (addressModel.getEstimatedDeliveryDates() != null && addressModel.getEstimatedDeliveryDates().size() > 0) {
            EstimatedDeliveryDate eddForMed = addressModel.getEstimatedDeliveryDates().get(0);
            // Only the first delivery-date entry decides whether a priority delivery was shown.
            map.put(getString(R.string.ct_is_priority_delivery_shown), eddForMed.getPriorityEdd() != null);
        }

        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_address_list_selected));
    }

    /**
     * In manage mode every address is shown as deliverable, and the adapter is created once and
     * then notified. Otherwise the list is partitioned by isDeliverable, both adapters are
     * rebuilt, and a row is auto-selected. addressPos defaults to 0 and is moved to the checkout
     * flow's stored address when the list contains it (matched through equals). The diagnostic
     * section always uses 0.
     */
    private void refreshAdapter() {
        deliverableAddressList.clear();
        int addressPos = 0;
        if (isManageAddress) {
            deliverableAddressList.addAll(mAddressModelList);
            // setAddressData calls this only for a non-empty list, so the adapter exists after
            // this step.
            if (mAddressAdapter == null) {
                setDeliverAddressData();
            }
            mAddressAdapter.notifyDataSetChanged();
            binding.setIsDeliverToAddress(true);
            binding.setIsManageAddress(true);
        } else {
            nonDeliverableAddressList.clear();
            for (AddressDetailsModel model : mAddressModelList) {
                if (model.getIsDeliverable() == 1) {
                    deliverableAddressList.add(model);
                } else nonDeliverableAddressList.add(model);
            }
            setDeliverAddressData();
            setNotDeliverAddressData();

            if (!deliverableAddressList.isEmpty()) {
                if (!QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue())) {
                    if (MedicineOtcCheckoutFlowModel.INSTANCE.getAddressDetailsModel() != null && deliverableAddressList.contains(MedicineOtcCheckoutFlowModel.INSTANCE.getAddressDetailsModel())) {
                        addressPos = deliverableAddressList.indexOf(MedicineOtcCheckoutFlowModel.INSTANCE.getAddressDetailsModel());
                    }
                }
                // Goes through onAddressSelected so the next-button listener is attached on the
                // first selection.
                onAddressSelected(addressPos, deliverableAddressList.get(addressPos));
            }

        }
        // Applies in both modes. In manage mode addressPos stays 0.
        if (redirectToNextScreen) {
            performNextButtonClick(addressPos);
        }
    }

    private void setNotDeliverAddressData() {
        if (!nonDeliverableAddressList.isEmpty()) {
            binding.setIsDoesNotDeliverToAddress(true);
            // A new adapter on every rebuild, with this fragment as the row listener.
            DeliverAddressAdapter mDeliverAddressAdapter = new DeliverAddressAdapter(nonDeliverableAddressList, this);
            binding.rvNotDeliverToAddress.setAdapter(mDeliverAddressAdapter);
            binding.rvNotDeliverToAddress.setNestedScrollingEnabled(false);
            // With no deliverable address there is nothing to continue with, so the next button is
            // blocked.
            if (deliverableAddressList.isEmpty()) noNext = true;
        }
    }

    private void setDeliverAddressData() {
        if (!deliverableAddressList.isEmpty()) {
            if (!isManageAddress) {
                binding.setIsDeliverToAddress(true);
            }
            // Rebuilt on each call, which drops the old adapter's row state. The row flags live on
            // the models themselves.
            mAddressAdapter = new AddressAdapter(deliverableAddressList, isManageAddress, false, this);
            binding.rvDeliverToAddress.setAdapter(mAddressAdapter);
            binding.rvDeliverToAddress.setNestedScrollingEnabled(false);
        } else if (!isManageAddress) {
            // Outside manage mode, an empty deliverable list hides the section and the bottom
            // button.
            performNoDeliverableAddressActions();
        }
    }

    private void performNoDeliverableAddressActions() {
        binding.setIsDeliverToAddress(false);
        binding.addressBtnNext.layoutBottomCta.setVisibility(View.GONE);
    }

    /**
     * Resets the selection before the rebuild so selectAddress does not clear a stale index.
     * refreshAdapter then selects a row again.
     */
    private void updateUi() {
        binding.rvDeliverToAddress.setVisibility(View.VISIBLE);
        previousSelectedPos = DEFAULT_SELECTED_ADDRESS_POS;
        setAddressData();
    }

    @Override
    public void onAddressEdited(int position, AddressDetailsModel model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getString(R.string.p_address_list));
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.c_address_list_card_menu_edit));
        selectAddress(position);
        makeNewAddressFragment(model, false);
    }

    /**
     * Clears the flags on the old row and marks the new one. Both indexes are checked against the
     * list size. previousSelectedPos is updated even when position is out of range.
     */
    private void selectAddress(int position) {
        if (previousSelectedPos != DEFAULT_SELECTED_ADDRESS_POS) {
            if (deliverableAddressList.size() > previousSelectedPos) {
                AddressDetailsModel previousAddressSelected = deliverableAddressList.get(previousSelectedPos);
                previousAddressSelected.setSelected(false);
                previousAddressSelected.setFetchingEdd(false);
                mAddressAdapter.notifyItemChanged(previousSelectedPos);
            }
        }
        if (deliverableAddressList.size() > position) {
            AddressDetailsModel newAddressSelected = deliverableAddressList.get(position);
            newAddressSelected.setSelected(true);
            // The savings strip is reloaded only if it is already visible, since the bifurcation
            // depends on the address id.
            if(binding.totalSavings.getVisibility() == View.VISIBLE) {
                updateDiscountStrip(newAddressSelected);
            }

            // Whether delivery dates appear depends on Commons and on manage mode.
            if (Commons.shouldRenderEddComponentsInAddressSection(isManageAddress)) {
                ArrayList<EstimatedDeliveryDate> cachedEddForPincode = eddForPincodeCacheMap.get(newAddressSelected.getPincode());
                // True when nothing is cached for this pincode. The row then shows a loading state
                // and a fetch starts. A pincode cached with a null value also reads as missing, so
                // it is fetched again.
                boolean doesCachedEddExistForThisPincode = cachedEddForPincode == null;
                newAddressSelected.setFetchingEdd(doesCachedEddExistForThisPincode);
                if (doesCachedEddExistForThisPincode) {
                    fetchEddData(newAddressSelected, position);
                } else {
                    // A cache hit applies the stored dates at once with no request.
                    newAddressSelected.setEstimatedDeliveryDates(cachedEddForPincode);
                }
            }

            mAddressAdapter.notifyItemChanged(position);
        }
        previousSelectedPos = position;
    }

    private void updateDiscountStrip(AddressDetailsModel newAddressSelected) {
        // ViewModelProvider returns the same instance for this fragment each time.
        PaymentsViewModel paymentsViewModel = new ViewModelProvider(this).get(PaymentsViewModel.class);
        // OMS V5 picks the v5 endpoint. Both paths send the address id, which is null for a null
        // model.
        if(Commons.isOMSV5Enabled()) {
            String addressId = newAddressSelected != null ? newAddressSelected.getId() : null;
            paymentsViewModel.getPaymentAmountBifurcationV5(addressId,
                    null).observe(getViewLifecycleOwner(), combinedModel -> setBifurcationData(combinedModel));
        }
        else {
            String addressId = newAddressSelected != null ? newAddressSelected.getId() : null;
            paymentsViewModel.getPaymentAmountBifurcation(addressId,
                    null,
                    null).observe(getViewLifecycleOwner(), combinedModel -> setBifurcationData(combinedModel));
        }
    }

    /**
     * Ignored once the fragment is not visible. The response is cast to PiAmountBifurcation, and a
     * null savings model hides the strip again through initializeSavingStripView.
     */
    private void setBifurcationData(CombinedModel combinedModel) {
        if (isVisible() && combinedModel != null && combinedModel.getResponse() != null) {
            if(((PiAmountBifurcation) combinedModel.getResponse()).getData() != null) {
                CashbackModel cashbackModel = ((PiAmountBifurcation) combinedModel.getResponse()).getData().getSavingsBifurcation();
                initializeSavingStripView(cashbackModel);
                // Applies the binding changes now rather than on the next frame.
                binding.executePendingBindings();
            }
        }
    }

    private void fetchEddData(AddressDetailsModel selectedAddress, int position) {
        // Sends the doctor-program flag with the pincode. The observer is tied to the view
        // lifecycle, so results stop arriving after the view is destroyed.
        addressViewModel.getEddForMedAndOtc(MedicineOtcCheckoutFlowModel.INSTANCE.isDoctorProgramSelectedAndNeeded(), selectedAddress.getPincode()).observe(getViewLifecycleOwner(), combinedEddModel -> {
            if (combinedEddModel != null) {
                EddResponse eddResponse = (EddResponse) combinedEddModel.getResponse();
                // A missing or empty data list is recorded as null, so the row stops loading and
                // shows no dates.
                if (eddResponse != null && eddResponse.getData() != null && eddResponse.getData().size() > 0) {
                    updateAddressRowAfterEddFetch(eddResponse.getData(), selectedAddress, position);
                } else {
                    updateAddressRowAfterEddFetch(null, selectedAddress, position);
                }
            }
        });
    }

    /**
     * Only while the fragment is visible and the adapter exists does it cache the result, set it
     * on the model and redraw the row at the position captured when the request was made.
     */
    private void updateAddressRowAfterEddFetch(ArrayList<EstimatedDeliveryDate> eddData, AddressDetailsModel selectedAddress, int position) {
        if (isVisible() && mAddressAdapter != null) {
            eddForPincodeCacheMap.put(selectedAddress.getPincode(), eddData);
            selectedAddress.setEstimatedDeliveryDates(eddData);
            selectedAddress.setFetchingEdd(false);
            mAddressAdapter.notifyItemChanged(position);
        }

    }

    /**
     * Shows a toast if the adapter exists but nothing is selected, or if only non-deliverable
     * addresses exist. Otherwise it continues with previousSelectedPos.
     */
    protected final View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mAddressAdapter != null) {
                if (previousSelectedPos == DEFAULT_SELECTED_ADDRESS_POS) {
                    Commons.toastShort(mContext, getString(R.string.no_address_selected));
                    return;
                }
            }
            if (noNext) {
                Commons.toastShort(mContext, getString(R.string.select_servicable));
                return;
            }
            performNextButtonClick(previousSelectedPos);
        }
    };

    @Override
    public void onAddressSelected(int position, AddressDetailsModel addressModel) {
        if (!isListenerSet) {
            binding.addressBtnNext.layoutBottomCta.setOnClickListener(nextClickListener);
            isListenerSet = true;
        }
        selectAddress(position);
    }

    @Override
    public void onAddressDeleted(int position, AddressDetailsModel addressToDelete) {
        positionToDelete = position;
        this.addressToDelete = addressToDelete;
        Utility.createDialog(getActivity(), this, getString(R.string.title_delete), getString(R.string.confirm_delete_addrs), null, null);
        setDeleteAddressEvent();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        deleteAddress(positionToDelete, addressToDelete);
    }

    /**
     * The request URL is REQ_ADDRESS_UPDATE followed by the address id. The progress indicator is
     * hidden on any result. A non-null response counts as success, while an error model opens a
     * dialog whose retry calls this method again with the same arguments.
     */
    private void deleteAddress(int position, AddressDetailsModel addressToDelete) {
        if (addressToDelete != null) {
            String url = WebHelper.RequestUrl.REQ_ADDRESS_UPDATE + addressToDelete.getId();
            setCleverTapEventForDeleteAddress();

            showProgress(true);
            addressViewModel.deleteAddress(url).observe(this, deleteAddressCombinedModel -> {
                if (deleteAddressCombinedModel != null) {
                    showProgress(false);
                    if (deleteAddressCombinedModel.getResponse() != null) {
                        Commons.toastShort(mContext, getString(R.string.address_deleted_successfully));
                        // An AddressActivity host is told about the deletion so it can update its
                        // own selected addresses.
                        if (getActivity() instanceof AddressActivity) {
                            ((AddressActivity) getActivity()).checkSelectedAddressesUpdation(addressToDelete, true);
                        }
                        refreshPostDelete(position, addressToDelete);
                    } else if (deleteAddressCombinedModel.getErrorModel() != null) {
                        loadErrorDialog(deleteAddressCombinedModel.getErrorModel(), new DialogRetryListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                super.onClick(dialog, which);
                                deleteAddress(position, addressToDelete);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Keeps the selected index pointing at the same address. Example: selected 3, deleted 1,
     * becomes 2. Deleting the selected row gives -1, and deleting a later row changes nothing.
     */
    private void refreshPostDelete(int position, AddressDetailsModel addressToDelete) {
        if (previousSelectedPos == position) {
            previousSelectedPos = DEFAULT_SELECTED_ADDRESS_POS;
        } else if (position < previousSelectedPos) {
            previousSelectedPos--;
        }

        // Removed from both lists through equals before the rebuild.
        mAddressModelList.remove(addressToDelete);
        deliverableAddressList.remove(addressToDelete);
        updateUi();
        // With no deliverable address left the bottom button is hidden, and if none of either kind
        // remain the empty state is shown.
        if (deliverableAddressList.size() <= 0) {
            performNoDeliverableAddressActions();
            if (nonDeliverableAddressList != null && nonDeliverableAddressList.size() <= 0) {
                binding.setIsDoesNotDeliverToAddress(false);
                setNoAddressUi();
            }
        }
    }

    private void setCleverTapEventForDeleteAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getString(R.string.p_address_list));
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_address_list_card_menu_delete_confirm));
    }

    /**
     * Logs the navigation, then opens the form with no model and addAddress true.
     */
    private void callNewAddressFragment() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getString(R.string.p_address_list));
        map.put(getString(R.string.ct_destination), getString(R.string.p_new_address));
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.l_address_list_add_new));
        makeNewAddressFragment(null, true);
    }

    private void makeNewAddressFragment(AddressDetailsModel addressModel, boolean addAddress) {
        // Does nothing when the host has not set a callback.
        if (addressCallback != null)
            addressCallback.onAddAddress(addressModel, addAddress, true);
    }

    @Override
    public void onAddressChange(boolean redirectrToNextScreen, AddressDetailsModel addressModel, boolean isNewAddress, boolean isEditAddress) {
        this.redirectToNextScreen = redirectrToNextScreen;
        binding.rvDeliverToAddress.setVisibility(View.VISIBLE);
        setAddressData();
    }

    @Override
    public void onAddNewAddress(int position) {

    }

    @Override
    public HashMap getSource() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_ADDRESS_SOURCE);
        SingleTonCart.INSTANCE.addCartCountsToMap(getContext(), map);
        return map;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_address_list);
    }

    /**
     * A setter despite its name. It must run before the view is built, because init and
     * refreshAdapter read the flag.
     */
    public void isManageAddress(boolean isManageAddress) {
        this.isManageAddress = isManageAddress;
    }

    public void setRedirectToNextScreen(boolean isRedirect) {
        this.redirectToNextScreen = isRedirect;
    }

    public void setAddressCallback(IAddressCallback addressCallback) {
        this.addressCallback = addressCallback;
    }

    /**
     * Logged when delete is tapped, separate from the confirm event sent once the deletion starts.
     */
    private void setDeleteAddressEvent() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getString(R.string.p_address_list));
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_address_list_card_menu_delete));
    }
}
