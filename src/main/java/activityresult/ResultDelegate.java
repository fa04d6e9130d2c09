package activityresult;

import androidx.activity.result.ActivityResultCallback;

import keys.SluiceUtils;

/** A registered key's callback together with the contract that parses its results. */
public final class ResultDelegate {
    public final ActivityResultCallback callback;
    public final SluiceUtils contract;

    public ResultDelegate(ActivityResultCallback callback, SluiceUtils contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
