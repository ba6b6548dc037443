// Stand-in backend, part of stubs/: Amplify's model filter operators (eq, ne, gt, ge, lt, le, contains,
// notContains, beginsWith, between, attributeExists, and, or, not) applied to stored items.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Filter {
    private Filter() {
    }

    static boolean matches(JsonObject item, JsonObject filter) {
        for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
            JsonElement v = e.getValue();
            boolean ok = switch (e.getKey()) {
                case "and" -> all(item, v, true);
                case "or" -> !v.isJsonArray() || v.getAsJsonArray().isEmpty() || all(item, v, false);
                case "not" -> !matches(item, v.getAsJsonObject());
                default -> v.isJsonNull() || field(item.get(e.getKey()), v.getAsJsonObject());
            };
            if (!ok) return false;
        }
        return true;
    }

    private static boolean all(JsonObject item, JsonElement list, boolean and) {
        JsonArray filters = list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
        if (list.isJsonObject()) filters.add(list);
        for (JsonElement f : filters) if (matches(item, f.getAsJsonObject()) != and) return !and;
        return and;
    }

    private static boolean field(JsonElement value, JsonObject ops) {
        boolean present = value != null && !value.isJsonNull();
        for (Map.Entry<String, JsonElement> op : ops.entrySet()) {
            JsonElement arg = op.getValue();
            boolean ok = switch (op.getKey()) {
                case "eq" -> present ? compare(value, arg) == 0 : arg.isJsonNull();
                case "ne" -> present ? compare(value, arg) != 0 : !arg.isJsonNull();
                case "gt" -> present && compare(value, arg) > 0;
                case "ge" -> present && compare(value, arg) >= 0;
                case "lt" -> present && compare(value, arg) < 0;
                case "le" -> present && compare(value, arg) <= 0;
                case "contains" -> present && contains(value, arg);
                case "notContains" -> !present || !contains(value, arg);
                case "beginsWith" -> present && value.getAsString().startsWith(arg.getAsString());
                case "between" -> present && compare(value, arg.getAsJsonArray().get(0)) >= 0
                        && compare(value, arg.getAsJsonArray().get(1)) <= 0;
                case "attributeExists" -> present == arg.getAsBoolean();
                default -> throw new IllegalArgumentException("Unsupported filter operator " + op.getKey());
            };
            if (!ok) return false;
        }
        return true;
    }

    private static boolean contains(JsonElement value, JsonElement arg) {
        if (value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) if (compare(e, arg) == 0) return true;
            return false;
        }
        return value.getAsString().contains(arg.getAsString());
    }

    /** Numbers by value, everything else by its text; absent values sort first. */
    static int compare(JsonElement a, JsonElement b) {
        boolean aNull = a == null || a.isJsonNull(), bNull = b == null || b.isJsonNull();
        if (aNull || bNull) return Boolean.compare(!aNull, !bNull);
        if (a.isJsonPrimitive() && b.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return (a.isJsonPrimitive() ? a.getAsString() : a.toString()).compareTo(b.isJsonPrimitive() ? b.getAsString() : b.toString());
    }
}
