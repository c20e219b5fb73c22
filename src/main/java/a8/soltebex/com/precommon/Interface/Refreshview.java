package a8.soltebex.com.precommon.Interface;

/**
 * A screen part that shows the latest snapshot of data its host fetched.
 */
public interface Refreshview<T> {
    void refreshView(T bean);
}
