package stark.common.base;

/** Stand-in for the maker's content client (stark.common, not served): the result of one request. */
public interface a<T> {
    void onResult(boolean success, String msg, T data);
}
