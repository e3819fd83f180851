/*
 * Binds one numbered level cell in a page grid, and shows a lock when the level lies past the
 * unlock position saved for its function type and kind. The absolute level number is the cell's
 * adapter position plus the page offset held by CheckPointAdapter.
 */
package com.valtaza.riddle.lib.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.riddle.lib.model.PlayProgressManager;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;

import xxk.qisanerer.dongshu.R;

public class CheckPointItemProvider extends BaseItemProvider<Object> {
    /**
     * Anything that is neither a Saying nor a Twister is treated as a Riddle, so any other type
     * fails the cast.
     */
    private int getUnlockPos(Object obj) {
        RiddleConst.FuncType type = RiddleConst.FuncType.RIDDLE;
        String kind;
        if (obj instanceof Saying) {
            type = RiddleConst.FuncType.SAYING;
            kind = ((Saying) obj).getSayingKind();
        } else if (obj instanceof Twister) {
            type = RiddleConst.FuncType.TWISTER;
            kind = ((Twister) obj).getTwisterKind();
        } else {
            kind = ((Riddle) obj).getRiddleKind();
        }
        return PlayProgressManager.getUnlockPos(type, kind);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_riddle_check_point;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        CheckPointAdapter adapter = (CheckPointAdapter) getAdapter();
        // pos start with 1
        int pos = helper.getAdapterPosition() + 1;
        // Each page holds 6 columns by 8 rows, so on page 2 the cell at adapter position 5 gives 6
        // + 96 = 102.
        pos += (adapter.getBindPage() * 6 * 8);
        helper.itemView.setTag(pos);

        int unlockPos = getUnlockPos(data);
        // Levels up to and including unlockPos are open; for example, unlockPos 10 locks level 11
        // onward and hides its number.
        boolean lock = pos > unlockPos;
        helper.getView(R.id.ivLock).setVisibility(lock ? View.VISIBLE : View.INVISIBLE);
        helper.setVisible(R.id.tvName, !lock);
        helper.setText(R.id.tvName, String.valueOf(pos));
    }
}
