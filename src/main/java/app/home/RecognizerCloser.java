/*
 * Dispose callback that shuts down a SpeechRecognizer when its effect is disposed. Both kind
 * values run the same steps: cancel, then destroy, with any Throwable caught and passed to
 * toFailure, whose result is dropped. If cancel throws, destroy is not reached.
 */
package app.home;

import android.speech.SpeechRecognizer;

import Attributes.DisposableResult;
import androidx.compose.runtime.DisposableEffectScope;
import Sluice.SluiceUtils;

public final class RecognizerCloser implements DisposableResult {
    /**
     * Selects a branch in dispose; 0 and any other value run identical code.
     */
    public final int kind;
    public final SpeechRecognizer recognizer;

    public RecognizerCloser(DisposableEffectScope owner, SpeechRecognizer recognizer, int i) {
        this.kind = i;
        this.recognizer = recognizer;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                SpeechRecognizer speechRecognizer = this.recognizer;
                try {
                    speechRecognizer.cancel();
                    speechRecognizer.destroy();
                    break;
                } catch (Throwable th) {
                    SluiceUtils.toFailure(th);
                }
                break;
            default:
                SpeechRecognizer speechRecognizer2 = this.recognizer;
                try {
                    speechRecognizer2.cancel();
                    speechRecognizer2.destroy();
                    break;
                } catch (Throwable th2) {
                    SluiceUtils.toFailure(th2);
                }
                break;
        }
    }
}
