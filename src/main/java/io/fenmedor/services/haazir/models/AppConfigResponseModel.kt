/*
 * Gson envelope for the config response body; its config may be null.
 */
package io.fenmedor.services.haazir.models

import com.google.gson.annotations.SerializedName

data class AppConfigResponseModel(
    @SerializedName("config")
    var config: AppConfigModel?
)
