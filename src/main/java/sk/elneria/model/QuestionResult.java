/*
 * Immutable record of one outcome text, tied to a question's ordering position (orderid) and a
 * score range from minscore to maxscore; every value is fixed by the constructor.
 */
package sk.elneria.model;

public class QuestionResult {
    private final int id;
    private final int orderid;
    private final String result;
    /**
     * The bounds are stored exactly as given; nothing here checks that minscore is at most
     * maxscore.
     */
    private final int minscore;
    private final int maxscore;

    public QuestionResult(int id, int orderid, String result, int minscore, int maxscore) {
        this.id = id;
        this.orderid = orderid;
        this.result = result;
        this.minscore = minscore;
        this.maxscore = maxscore;
    }

    public int getId() {
        return id;
    }

    public int getMinscore() {
        return minscore;
    }

    public int getOrderid() {
        return orderid;
    }

    public String getResult() {
        return result;
    }

    public int getMaxscore() {
        return maxscore;
    }
}
