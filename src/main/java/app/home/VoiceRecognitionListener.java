/*
 * Turns speech recognizer callbacks into search state. Ready and beginning of speech set listening
 * to true; an error or final results set it to false. Partial results update the query text while
 * the user speaks, and final results either write the query and open search results with it or
 * show a no-speech message. The buffer, end-of-speech, event and level callbacks do nothing.
 */
package app.home;

import android.os.Bundle;
import android.speech.RecognitionListener;

import androidx.compose.runtime.MutableState;

import app.theme.HomeScreenArgs;

import java.util.ArrayList;

public final class VoiceRecognitionListener implements RecognitionListener {
    public final MutableState listening;
    public final MutableState errorText;
    public final HomeScreenArgs searchHandler;
    public final MutableState queryText;

    public VoiceRecognitionListener(MutableState listening, MutableState errorText, HomeScreenArgs searchHandler, MutableState queryText) {
        this.listening = listening;
        this.errorText = errorText;
        this.searchHandler = searchHandler;
        this.queryText = queryText;
    }

    @Override
    public final void onBeginningOfSpeech() {
        Catalog.CatalogItem.setListening(this.listening, true);
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        Catalog.CatalogItem.setListening(this.listening, false);
        // Codes 6 and 7 show the no-speech message, code 5 changes no text, and every other code
        // shows the stopped message.
        if (error == 7 || error == 6) {
            this.errorText.setValue("No speech recognized");
        } else if (error != 5) {
            this.errorText.setValue("Voice search stopped");
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        ArrayList<String> stringArrayList;
        String strU = null;
        // Takes the first candidate from the results list and trims it; a null bundle, a missing
        // list or an empty list leaves it null.
        if (partialResults != null && (stringArrayList = partialResults.getStringArrayList("results_recognition")) != null && (strU = (String) Collections2.CollectionUtils.firstOrNull(stringArrayList)) != null) {
            strU = Strings.StringUtils.trim(strU).toString();
        }
        String str = strU == null ? "" : strU;
        // A null or blank candidate returns early, so the query keeps its last non-blank partial
        // text.
        if (Strings.StringsKt.isBlank(str)) {
            return;
        }
        this.queryText.setValue(str);
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        Catalog.CatalogItem.setListening(this.listening, true);
    }

    @Override
    public final void onResults(Bundle results) {
        ArrayList<String> stringArrayList;
        String strU = null;
        // Listening is cleared before the result is checked, so it ends false even when nothing
        // was recognized.
        Catalog.CatalogItem.setListening(this.listening, false);
        if (results != null && (stringArrayList = results.getStringArrayList("results_recognition")) != null && (strU = (String) Collections2.CollectionUtils.firstOrNull(stringArrayList)) != null) {
            strU = Strings.StringUtils.trim(strU).toString();
        }
        String str = strU == null ? "" : strU;
        if (Strings.StringsKt.isBlank(str)) {
            this.errorText.setValue("No speech recognized");
        } else {
            this.queryText.setValue(str);
            // The query state is set before the search callback runs with the same trimmed text.
            this.searchHandler.onOpenSearchResults.invoke(str);
        }
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
