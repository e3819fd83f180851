/*
 * Carries a resource's name, read URL, thumbnail URLs and creation date, set once by the
 * constructor.
 */
package stark.common.bean;

import java.util.List;

/** Stand-in for the maker's content server bean (stark.common, not served): one resource of a tag. */
public class StkResourceBean {
    private final String name;
    private final String read_url;
    private final String thumbnail_url;
    private final String create_date;
    private final List<String> thumbnailUrlList;

    public StkResourceBean(String name, String read_url, String thumbnail_url, String create_date, List<String> thumbnailUrlList) {
        this.name = name;
        this.read_url = read_url;
        this.thumbnail_url = thumbnail_url;
        this.create_date = create_date;
        this.thumbnailUrlList = thumbnailUrlList;
    }

    public String getName() {
        return name;
    }

    public String getRead_url() {
        return read_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getCreate_date() {
        return create_date;
    }

    public List<String> getThumbnailUrlList() {
        return thumbnailUrlList;
    }
}
