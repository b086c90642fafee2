package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.QuantityPicker;
import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.returns.view.MedicineReturnActivity;
import com.quavinor.returns.view.adapters.ReturnMedicineAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shared custom views, in the screens that place them, used as a user uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ViewsTest {

    /** The return screen as the past-returns screen opens it for a delivered order. */
    private MedicineReturnActivity returnScreen(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicineReturnActivity.class)
                .putExtra("order_id", orderId).putExtra("parent_order_id", orderId)
                .putExtra("key:oms:order", true).putExtra("key:page:source", "past_returns");
        return (MedicineReturnActivity) Program.run(intent, Duration.ofSeconds(1), 0);
    }

    @Test
    public void theQuantityPickedForAReturnGoesOnToTheRefundStep() {
        MedicineReturnActivity screen = returnScreen("ORD1001");
        List<String> texts = Program.texts(screen);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500mg") && texts.contains("Insulin Glargine"));

        View row = ((RecyclerView) screen.findViewById(R.id.rv_return_medicines)).findViewHolderForAdapterPosition(0).itemView;
        ((CheckBox) row.findViewById(R.id.cb_return_med)).performClick();
        QuantityPicker picker = row.findViewById(R.id.qp_return);
        assertEquals("the picker offers 1 to the returnable quantity", 3, picker.appCompatSpinner.getCount());
        picker.appCompatSpinner.setSelection(1);
        // The reason as the reason dialog hands it back (its layout, layout_return_reasons, lacks its views).
        RecyclerView list = screen.findViewById(R.id.rv_return_medicines);
        ReturnMedicineAdapter rows = (ReturnMedicineAdapter) list.getAdapter();
        rows.onReasonSelected(rows.returnMedicines.get(0).reasonInfo.getReasons().get(0), 0);
        Program.idle(Duration.ofMillis(300));
        screen.findViewById(R.id.ll_return_continue).performClick();

        Intent refund = shadowOf(screen).getNextStartedActivity();
        ReturnMedicine chosen = refund.getParcelableExtra("return_model");
        assertEquals(1, chosen.getData().getMedicines().size());
        ReturnMedicine.Medicine medicine = chosen.getData().getMedicines().get(0);
        assertEquals("Paracetamol 500mg", medicine.getMedicineName());
        assertEquals(2, medicine.getSelectedReturnQty());
        assertEquals("Product is damaged", medicine.getReason().getName());
    }

    @Test
    public void anOrderTheServerDoesNotKnowShowsItsAnswer() {
        MedicineReturnActivity screen = returnScreen("ORD404");

        assertTrue(Program.texts(screen).toString(), Program.texts(screen).contains("We could not find this order"));
    }
}
