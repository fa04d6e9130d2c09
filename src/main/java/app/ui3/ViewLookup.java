/*
 * One-argument view function with two shared instances: PARENT_LOOKUP returns a view's parent and
 * OWNER_LOOKUP returns the RegistryOwner stored in the view's saved-state owner tag.
 */
package app.ui3;

import E4.k_2;
import E4.l_2;

import D4.c_2;

import android.view.View;
import android.view.ViewParent;

public final class ViewLookup extends l_2 implements c_2 {

    public static final ViewLookup PARENT_LOOKUP = new ViewLookup(1, 0);

    public static final ViewLookup OWNER_LOOKUP = new ViewLookup(1, 1);

    // 0: returns the parent view, 1: returns the registry owner stored in the view's tag
    public final int variant;

    /**
     * Both shared instances pass 1 as arity; variant picks the branch taken in j.
     */
    public ViewLookup(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj) {
        int variant = this.variant;
        View view = (View) obj;
        switch (variant) {
            case 0:
                k_2.f("view", view);
                ViewParent parent = view.getParent();
                // A parent that is absent or is not a View yields null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            default:
                k_2.f("view", view);
                Object tag = view.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner);
                // A missing tag, or one that is not a RegistryOwner, yields null.
                if (tag instanceof RegistryOwner) {
                    return (RegistryOwner) tag;
                }
                return null;
        }
    }
}
