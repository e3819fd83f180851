package androidx.databinding;

import android.view.View;

/**
 * Base of the bindings written by hand in place of the data-binding compiler's output: the layouts
 * bind no expressions, so a binding only holds its views.
 */
public abstract class HandWrittenBinding extends ViewDataBinding {

    protected HandWrittenBinding(View root) {
        super(null, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
