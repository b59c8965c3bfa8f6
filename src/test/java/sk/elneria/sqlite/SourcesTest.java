/*
 * Checks the database sources against the bundled data. Filtering by type must return fixed,
 * ordered id lists. For every hot test, each total that the option scores can reach must match
 * exactly one result band, and totals one step outside must match none. The item and result
 * queries take no arguments and read TestActivity.mQuestionId and TestActivity.score, so the test
 * sets those statics before each query.
 */
package sk.elneria.sqlite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sk.elneria.activity.TestActivity;
import sk.elneria.model.Question;
import sk.elneria.model.QuestionTitle;
import sk.elneria.model.QuestionType;

@RunWith(RobolectricTestRunner.class)
public class SourcesTest {
    private final DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());

    private static List<Integer> ids(List<Question> questions) {
        List<Integer> ids = new ArrayList<>();
        for (Question question : questions) {
            ids.add(question.getId());
        }
        return ids;
    }

    @Test
    public void eachTypeListsItsOwnTestsOnly() {
        QuestionSource source = new QuestionSource(helper);
        // The lists are compared in order, so the source must return ids in ascending order.
        assertEquals(Arrays.asList(69, 140, 201, 213, 214, 243, 252), ids(source.queryQuestions(QuestionType.EMOTION)));
        assertEquals(Arrays.asList(91, 122, 212, 226, 235), ids(source.queryQuestions(QuestionType.SUCC)));
        assertEquals(Arrays.asList(158, 228, 237), ids(source.queryQuestions(QuestionType.CHARACTOR)));
        assertEquals(Arrays.asList(143, 227, 230, 239, 240), ids(source.queryQuestions(QuestionType.STRANGE)));
    }

    @Test
    public void everyReachableTotalFallsInExactlyOneBand() {
        QuestionResultSource results = new QuestionResultSource(helper);
        for (Question question : new HotSource(helper).queryHotQuestions()) {
            // Must be set before building QuestionItemSource, because its query reads this static.
            TestActivity.mQuestionId = question.getId();
            int min = 0;
            int max = 0;
            for (QuestionTitle item : new QuestionItemSource(helper).queryQuestionsItem()) {
                int[] scores = {item.getOption1score(), item.getOption2score(), item.getOption3score(),
                        item.getOption4score(), item.getOption5score(), item.getOption6score(), item.getOption7score()};
                String[] options = {item.getOption1(), item.getOption2(), item.getOption3(),
                        item.getOption4(), item.getOption5(), item.getOption6(), item.getOption7()};
                // For each question, only options with text count, since an empty option is never
                // shown and cannot be picked.
                int low = Integer.MAX_VALUE;
                int high = Integer.MIN_VALUE;
                for (int i = 0; i < scores.length; i++) {
                    if (!options[i].isEmpty()) {
                        low = Math.min(low, scores[i]);
                        high = Math.max(high, scores[i]);
                    }
                }
                // Summing the extremes gives the range of totals, so two questions scored 1–3 each
                // give 2..6.
                min += low;
                max += high;
            }
            // The walk starts one below the range and ends one above it, so a band that reaches
            // too far also fails.
            for (int total = min - 1; total <= max + 1; total++) {
                // The result query reads this static as the total to look up.
                TestActivity.score = total;
                int expected = total < min || total > max ? 0 : 1;
                assertEquals("test " + question.getId() + ", total " + total, expected, results.queryQuestions().size());
            }
        }
    }
}
