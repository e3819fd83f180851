package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.a;
import stark.common.bean.StkResourceBean;

/**
 * Stand-in for the maker's content server and its client (stark.common, not served): pages the
 * resources of a tag, named by the last path segment of the request URL, from the data file
 * stk_resources.tsv (tag, name, read URL, thumbnail, date, thumbnails split by commas). The answer
 * comes on the main thread, as a network answer would; an unknown tag fails.
 */
public class StkApi {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Map<String, List<StkResourceBean>> sResources;

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          a<List<StkResourceBean>> callback) {
        String tag = Uri.parse(url).getLastPathSegment();
        List<StkResourceBean> all = getResources().get(tag);
        int page = (int) params.get("page");
        int pageSize = (int) params.get("pageSize");
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                if (all == null) {
                    callback.onResult(false, "Unknown tag: " + tag, null);
                    return;
                }
                int from = Math.min(Math.max(page - 1, 0) * pageSize, all.size());
                int to = Math.min(from + pageSize, all.size());
                callback.onResult(true, "", new ArrayList<>(all.subList(from, to)));
            }
        });
    }

    private static synchronized Map<String, List<StkResourceBean>> getResources() {
        if (sResources != null) return sResources;
        sResources = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                StkApi.class.getClassLoader().getResourceAsStream("stk_resources.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t", -1);
                if (f.length < 6) continue;
                List<StkResourceBean> list = sResources.get(f[0]);
                if (list == null) {
                    list = new ArrayList<>();
                    sResources.put(f[0], list);
                }
                list.add(new StkResourceBean(f[1], f[2], f[3], f[4], Arrays.asList(f[5].split(","))));
            }
        } catch (IOException e) {
            throw new IllegalStateException("stk_resources.tsv cannot be read", e);
        }
        return sResources;
    }
}
