package stark.common.basic.inf;

/** Stand-in for the maker's framework (stark.common, not served): hands back one result. */
public interface IRetCallback<T> {
    void onResult(T data);
}
