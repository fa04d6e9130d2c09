package app.backup2

import androidx.compose.runtime.MutableState

/**
 * The value of the setup field named by [fieldKey]. The eight states come in the order
 * FieldChangeHandler stores them: base_url, username, password, m3u_url, xmltv_url,
 * custom_xmltv_url, playlist_uri, xmltv_uri. An unknown key has no value.
 */
fun getFieldValue(
    tokenState: MutableState<String>,
    refreshState: MutableState<String>,
    clientState: MutableState<String>,
    secretState: MutableState<String>,
    hostState: MutableState<String>,
    portState: MutableState<String>,
    pathState: MutableState<String>,
    keyState: MutableState<String>,
    fieldKey: String
): String = when (fieldKey) {
    "base_url" -> tokenState.value
    "username" -> refreshState.value
    "password" -> clientState.value
    "m3u_url" -> secretState.value
    "xmltv_url" -> hostState.value
    "custom_xmltv_url" -> portState.value
    "playlist_uri" -> pathState.value
    "xmltv_uri" -> keyState.value
    else -> ""
}
