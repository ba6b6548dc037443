/*
 * Gson shape of the config object, holding the nullable NOTES section.
 */
package io.fenmedor.services.haazir.models

import com.google.gson.annotations.SerializedName

data class AppConfigModel(
    @SerializedName("NOTES")
    var notes: NotesConfigModel?
)
