/*
 * Holds one question item: its own id, the owning question's id, its order, the prompt text, and
 * seven answer option slots, each paired with an int score. Every field is final and set by the
 * constructor except selectedAnswer, which is public and mutable and starts at 0.
 */
package sk.elneria.model;

public class QuestionTitle {

    private final int questionitemId;
    private final int questionId;
    private final int orderId;
    private final String title;
    /**
     * Options and scores are separate fields paired by number, so getOption3 goes with
     * getOption3score; nothing links or checks a pair. Adding an eighth option means adding two
     * fields, two constructor parameters, two assignments and two getters.
     */
    private final String option1;
    private final int option1score;
    private final String option2;
    private final int option2score;
    private final String option3;
    private final int option3score;
    private final String option4;
    private final int option4score;
    private final String option5;
    private final int option5score;
    private final String option6;
    private final int option6score;
    private final String option7;
    private final int option7score;
    /**
     * Defaults to 0 and is never written inside this class; the meaning of its values is up to the
     * code that sets it.
     */
    public int selectedAnswer;

    /**
     * Takes eighteen parameters in a fixed order. From option1 on, String and int alternate, so
     * swapping one option's text and score arguments fails to compile, but swapping the positions
     * of two whole options compiles silently.
     */
    public QuestionTitle(int questionitemId, int questionId, int orderId, String title, String option1,
                         int option1score, String option2, int option2score, String option3, int option3score,
                         String option4, int option4score, String option5, int option5score, String option6,
                         int option6score, String option7, int option7score) {
        this.questionitemId = questionitemId;
        this.questionId = questionId;
        this.orderId = orderId;
        this.title = title;
        this.option1 = option1;
        this.option1score = option1score;
        this.option2 = option2;
        this.option2score = option2score;
        this.option3 = option3;
        this.option3score = option3score;
        this.option4 = option4;
        this.option4score = option4score;
        this.option5 = option5;
        this.option5score = option5score;
        this.option6 = option6;
        this.option6score = option6score;
        this.option7 = option7;
        this.option7score = option7score;
    }

    public int getQuestionId()
    {
        return questionId;
    }

    public int getOrderId()
    {
        return orderId;
    }

    public String getTitle()
    {
        return title;
    }

    public String getOption1()
    {
        return option1;
    }

    public int getOption1score()
    {
        return option1score;
    }

    public String getOption2()
    {
        return option2;
    }

    public int getOption2score()
    {
        return option2score;
    }

    public String getOption3()
    {
        return option3;
    }

    public int getOption3score()
    {
        return option3score;
    }

    public String getOption4()
    {
        return option4;
    }

    public int getOption4score()
    {
        return option4score;
    }

    public String getOption5()
    {
        return option5;
    }

    public int getOption5score()
    {
        return option5score;
    }

    public String getOption6()
    {
        return option6;
    }

    public int getOption6score()
    {
        return option6score;
    }

    public String getOption7()
    {
        return option7;
    }

    public int getOption7score()
    {
        return option7score;
    }
}
