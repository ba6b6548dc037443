/*
 * Notes settings parsed by Gson: a nullable availability value and an enabled flag that defaults
 * to false.
 */
package io.fenmedor.services.haazir.models

import com.amplifyframework.datastore.generated.model.Availability
import com.google.gson.annotations.SerializedName

data class NotesConfigValuesModel(
    @SerializedName("availability")
    var availability: Availability?,
    @SerializedName("enabled")
    var enabled: Boolean = false,
)
