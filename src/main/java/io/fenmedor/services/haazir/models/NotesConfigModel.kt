/*
 * Gson wrapper for the notes section, holding its nullable values object.
 */
package io.fenmedor.services.haazir.models

import com.google.gson.annotations.SerializedName

data class NotesConfigModel(
    @SerializedName("values")
    var values: NotesConfigValuesModel?
)
