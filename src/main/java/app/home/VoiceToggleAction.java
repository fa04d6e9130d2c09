/*
 * Parameterless action that starts or stops speech input. Variant 0 delegates entirely to
 * CatalogItem.startVoiceSearch, and any other variant works inline. With no recognizer it shows an
 * error. While listening it stops. Without audio permission it requests RECORD_AUDIO. Otherwise it
 * starts listening and reports a failure through the shared error state.
 */
package app.home;

import common.CatalogItem;

import app.util.AppUtilsKt;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;

public final class VoiceToggleAction extends Lambda implements Function0 {
    /**
     * Value 0 delegates; any other value runs the inline toggle.
     */
    public final int variant;
    public final SpeechRecognizer $speechRecognizer;
    public final Context $context;
    public final ActivityResultLauncher $permissionLauncher;
    public final MutableState $voiceError$delegate;
    public final MutableState $voiceListening$delegate;
    public final Intent $recognizerIntent;

    public VoiceToggleAction(SpeechRecognizer speechRecognizer, Context context, ActivityResultLauncher permissionLauncher, MutableState voiceError, MutableState voiceListening, Intent recognizerIntent, int variant) {
        super(0);
        this.variant = variant;
        this.$speechRecognizer = speechRecognizer;
        this.$context = context;
        this.$permissionLauncher = permissionLauncher;
        this.$voiceError$delegate = voiceError;
        this.$voiceListening$delegate = voiceListening;
        this.$recognizerIntent = recognizerIntent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CatalogItem.startVoiceSearch(this.$speechRecognizer, this.$context, this.$permissionLauncher, this.$voiceError$delegate, this.$voiceListening$delegate, this.$recognizerIntent);
                return Unit.INSTANCE;
            default:
                Intent intent = this.$recognizerIntent;
                Unit unit = Unit.INSTANCE;
                SpeechRecognizer speechRecognizer = this.$speechRecognizer;
                Context context = this.$context;
                MutableState voiceError = this.$voiceError$delegate;
                String message;
                // A null recognizer skips every other step and only sets the first error string
                // resource.
                if (speechRecognizer == null) {
                    message = context.getString(2131689780);
                } else {
                    MutableState voiceListening = this.$voiceListening$delegate;
                    // When already listening, the call acts as a stop. Any Throwable from
                    // stopListening goes to j0.c_2.t and is dropped, and listening is reset to
                    // FALSE either way.
                    if (((Boolean) voiceListening.getValue()).booleanValue()) {
                        try {
                            speechRecognizer.stopListening();
                        } catch (Throwable error) {
                            j0.c_2.t(error);
                        }
                        voiceListening.setValue(Boolean.FALSE);
                        return unit;
                    }
                    // Any non-zero result from checkPermissionCompat launches the permission
                    // request and returns, so listening does not start in this call.
                    if (AppUtilsKt.checkPermissionCompat(context, "android.permission.RECORD_AUDIO") != 0) {
                        this.$permissionLauncher.launch("android.permission.RECORD_AUDIO");
                        return unit;
                    }
                    Object outcome;
                    // The listening flag is set only after startListening returns; if it throws,
                    // the catch makes j0.c_2.t of the error the outcome instead.
                    try {
                        speechRecognizer.startListening(intent);
                        voiceListening.setValue(Boolean.TRUE);
                        outcome = unit;
                    } catch (Throwable error) {
                        outcome = j0.c_2.t(error);
                    }
                    // A null q4.g_2.a(outcome) ends the call; otherwise listening is reset to
                    // FALSE and the second error string resource is shown.
                    if (q4.g_2.a(outcome) == null) {
                        return unit;
                    }
                    voiceListening.setValue(Boolean.FALSE);
                    message = context.getString(2131689778);
                }
                // Only the two error paths reach this write; the success, stop and permission
                // paths return earlier and leave any earlier message as it was.
                voiceError.setValue(message);
                return unit;
        }
    }
}
