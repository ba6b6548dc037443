/*
 * Holds one option of a generic dropdown, filled by Gson from JSON, where the "id" key fills
 * parentId.
 */
package io.fenmedor.core.ui.dropDown

import com.google.gson.annotations.SerializedName

data class GenericDropDownModel(
    @SerializedName("name") var name: String = "",
    @SerializedName("value") var value: String = "",
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("id") var parentId: String = "",
)
