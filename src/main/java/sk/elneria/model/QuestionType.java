package sk.elneria.model;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum QuestionType {
    EMOTION, //情感
    SUCC, //成功
    CHARACTOR, //性格
    STRANGE //另类
}
