// Stand-in backend, part of stubs/: Amplify's model filter operator eq, the one the app's documents use,
// applied to stored items.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Filter {
    private Filter() {
    }

    static boolean matches(JsonObject item, JsonObject filter) {
        for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
            if (!e.getValue().isJsonNull() && !field(item.get(e.getKey()), e.getValue().getAsJsonObject())) return false;
        }
        return true;
    }

    private static boolean field(JsonElement value, JsonObject ops) {
        boolean present = value != null && !value.isJsonNull();
        for (Map.Entry<String, JsonElement> op : ops.entrySet()) {
            // Only eq is applied; any other operator, such as ne, gt, contains, beginsWith or
            // between, which AppSync's model filters accept, throws here.
            if (!op.getKey().equals("eq")) throw new IllegalArgumentException("Unsupported filter operator " + op.getKey());
            JsonElement arg = op.getValue();
            if (!(present ? compare(value, arg) == 0 : arg.isJsonNull())) return false;
        }
        return true;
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
