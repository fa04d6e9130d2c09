package V2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** ViewModelProvider with get under the short name C. */
public class p_2 extends ViewModelProvider {
    public p_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public ViewModel C(Class modelClass) {
        return get(modelClass);
    }
}
