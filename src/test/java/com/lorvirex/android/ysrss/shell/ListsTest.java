/*
 * Checks that each star list shows its data in order and that tapping a row opens DetailActivity
 * with that star and the right type: 0 for Chinese stars, 1 for foreign ones. openFirstRow is the
 * shared step: it checks the first cell's title against the model list, clicks it, follows the
 * started activity and compares the detail title. Lists are reached through their view tree, with
 * each row a child of the list and each cell a child of its row.
 */
package com.lorvirex.android.ysrss.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvirex.android.ysrss.shell.activity.DetailActivity;
import com.lorvirex.android.ysrss.shell.model.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The first cell of the list's first row.
     */
    private static View firstRow(MainActivity main, int listId) {
        // A list's children are rows and a row's children are cells, so getChildAt(0) twice gives
        // the first item; this relies on every item being built at once.
        return ((ViewGroup) ((ViewGroup) main.findViewById(listId)).getChildAt(0)).getChildAt(0);
    }

    private static DetailActivity openFirstRow(MainActivity main, int listId, List<BaseModel> expected, int type) {
        View row = firstRow(main, listId);
        assertEquals(expected.get(0).getTitle(), ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        row.performClick();
        DetailActivity detail = AppStart.follow(main, DetailActivity.class);
        // A default of -1 makes a missing type extra fail the check instead of matching 0.
        assertEquals(type, detail.getIntent().getIntExtra("type", -1));
        assertEquals(expected.get(0).getTitle(), text(detail, R.id.app_title_bar));
        return detail;
    }

    @Test
    public void chineseRowsOpenTheChineseDetail() {
        MainActivity main = AppStart.main();
        DetailActivity detail = openFirstRow(main, R.id.hot_rv, BaseModel.getHotList(), 0);
        BaseModel hot = BaseModel.getHotList().get(0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cn_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.foreign_layout).getVisibility());
        assertEquals(hot.getCountry(), text(detail, R.id.cn_detail_country));
        assertEquals(hot.getWorks(), text(detail, R.id.cn_detail_works));
        assertEquals(hot.getIntro(), text(detail, R.id.cn_detail_intro));
        assertTrue(detail.findViewById(R.id.cn_detail_iv).getClipToOutline());

        AppStart.tap(main, R.id.tab_cn);
        // Two cells in the first row show that the Chinese male list is laid out two to a row.
        assertEquals(2, ((ViewGroup) ((ViewGroup) main.findViewById(R.id.cn_male_rv)).getChildAt(0)).getChildCount());
        openFirstRow(main, R.id.cn_male_rv, BaseModel.getCnMaleStarsList(), 0);
        openFirstRow(main, R.id.cn_female_rv, BaseModel.getCnFemaleStarsList(), 0);
    }

    @Test
    public void foreignRowsSwitchAndOpenTheForeignDetail() {
        MainActivity main = AppStart.main();
        AppStart.tap(main, R.id.tab_foreign);
        openFirstRow(main, R.id.foreign_rv, BaseModel.getMaleStarsList(), 1);

        // rb_2 switches the foreign list to the female stars; rb_1 later switches it back.
        AppStart.tap(main, R.id.rb_2);
        DetailActivity detail = openFirstRow(main, R.id.foreign_rv, BaseModel.getFemaleStarsList(), 1);
        BaseModel star = BaseModel.getFemaleStarsList().get(0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.foreign_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.cn_layout).getVisibility());
        // The foreign detail prefixes country and works with labels, while award and intro are
        // shown as they are.
        assertEquals("国家：" + star.getCountry(), text(detail, R.id.detail_country));
        assertEquals("作品：" + star.getWorks(), text(detail, R.id.detail_works));
        assertEquals(star.getAward(), text(detail, R.id.detail_award));
        assertEquals(star.getIntro(), text(detail, R.id.detail_intro));
        assertTrue(detail.findViewById(R.id.detail_iv).getClipToOutline());

        AppStart.tap(main, R.id.rb_1);
        assertEquals(BaseModel.getMaleStarsList().get(0).getTitle(),
                ((TextView) firstRow(main, R.id.foreign_rv).findViewById(R.id.item_title)).getText().toString());

        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailWithoutAnItemBindsNothing() {
        // Built straight from an empty intent rather than from a list row, so the activity gets
        // neither an item nor a type.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent()).setup().get();
        assertEquals("", text(detail, R.id.app_title_bar));
        assertEquals(View.GONE, detail.findViewById(R.id.cn_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.foreign_layout).getVisibility());
    }
}
