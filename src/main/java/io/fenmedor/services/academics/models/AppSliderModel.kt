/*
 * Wraps a generated AppSlider record, defaulting missing text to empty strings and position to 0,
 * and parses its slash-separated route into key-value parameters.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.AppSlider

data class AppSliderModel(
    val id: String,
    val image: String,
    val link: String,
    val route: String,
    val position: Int,
    val availabilityModel: AvailabilityModel
) {
    constructor(model: AppSlider) : this(
        model.id,
        model.image ?: "",
        model.link ?: "",
        model.route ?: "",
        model.position ?: 0,
        AvailabilityModel.toAvailability(model.availability)
    )

    /**
     * Parses segment 1 on & and =; "home/a=1&b" gives {a=1}, since pieces without = are dropped;
     * null if route has no slash.
     */
    fun getParams() =
        route.split("/").getOrNull(1)?.let { param ->
            hashMapOf<String, String>().apply {
                param.split("&").map {
                    val data = it.split("=")
                    if (data.size > 1) {
                        put(data[0], data[1])
                    }
                }
            }
        }

    /**
     * Segment 1 becomes subPath and segment 2 the pairs: "x/course/id=5" gives {id=5,
     * subPath=course}; null without a third segment.
     */
    fun getParamsWithSubPath() =
        route.split("/").getOrNull(1)?.let { main ->
            val params = route.split("/").getOrNull(2)?.let { param ->
                hashMapOf<String, String>().apply {
                    param.split("&").map {
                        val data = it.split("=")
                        if (data.size > 1) {
                            put(data[0], data[1])
                        }
                    }
                    put("subPath", main)
                }
            }
            params
        }

    fun isNestedRoute() = route.count { it == '/' } > 1
}
