/*
 * Checks the quiz banner on the home screen. It must hold one page per question, and each page
 * must show its question's right and wrong answers. Tapping one answer must check it, show its
 * icon and turn its text white, while the other answer is unchecked and its icon hidden.
 */
package com.lorvirex.android.ysrss.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.lorvirex.android.ysrss.shell.model.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void tappingAnAnswerMarksItAndUnmarksTheOther() {
        MainActivity main = AppStart.main();
        // The banner's only child is the row of pages, so that row's children are the pages in
        // question order.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(BaseModel.getQuestionList().size(), pages.getChildCount());
        // The second page is used so that a mix-up between page index and question index would
        // show up as wrong text.
        View page = pages.getChildAt(1);
        BaseModel question = BaseModel.getQuestionList().get(1);
        TextView right = page.findViewById(R.id.banner_right_tv);
        TextView wrong = page.findViewById(R.id.banner_wrong_num);
        assertEquals(question.getRight_answer(), right.getText().toString());
        assertEquals(question.getWrong_answer(), wrong.getText().toString());

        page.findViewById(R.id.banner_right_layout).performClick();
        assertTrue(((Checkable) page.findViewById(R.id.banner_right_layout)).isChecked());
        assertFalse(((Checkable) page.findViewById(R.id.banner_wrong_layout)).isChecked());
        assertEquals(View.VISIBLE, page.findViewById(R.id.banner_right_icon).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.banner_wrong_icon).getVisibility());
        assertEquals(Color.WHITE, right.getCurrentTextColor());

        // Tapping the other answer afterwards checks that the marks move rather than add up.
        page.findViewById(R.id.banner_wrong_layout).performClick();
        assertFalse(((Checkable) page.findViewById(R.id.banner_right_layout)).isChecked());
        assertTrue(((Checkable) page.findViewById(R.id.banner_wrong_layout)).isChecked());
        assertEquals(View.GONE, page.findViewById(R.id.banner_right_icon).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.banner_wrong_icon).getVisibility());
        assertEquals(Color.WHITE, wrong.getCurrentTextColor());
    }
}
