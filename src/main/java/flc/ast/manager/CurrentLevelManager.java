package flc.ast.manager;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;

import java.util.List;

/**
 * Keeps the level progress of find-the-difference: currentLevel is the highest open level, stored
 * under "key_cur_level" in the "diffLevel" prefs. randomLevel is the last random draw.
 */
public class CurrentLevelManager {
    private static final String KEY_CUR_LEVEL = "key_cur_level";
    private static CurrentLevelManager sInstance;

    public int randomLevel;
    public int currentLevel;
    public SPUtils levelPrefs;

    private CurrentLevelManager() {
        levelPrefs = SPUtils.getInstance("diffLevel");
        currentLevel = levelPrefs.getInt(KEY_CUR_LEVEL, 0);
    }

    public static synchronized CurrentLevelManager getInstance() {
        if (sInstance == null) {
            sInstance = new CurrentLevelManager();
        }
        return sInstance;
    }

    /** The image of the level at index, or null when there is none. */
    public DiffImage getDiffImage(int index) {
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        if (diffImages == null || index < 0 || index >= diffImages.size()) return null;
        return diffImages.get(index);
    }

    /** Opens the next level and returns its image, or null, with nothing stored, past the last one. */
    public DiffImage nextDiffImage() {
        currentLevel++;
        DiffImage image = getDiffImage(currentLevel);
        if (image != null) {
            levelPrefs.put(KEY_CUR_LEVEL, currentLevel);
        }
        return image;
    }

    /** Opens the next level, unless the last one is already open. */
    public void unlockNextLevel() {
        if (getDiffImage(currentLevel + 1) != null) {
            currentLevel++;
            levelPrefs.put(KEY_CUR_LEVEL, currentLevel);
        }
    }
}
