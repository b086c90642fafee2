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

import backend.Backend;

import com.quavinor.articles.adapters.ArticlePagerAdapter;
import com.quavinor.articles.view.ArticlesActivity;
import com.quavinor.articles.view.ArticlesDetailsActivity;
import com.quavinor.articles.view.CategoryDetailActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.ui.activities.ParseDeepLinkActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Health articles, opened by the app's links (pushes, Home's banners): the categories and recommended articles the server gives, an article's page, saved articles. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the app's link as a push message or a Home banner hands it to the app's link parser; returns the screen it opened. */
    static Activity fromLink(String link, Duration wait) {
        Program.backend();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // what earlier steps started and the test left
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParseDeepLinkActivity.class)
                .setData(Uri.parse("push.quavinor.clevertap://deeplink/" + link));
        return Program.run(intent, wait, 1);
    }

    private Activity openArticles() {
        Activity screen = fromLink("navigation_articles_home", Duration.ofSeconds(2));
        assertEquals(ArticlesActivity.class, screen.getClass());
        return screen;
    }

    /** The articles screen with its saved-articles tab chosen. */
    private Activity openSavedArticles() {
        Activity screen = openArticles();
        ((ViewPager) screen.findViewById(R.id.article_viewpager)).setCurrentItem(ArticlePagerAdapter.TAB_FAVOURITES);
        Program.idle(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void theArticlesScreenShowsTheServersCategoriesAndRecommendedArticles() {
        List<String> texts = Program.texts(openArticles());
        assertTrue(texts.toString(), texts.contains("Heart care"));
        assertTrue(texts.toString(), texts.contains("Know your blood pressure numbers"));
    }

    @Test
    public void anArticleSavedFromItsPageIsListedInSavedArticles() {
        Backend backend = Program.backend();
        PreferenceHelper.addString("AUTHTOKEN", "token-articles-1");
        Activity page = fromLink("article_details?id=a3", Duration.ofSeconds(2));
        assertEquals(ArticlesDetailsActivity.class, page.getClass());
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/articles/a3")));

        // The save star of the action bar, tapped.
        Menu menu = ((Toolbar) page.findViewById(R.id.toolBar)).getMenu();
        assertTrue(menu.findItem(R.id.action_favorite).isVisible());
        menu.performIdentifierAction(R.id.action_favorite, 0);
        Program.idle(Duration.ofSeconds(1));
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v3/articles/bookmarks")
                && r.body.contains("articleId=a3")));

        List<String> texts = Program.texts(openSavedArticles());
        assertTrue(texts.toString(), texts.contains("Foot care with diabetes"));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/articles/favourites")
                && "token-articles-1".equals(r.headers.get("x-access-token"))));
    }

    @Test
    public void savedArticlesAskASignedOutUserToLogIn() {
        List<String> texts = Program.texts(openSavedArticles());
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.login_to_view_saved_articles)));
        assertFalse(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v3/articles/favourites")
                && !r.headers.containsKey("x-access-token")));
    }

    /** Taps the category of the categories tab that shows the name; returns the screen it opened. */
    private Activity openCategory(String name) {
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
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/articles/categories/heart")));
    }

    @Test
    public void aCategoryWithNoArticlesSaysSo() {
        List<String> texts = Program.texts(openCategory("Skin care"));
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.working_on_bringing_you_new_exciting_articles_for_this_category)));
    }
}
