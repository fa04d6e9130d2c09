/*
 * Feeds Android speech recognition callbacks into Compose state for voice search. onReadyForSpeech
 * and onBeginningOfSpeech turn listening on; onError and onResults turn it off. Partial results
 * update partialText while the user speaks, and onError writes a message into errorText. onResults
 * either reports through errorText that nothing was heard or hands the heard text to
 * CursorUtil.handleVoiceResult with the view model and both text states. The buffer,
 * end-of-speech, event and level callbacks do nothing.
 */
package app.epg.jobs;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

import app.sync.SearchViewModel;
import app.channels2.CursorUtil;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final Context context;
    public final J.U_2 errorText;
    public final SearchViewModel resultStore;
    public final J.U_2 listeningState;
    public final J.U_2 partialText;

    public SpeechRecognitionListener(J.U_2 mutableState, Context context, J.U_2 mutableState2, SearchViewModel searchRepository, J.U_2 mutableState3) {
        this.listeningState = mutableState;
        this.context = context;
        this.errorText = mutableState2;
        this.resultStore = searchRepository;
        this.partialText = mutableState3;
    }

    @Override
    public void onBeginningOfSpeech() {
        CursorUtil.setListening(this.listeningState, true);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
        String message;
        // Listening is switched off for every error code before the message is chosen.
        CursorUtil.setListening(this.listeningState, false);
        J.U_2 mutableState = this.errorText;
        // Error 5 writes errorText's current value back, so the shown text stays as it is. Codes 6
        // and 7 share one string resource, and every other code gets a different one.
        if (error != 5) {
            if (error != 6) {
                if (error != 7) {
                    message = this.context.getString(2131689779);
                } else {
                    message = this.context.getString(2131689760);
                }
            } else {
                message = this.context.getString(2131689760);
            }
        } else {
            message = (String) mutableState.getValue();
        }
        mutableState.setValue(message);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        ArrayList<String> stringArrayList;
        String text;
        String str = "";
        // A null bundle, a missing "results_recognition" list, or a null from r4.m_2.U leaves str
        // at its starting value. Any text that is found is passed through M4.k_2.S0 and turned
        // into a String.
        if (partialResults != null && (stringArrayList = partialResults.getStringArrayList("results_recognition")) != null && (text = (String) r4.m_2.U(stringArrayList)) != null) {
            str = M4.k_2.S0(text).toString();
        }
        // Text flagged by M4.s_2.a0 is not written, so partialText keeps the last accepted partial
        // result.
        if (!M4.s_2.a0(str)) {
            this.partialText.setValue(str);
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        CursorUtil.setListening(this.listeningState, true);
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> stringArrayList;
        String text;
        String str = "";
        // Listening turns off before the results are read, even when the bundle is null.
        CursorUtil.setListening(this.listeningState, false);
        if (results != null && (stringArrayList = results.getStringArrayList("results_recognition")) != null && (text = (String) r4.m_2.U(stringArrayList)) != null) {
            str = M4.k_2.S0(text).toString();
        }
        String heardText = str;
        // Flagged final text sets a fixed string resource as the error, and no search is started.
        if (M4.s_2.a0(heardText)) {
            this.errorText.setValue(this.context.getString(2131689760));
        } else {
            CursorUtil.handleVoiceResult(this.resultStore, this.context, this.errorText, this.partialText, heardText);
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }
}
