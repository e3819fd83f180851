package stark.common.bean;

/** Stand-in for the maker's content server bean (stark.common, not served): a resource tag. */
public class StkTagBean {
    private final String name;
    private final String url;

    public StkTagBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    /** The tag's icon. */
    public String getUrl() {
        return url;
    }
}
