/*
 * Tests the full-screen prescription image viewers under Robolectric, using Program to run
 * activities and the looper. The open helper fills RxImageFullScreenActivity's static imageModels
 * list, then starts the activity with an intent naming the tapped image. Tests then read the pager
 * adapter, the current page, the title and the remove confirmation. Two tests reach a viewer from
 * the UI instead: the lab upload screen after a gallery pick, and an ImageAdapter row bound to a
 * local PDF.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.FrameLayout;

import com.quavinor.adapters.ImageAdapter;
import com.quavinor.models.ImageModel;
import com.quavinor.ui.activities.FullScreenImage;
import com.quavinor.ui.activities.RxImageFullScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The prescriptions' images full screen, as the prescription lists open them: paged, and removable. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionImagesTest {

    /**
     * The current test's application; used to build intents, find the cache dir, and read or clear
     * the activities it started through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the url is set, so the .pdf suffix is the one thing that marks the entry the pager is
     * expected to drop.
     */
    private static ImageModel image(String url) {
        ImageModel m = new ImageModel();
        m.setUrl(url);
        return m;
    }

    /** As PrescriptionViewAdapter does on a tap: the list in the static field, the tapped image in the intent. */
    private RxImageFullScreenActivity open(ArrayList<ImageModel> all, ImageModel tapped) {
        // Destroys activities left by earlier tests and starts the backend on the JVM's first
        // call, before the static list is written.
        Program.backend();
        // A copy, so removals inside the activity change the static field and not the caller's
        // list; the removal test reads the static field afterwards.
        RxImageFullScreenActivity.imageModels = new ArrayList<>(all);
        Intent intent = new Intent(app, RxImageFullScreenActivity.class)
                .putExtra("initialObject", tapped)
                .putExtra("show_remove_button", true)
                .putExtra("image:list:lable", "upload_rx");
        // With zero hops the activity is started, the looper runs for 300 ms, and this activity is
        // returned even if it starts another.
        return (RxImageFullScreenActivity) Program.run(intent, Duration.ofMillis(300), 0);
    }

    /** Home -> lab tests -> Upload prescription -> a photo picked from the gallery: the upload screen listing it. */
    private Activity labUploadWithAPhoto() throws IOException {
        // Stores Pune with medicines and lab tests on; signIn() uses a number no earlier test
        // used, so each run has a fresh customer.
        Program.chooseCity(); // a returning user who chose a city
        Program.signIn();
        Activity labs = DiagnosticsBookingTest.labTestsHome();
        assertTrue(OrdersTest.click(labs.getWindow().getDecorView(), "Upload prescription"));
        Activity upload = Program.run(DiagnosticsBookingTest.next(), Duration.ofSeconds(1), 0);
        // the ways to attach a prescription slide up at once
        DialogFragment ways = (DialogFragment) ((AppCompatActivity) upload).getSupportFragmentManager().getFragments().get(0);
        ways.getView().findViewById(R.id.tv_attach_rx_gallery).performClick();
        // The gallery option starts an activity for result, and its request intent is needed to
        // hand the answer back.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), "rx-full-screen.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40×60 JPEG, so the picked file decodes as an image.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers as a gallery picker does: RESULT_OK with the file's Uri as data.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Program.idle(Duration.ofSeconds(1));
        // Empties the started-activity queue, so the full-screen intent read after the tap is the
        // first one left.
        shadowOf(app).clearNextStartedActivities();
        return upload;
    }

    @Test
    public void aPhotoTappedOnTheLabUploadIsShownFullScreen() throws IOException {
        Activity upload = labUploadWithAPhoto();
        RecyclerView photos = upload.findViewById(R.id.rv_uploaded_rx);
        photos.getChildAt(0).findViewById(R.id.rl_image).performClick();
        Intent full = DiagnosticsBookingTest.next();
        assertNotNull("the photo does not open", full);
        assertEquals(RxImageFullScreenActivity.class.getName(), full.getComponent().getClassName());

        RxImageFullScreenActivity screen = (RxImageFullScreenActivity) Program.run(full, Duration.ofMillis(300), 0);
        // The upload held one photo, so the pager has one page.
        assertEquals(1, screen.imagePagerAdapter.getCount());
        assertEquals(screen.getString(R.string.prescription), screen.getSupportActionBar().getTitle().toString());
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

        // Three entries minus the PDF leaves two pages; the tapped /rx/3.jpg was index 2 in the
        // list and is index 1 once the PDF is gone.
        assertEquals(2, screen.imagePagerAdapter.getCount());
        assertEquals(1, screen.getViewPagerCurrentItem());
        assertEquals(screen.getString(R.string.prescription), screen.getSupportActionBar().getTitle().toString());

        // The left arrow steps back from page 1 to page 0.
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

        // Remove asks first; the alert's positive button confirms, and the idle lets the removal
        // reach the list and adapter.
        screen.activityRxImageFullScreenBinding.rlRemove.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(100));

        // The shown image, second, is gone from the static list, and first is still there.
        assertEquals(1, RxImageFullScreenActivity.imageModels.size());
        assertTrue(RxImageFullScreenActivity.imageModels.contains(first));
        assertEquals(1, screen.imagePagerAdapter.getCount());
    }

    /** The older full-screen viewer, filled as its callers fill it: turned (rebuilt), it still pages the same photos. */
    @Test
    public void theFullScreenViewerTurnedStillPagesItsPhotos() {
        ArrayList<ImageModel> all = new ArrayList<>();
        all.add(image(Program.backend().baseUrl() + "/rx/1.jpg"));
        all.add(image(Program.backend().baseUrl() + "/rx/2.jpg"));
        // The viewer is built with no intent, so its photos come only from this static call;
        // recreate() destroys it and builds a new instance.
        FullScreenImage.addImages(all);
        ActivityController<FullScreenImage> viewer =
                Robolectric.buildActivity(FullScreenImage.class).setup();
        viewer.recreate();
        Program.idle(Duration.ofMillis(300));
        ViewPager pager = viewer.get().findViewById(R.id.activity_fullscreen_pager);
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** The issue form's attachments: a PDF picked and not yet uploaded (a path, no url) opens in a viewer from its file. */
    @Test
    public void aPickedPdfNotYetUploadedOpensFromItsFile() throws IOException {
        // The app's external DCIM dir may not exist yet, hence mkdirs.
        File pdf = new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), "rx.pdf");
        pdf.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            // Only the PDF header is written; the file needs to exist with a .pdf name.
            out.write("%PDF-1.4".getBytes());
        }
        ImageModel picked = new ImageModel();
        // A path and a file Uri but no url: the not-yet-uploaded case.
        picked.setPath(pdf.getAbsolutePath());
        picked.setFileUri(Uri.fromFile(pdf));
        ArrayList<ImageModel> all = new ArrayList<>();
        all.add(picked);
        // A bare activity is enough to host the adapter and record the intent it starts.
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        ImageAdapter adapter = new ImageAdapter(all, form, null, true);
        // The FrameLayout only serves as the parent for inflating the row.
        ImageAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(form), 0);
        adapter.onBindViewHolder(row, 0);
        row.rlImage.performClick();

        Intent view = shadowOf(form).getNextStartedActivity();
        assertNotNull("the PDF does not open", view);
        // The PDF is handed to another app as an ACTION_VIEW intent with the PDF type.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }
}
