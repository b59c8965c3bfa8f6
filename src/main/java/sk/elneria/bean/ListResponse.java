/*
 * Classifies a numeric state: two codes count as success, one as an invalid token.
 */
package sk.elneria.bean;

public class ListResponse {
    public int state;

    public boolean isSuccess() {
        return state == 1001 || state == 1002;
    }

    public boolean isTokenInvalid() {
        return state == 3002;
    }
}
