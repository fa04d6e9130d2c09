/*
 * Maps a ConstraintController to the simple name of its runtime class, through one shared
 * instance.
 */
package work.constraints;

import Preconditions.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.work.impl.constraints.controllers.ConstraintController;

public final class SimpleClassNameFunction extends Lambda implements Function1 {
    public static final SimpleClassNameFunction instance = new SimpleClassNameFunction(1);

    public SimpleClassNameFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintController storageStatus = (ConstraintController) obj;
        Intrinsics.checkParameter("it", storageStatus);
        // An anonymous subclass yields an empty string, because getSimpleName returns an empty
        // string for anonymous classes.
        return storageStatus.getClass().getSimpleName();
    }
}
