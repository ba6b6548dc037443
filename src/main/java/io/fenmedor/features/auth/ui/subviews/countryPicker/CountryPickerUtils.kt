/*
 * Loads the picker's countries from a bundled JSON asset, pairs each with a drawable resource id
 * and an asset drawable, and keeps the list in memory. getSelectedCountryIndex only searches that
 * cached list, so it depends on getData having run first.
 */
package io.fenmedor.features.auth.ui.subviews.countryPicker

import android.content.Context
import io.fenmedor.R
import io.fenmedor.core.extensions.getDrawableFromAssets
import org.json.JSONArray
import java.io.IOException

object CountryPickerUtils {
    /**
     * Null until getData finishes a parse; after that it is reused for the life of the process.
     */
    private var countriesList: List<Country>? = null

    /**
     * Builds a new entry on each call rather than reading it from the cached list.
     */
    fun getDefaultCountry(context: Context): Country {
        val pkDrawable = context.getDrawableFromAssets("pk")
        return Country(
            "Pakistan",
            R.drawable.pk,
            "+92",
            "pk",
            pkDrawable
        )
    }

    private fun getJsonDataFromAsset(context: Context): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open("countryCodes.json").bufferedReader()
                .use { it.readText() }

        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }

    // The parsed list is cached only once it has been fully built.
    fun getData(context: Context): List<Country> {
        if (countriesList != null) {
            return countriesList as List<Country>
        } else {
            val list = ArrayList<Country>()
            // A missing or unreadable asset parses as an empty array, and that empty list is still
            // cached, so later calls do not retry the read.
            val jsonFileString = getJsonDataFromAsset(context) ?: "[]"
            val jsonArray = JSONArray(jsonFileString)
            for (i in 0 until jsonArray.length()) {
                val name: String = jsonArray.getJSONObject(i).getString("name")
                val dialCode: String = jsonArray.getJSONObject(i).getString("dial_code")
                // Lowercased so the code matches resource and asset names, e.g. an uppercase "PK"
                // becomes "pk", as in the default entry.
                val code: String = jsonArray.getJSONObject(i).getString("code").lowercase()

                // getIdentifier yields 0 when no drawable has this name.
                val drawable = context.resources.getIdentifier(
                    code,
                    "drawable",
                    context.packageName
                )
                val countryDrawable = context.getDrawableFromAssets(code)
                list.add(
                    Country(
                        name,
                        drawable,
                        dialCode,
                        code,
                        countryDrawable
                    )
                )
            }
            countriesList = list
            return list
        }
    }

    fun getSelectedCountryIndex(country: Country): Int {
        // Returns 0 both when getData has not run yet and when no entry equals the country, so a
        // result of 0 does not prove a match.
        return if (countriesList?.contains(country) == true)
            countriesList?.indexOf(country) ?: 0
        else 0
    }
}
