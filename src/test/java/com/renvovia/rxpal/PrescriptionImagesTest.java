package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import com.quavinor.models.ImageModel;
import com.quavinor.ui.activities.RxImageFullScreenActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The prescriptions' images full screen, as the prescription list opens them: paged, and removable. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionImagesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static ImageModel image(String url) {
        ImageModel m = new ImageModel();
        m.setUrl(url);
        return m;
    }

    /** As PrescriptionViewAdapter does on a tap: the list in the static field, the tapped image in the intent. */
    private RxImageFullScreenActivity open(ArrayList<ImageModel> all, ImageModel tapped) {
        Program.backend();
        RxImageFullScreenActivity.imageModels = new ArrayList<>(all);
        Intent intent = new Intent(app, RxImageFullScreenActivity.class)
                .putExtra("initialObject", tapped)
                .putExtra("show_remove_button", true)
                .putExtra("image:list:lable", "upload_rx");
        return (RxImageFullScreenActivity) Program.run(intent, Duration.ofMillis(300), 0);
    }

    @Test
    public void theTappedImageIsShownAndPdfsAreLeftOut() {
        ImageModel first = image(Program.backend().baseUrl() + "/rx/1.jpg");
        ImageModel tapped = image(Program.backend().baseUrl() + "/rx/3.jpg");
        ArrayList<ImageModel> all = new ArrayList<>();
        all.add(first);
        all.add(image(Program.backend().baseUrl() + "/rx/2.pdf"));
        all.add(tapped);
        RxImageFullScreenActivity screen = open(all, tapped);

        assertEquals(2, screen.imagePagerAdapter.getCount());
        assertEquals(1, screen.getViewPagerCurrentItem());
        assertEquals(screen.getString(R.string.prescription), screen.getSupportActionBar().getTitle().toString());

        screen.activityRxImageFullScreenBinding.ivArrowLeft.performClick();
        assertEquals(0, screen.getViewPagerCurrentItem());
    }

    @Test
    public void removingTheShownImageTakesItOutOfThePrescription() {
        ImageModel first = image(Program.backend().baseUrl() + "/rx/1.jpg");
        ImageModel second = image(Program.backend().baseUrl() + "/rx/2.jpg");
        ArrayList<ImageModel> all = new ArrayList<>();
        all.add(first);
        all.add(second);
        RxImageFullScreenActivity screen = open(all, second);

        screen.activityRxImageFullScreenBinding.rlRemove.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(100));

        assertEquals(1, RxImageFullScreenActivity.imageModels.size());
        assertTrue(RxImageFullScreenActivity.imageModels.contains(first));
        assertEquals(1, screen.imagePagerAdapter.getCount());
    }
}
