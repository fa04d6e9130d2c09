package database

import app.dvr.BitrateProfile

/**
 * The URL a recording reads from the provider. Stored stream URLs are complete, so the URL is used
 * as given for every profile.
 */
fun buildProviderStreamUrl(url: String, settings: BitrateProfile, headers: Map<String, String>): String = url
