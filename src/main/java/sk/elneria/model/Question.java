package sk.elneria.model;

/**
 * One test as stored in the Question table: its id, title and description.
 */
public class Question {
    private final int id;
    private final String title;
    private final String desc;

    public Question(int id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
