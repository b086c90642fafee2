/*
 * Drives the health-articles screens against the backend object that Program.backend() returns.
 * Screens are opened through the app's deep-link parser, as a push or banner link opens them. The
 * tests then read the visible texts, tap views, and inspect the requests the backend recorded
 * (method, path, query, body, headers). Signed-in state is the AUTHTOKEN preference: tests set it
 * before opening a screen, and requests are expected to carry it as the x-access-token header. The
 * helpers find, row and openCategory walk the view tree by the text a view shows; signIn plays the
 * phone and OTP screens by hand, handing each result back with receiveResult.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import backend.Backend;

import com.google.gson.Gson;

import com.quavinor.articles.adapters.ArticlePagerAdapter;
import com.quavinor.articles.view.ArticlesActivity;
import com.quavinor.articles.view.ArticlesDetailsActivity;
import com.quavinor.articles.view.CategorizedArticlesFragment;
import com.quavinor.articles.view.CategoryDetailActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.Articles;
import com.quavinor.login.view.EnterOTPActivity;
import com.quavinor.login.view.EnterPhoneNoActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Health articles, opened by the app's links (pushes, Home's banners): the categories and recommended articles the server gives, an article's page, saved articles. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the app's link as a push message or a Home banner hands it to the app's link parser; returns the screen it opened. */
    static Activity fromLink(String link, Duration wait) {
        // Called only for its effect; the returned backend is not kept here.
        Program.backend();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // what earlier steps started and the test left
        // The link is the push scheme's deeplink host followed by the caller's path, e.g.
        // "navigation_articles_home" or "article_details?id=a3" with its query.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParseDeepLinkActivity.class)
                .setData(Uri.parse("push.quavinor.clevertap://deeplink/" + link));
        // Callers assert the class of the returned activity, so a link that opens the wrong screen
        // fails there rather than here.
        return Program.run(intent, wait, 1);
    }

    private Activity openArticles() {
        // Two seconds of idling lets the server's categories and recommended articles load before
        // callers read texts.
        Activity screen = fromLink("navigation_articles_home", Duration.ofSeconds(2));
        assertEquals(ArticlesActivity.class, screen.getClass());
        return screen;
    }

    /** The articles screen with its saved-articles tab chosen. */
    private Activity openSavedArticles() {
        // Switches the pager to the favourites tab, then idles one second so the tab can load its
        // list or its login prompt before callers read it.
        Activity screen = openArticles();
        ((ViewPager) screen.findViewById(R.id.article_viewpager)).setCurrentItem(ArticlePagerAdapter.TAB_FAVOURITES);
        Program.idle(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void theArticlesScreenShowsTheServersCategoriesAndRecommendedArticles() {
        // Passing texts.toString() as the failure message prints every visible text when a title
        // is missing.
        List<String> texts = Program.texts(openArticles());
        assertTrue(texts.toString(), texts.contains("Heart care"));
        assertTrue(texts.toString(), texts.contains("Know your blood pressure numbers"));
    }

    @Test
    public void anArticleSavedFromItsPageIsListedInSavedArticles() {
        Backend backend = Program.backend();
        // The token is stored before the link opens, so the page loads as this user's and its
        // requests carry this token.
        PreferenceHelper.addString("AUTHTOKEN", "token-articles-1");
        Activity page = fromLink("article_details?id=a3", Duration.ofSeconds(2));
        assertEquals(ArticlesDetailsActivity.class, page.getClass());
        // The page must have requested the article by its id from the v3 articles path.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/articles/a3")));

        // The save star of the action bar, tapped.
        Menu menu = ((Toolbar) page.findViewById(R.id.toolBar)).getMenu();
        // The save star must be visible before it is tapped; performIdentifierAction below runs
        // the item's handler as a tap would, without a real touch.
        assertTrue(menu.findItem(R.id.action_favorite).isVisible());
        menu.performIdentifierAction(R.id.action_favorite, 0);
        Program.idle(Duration.ofSeconds(1));
        // The bookmark is a form-encoded POST whose body names the article as articleId=a3.
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v3/articles/bookmarks")
                && r.body.contains("articleId=a3")));

        // A new articles screen, opened on its saved tab, must list a3's title and must have asked
        // for favourites with the same token.
        List<String> texts = Program.texts(openSavedArticles());
        assertTrue(texts.toString(), texts.contains("Foot care with diabetes"));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/articles/favourites")
                && "token-articles-1".equals(r.headers.get("x-access-token"))));
    }

    @Test
    public void anArticleSavedOrUnsavedOnItsPageIsHandedBackToTheListThatOpenedIt() {
        PreferenceHelper.addString("AUTHTOKEN", "token-articles-2");
        // Started directly with the article:id extra rather than through the link parser, so the
        // screen is the article page itself.
        ArticlesDetailsActivity page = (ArticlesDetailsActivity) Program.run(
                new Intent(app, ArticlesDetailsActivity.class).putExtra("article:id", "a3"), Duration.ofSeconds(2), 0);
        // The state is read before the tap, so the test holds whichever way the page began: one
        // tap must flip it.
        boolean saved = page.isBookmarked;
        ((Toolbar) page.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(R.id.action_favorite, 0);
        Program.idle(Duration.ofSeconds(1));
        // Back finishes the page with ARTICLES_RESULT_OK and a result intent holding the new
        // bookmark state and the article's id.
        page.onBackPressed();
        assertEquals(ArticlesDetailsActivity.ARTICLES_RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        // The default passed to getBooleanExtra is the old state, so a missing extra fails this
        // assert as well as an unflipped one.
        assertEquals(!saved, result.getBooleanExtra("isbookmarked", saved));
        assertEquals("a3", result.getStringExtra("article:id"));
    }

    /**
     * Signs in on the login screen the app opened (above the screen that asked), with the code the server
     * sent; returns the result the login screen hands back.
     */
    static int signIn(EnterPhoneNoActivity phone, String number) {
        // The login screen is marked as not the task root, matching its place above the screen
        // that opened it.
        shadowOf(phone).setIsTaskRoot(false);
        phone.binding.etMobileNo.setText(number);
        phone.binding.tvContinue.performClick();
        Program.idle(Duration.ofSeconds(1));
        // Continue starts the OTP screen for a result; the same intent is used at the end to hand
        // that screen's result back to the phone screen.
        ShadowActivity.IntentForResult sent = shadowOf(phone).getNextStartedActivityForResult();
        EnterOTPActivity otp = (EnterOTPActivity) Program.run(sent.intent, Duration.ofMillis(300), 0);
        // The code is the one the backend recorded for this number when Continue asked it to send
        // one.
        otp.binding.otpView.setOTP(Program.backend().state.otpByNumber.get(number));
        otp.binding.tvLogin.performClick();
        Program.idle(Duration.ofSeconds(1));
        // Delivering the OTP screen's result code makes the phone screen set its own result, which
        // is what the caller receives.
        shadowOf(phone).receiveResult(sent.intent, shadowOf(otp).getResultCode(), null);
        return shadowOf(phone).getResultCode();
    }

    @Test
    public void aUserWhoSignsInFromSavedArticlesIsNoLongerAskedToLogIn() {
        Backend backend = Program.backend();
        // Only the link parser is run here; the articles screen it started is built by hand from
        // the recorded intent, so the test holds its controller and can pause, stop and restart it
        // around the sign-in.
        Program.run(new Intent(app, ParseDeepLinkActivity.class)
                .setData(Uri.parse("push.quavinor.clevertap://deeplink/navigation_articles_home")), Duration.ofMillis(300), 0);
        ActivityController<ArticlesActivity> articles = Robolectric.buildActivity(ArticlesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible();
        Activity screen = articles.get();
        ((ViewPager) screen.findViewById(R.id.article_viewpager)).setCurrentItem(ArticlePagerAdapter.TAB_FAVOURITES);
        Program.idle(Duration.ofSeconds(1));
        String login = app.getString(R.string.login_to_view_saved_articles);
        // Signed out, the saved tab shows its login prompt instead of a list.
        assertTrue(Program.texts(screen).contains(login));

        // The tab's Login, tapped: the login screen covers the articles until the user has signed in.
        find(screen.getWindow().getDecorView(), app.getString(R.string.text_login)).performClick();
        // Login starts the phone screen for a result; this intent carries the sign-in result back
        // to the articles screen.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The articles screen is paused and stopped while the login screen covers it, as on a
        // device.
        articles.pause().stop();
        int result = signIn((EnterPhoneNoActivity) Program.run(asked.intent, Duration.ofMillis(300), 0), "9812345601");
        // Restart, then the result, then resume: the order a screen coming back from a started
        // activity goes through, with its result delivered before it resumes.
        articles.restart();
        shadowOf(screen).receiveResult(asked.intent, result, null);
        articles.resume();
        Program.idle(Duration.ofSeconds(1));

        List<String> texts = Program.texts(screen);
        // After sign-in neither the prompt nor the Login button is shown.
        assertFalse(texts.toString(), texts.contains(login));
        assertFalse(texts.toString(), texts.contains(app.getString(R.string.text_login)));
        // Favourites must have been requested with whatever token the sign-in stored in AUTHTOKEN.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/articles/favourites")
                && PreferenceHelper.getString("AUTHTOKEN").equals(r.headers.get("x-access-token"))));
        // Takes the hand-built screen through the rest of its lifecycle so it does not stay open
        // after the test.
        articles.pause().stop().destroy();
    }

    @Test
    public void aSavedArticlesHeartTappedInACategoryListRemovesItsBookmark() {
        Backend backend = Program.backend();
        PreferenceHelper.addString("AUTHTOKEN", "token-articles-3");
        // The list fragment is hosted in a plain FragmentActivity and fed a one-article response
        // directly through onResponse, so no request loads the list; the article a7 is marked
        // favourite.
        CategorizedArticlesFragment list = new CategorizedArticlesFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        list.onResponse(new Gson().fromJson("{\"data\":[{\"id\":\"a7\",\"title\":\"Saved one\",\"date\":{\"text\":\"today\"},"
                + "\"isFavourite\":true}]}", Articles.class), 205);
        Program.idle(Duration.ofMillis(300));
        // Tapping the heart on the saved article's row must send a DELETE for a7 on the v2
        // favourites path.
        row(host, "Saved one").findViewById(R.id.articleFavourite).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("DELETE") && r.path.equals("/v2/articles/favourites/a7")));
    }

    /** The row of the screen's lists that shows the title. */
    private static View row(Activity screen, String title) {
        // Starts at the title's text view and climbs parents until one contains a share button;
        // that ancestor is taken as the row.
        View row = find(screen.getWindow().getDecorView(), title);
        assertTrue("no row shows " + title, row != null);
        while (row.findViewById(R.id.articleShare) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void sharingAnArticleSharesItsTitleAndItsLinkOnTheServer() {
        Activity screen = openArticles();
        // Share starts a chooser whose EXTRA_INTENT carries the text: title, a colon, a line
        // break, then the backend's base URL with /articles/ and the article's id, a2 here.
        row(screen, "Know your blood pressure numbers").findViewById(R.id.articleShare).performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Know your blood pressure numbers: \n" + Program.backend().baseUrl() + "/articles/a2",
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anArticlesPageIsLoadedFromTheServersHost() throws IOException {
        Activity page = fromLink("article_details?id=a1", Duration.ofSeconds(2));
        // The web view's last loaded URL must start with the backend's page for a1; anything after
        // that, such as a query, is allowed.
        String loaded = shadowOf((android.webkit.WebView) page.findViewById(R.id.webContent)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(Program.backend().baseUrl() + "/articles/a1"));
        // Fetches the loaded URL itself to check that the page it serves holds the article's text.
        try (InputStream in = new URL(loaded).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Five habits that keep sugar in check"));
        }
    }

    @Test
    public void savedArticlesAskASignedOutUserToLogIn() {
        List<String> texts = Program.texts(openSavedArticles());
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.login_to_view_saved_articles)));
        // Signed out, no favourites request may have gone out without the token header.
        assertFalse(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v3/articles/favourites")
                && !r.headers.containsKey("x-access-token")));
    }

    /** Taps the category of the categories tab that shows the name; returns the screen it opened. */
    private Activity openCategory(String name) {
        // Walks up from the category's name to its card (id cardview1), taps the card, and checks
        // that the next started activity targets CategoryDetailActivity before running it.
        Activity screen = openArticles();
        View row = find(screen.getWindow().getDecorView(), name);
        assertTrue("no category shows " + name, row != null);
        while (row.getId() != R.id.cardview1) {
            row = (View) row.getParent(); // up to the row's card, which holds its name
        }
        row.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), next.getComponent().getClassName());
        return Program.run(next, Duration.ofSeconds(1), 0);
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given one exactly and
     * which isShown (visible, as are all its ancestors), so texts in hidden tabs are skipped; it
     * returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aCategoryTappedListsOnlyItsArticles() {
        Backend backend = Program.backend();
        List<String> texts = Program.texts(openCategory("Heart care"));
        assertTrue(texts.toString(), texts.contains("Know your blood pressure numbers"));
        assertFalse(texts.toString(), texts.contains("Foot care with diabetes"));
        // The category's list must come from its own path, and it must hold only its own article,
        // not one from another category.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/articles/categories/heart")));
    }

    @Test
    public void aCategoryWithNoArticlesSaysSo() {
        List<String> texts = Program.texts(openCategory("Skin care"));
        // Skin care has no articles, so the list shows the empty-category message.
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.working_on_bringing_you_new_exciting_articles_for_this_category)));
    }
}
