/*
 * Turns a type's declared properties into route pieces: navigation arguments with types and
 * defaults, {name} placeholders, and encoded values from an instance. All three sort by property
 * name, so each value lines up with its placeholder.
 */
@file:JvmName("AppRouterKt")

package io.fenmedor.core.router

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.javaType

internal fun toAppRouterArgumentsString(instance: Any): String {
    val parameters = mutableListOf<ArgumentNameValue>()
    for (p in instance::class.declaredMemberProperties) {
        parameters.add(
            ArgumentNameValue(
                value = (p as KProperty1<Any, *>).get(instance).toString(),
                name = p.name
            )
        )
    }
    if (parameters.count() > 1)
        parameters.sortBy { p -> p.name }
    // Uri.encode escapes slashes, so a value cannot split into extra path segments.
    return parameters.joinToString("/") { p -> Uri.encode(p.value) }
}

fun <T> toAppRouterArguments(properties: Collection<KProperty1<T, *>>): ArrayList<NamedNavArgument> {
    val arguments = arrayListOf<NamedNavArgument>()
    for (p in properties) {
        arguments.add(navArgument(name = p.name) {
            // Only primitive int and boolean get typed arguments; Int? or other types have
            // different Java type names and fall back to String.
            type = when (p.returnType.javaType.toString()) {
                "int" -> NavType.IntType
                "boolean" -> NavType.BoolType
                else -> NavType.StringType
            }
            defaultValue = when (p.returnType.javaType.toString()) {
                "int" -> 0
                "boolean" -> false
                else -> ""
            }
        })
    }
    if (arguments.count() > 1)
        arguments.sortBy { p -> p.name }
    return arguments
}

internal fun <T> getArgumentNames(properties: Collection<KProperty1<T, *>>): String {
    val names = mutableListOf<String>()
    for (p in properties)
        names.add("{${p.name}}")
    // Sorts on the bare name so the order matches the name sorts in the other two functions.
    names.sortBy { n -> n.removeSurrounding("{", "}") }
    return names.joinToString("/")
}
