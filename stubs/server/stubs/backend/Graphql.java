// Stand-in backend, part of stubs/: stands in for the app's AppSync GraphQL API. It parses each document
// and answers it from the store generically: get/list/index queries, create/update, relations.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableDefinition;
import graphql.language.VariableReference;
import graphql.parser.Parser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.backend.Store.str;

final class Graphql {
    private static final Set<String> PAGING = Set.of("filter", "limit", "nextToken", "sortDirection");
    private static final Pattern MUTATION = Pattern.compile("(create|update)([A-Z]\\w*)");

    private final Store store;
    Realtime realtime;

    /** The variables of one operation and the signed-in user it runs for. */
    record Ctx(JsonObject vars, String userID) {
    }

    Graphql(Store store) {
        this.store = store;
    }

    JsonObject execute(JsonObject request, String userID) {
        JsonObject response = new JsonObject();
        JsonArray errors = new JsonArray();
        try {
            OperationDefinition op = operation(str(request, "query"));
            Ctx ctx = new Ctx(variables(op, request.get("variables")), userID);
            JsonObject data = new JsonObject();
            for (Field f : fields(op.getSelectionSet())) {
                try {
                    data.add(key(f), root(op.getOperation(), f, ctx));
                } catch (RuntimeException e) {
                    data.add(key(f), JsonNull.INSTANCE);
                    errors.add(error(e, f.getName()));
                }
            }
            response.add("data", data);
        } catch (RuntimeException e) {
            response.add("data", JsonNull.INSTANCE);
            errors.add(error(e, null));
        }
        if (errors.size() > 0) response.add("errors", errors);
        return response;
    }

    static OperationDefinition operation(String query) {
        Document doc = Parser.parse(query);
        // Only the first operation in the document runs and any operationName in the request is
        // ignored, while a GraphQL server runs the operation that operationName names.
        return doc.getDefinitionsOfType(OperationDefinition.class).get(0);
    }

    static JsonObject variables(OperationDefinition op, JsonElement given) {
        JsonObject vars = given != null && given.isJsonObject() ? given.getAsJsonObject().deepCopy() : new JsonObject();
        for (VariableDefinition d : op.getVariableDefinitions()) {
            if (!vars.has(d.getName()) && d.getDefaultValue() != null) vars.add(d.getName(), value(d.getDefaultValue(), vars));
        }
        return vars;
    }

    static JsonObject error(RuntimeException e, String path) {
        JsonObject error = new JsonObject();
        error.addProperty("errorType", e.getClass().getSimpleName());
        error.addProperty("message", String.valueOf(e.getMessage()));
        if (path != null) {
            JsonArray p = new JsonArray();
            p.add(path);
            error.add("path", p);
        }
        return error;
    }

    static List<Field> fields(SelectionSet set) {
        List<Field> out = new ArrayList<>();
        if (set == null) return out;
        for (Selection<?> s : set.getSelections()) {
            // Inline fragments are flattened without checking their type condition and named
            // fragment spreads are dropped, where GraphQL applies a fragment only to matching
            // types and expands named fragments.
            if (s instanceof Field f) out.add(f);
            else if (s instanceof InlineFragment i) out.addAll(fields(i.getSelectionSet()));
        }
        return out;
    }

    static String key(Field f) {
        return f.getAlias() != null ? f.getAlias() : f.getName();
    }

    static JsonElement value(Value<?> v, JsonObject vars) {
        if (v instanceof VariableReference r) return vars.has(r.getName()) ? vars.get(r.getName()) : JsonNull.INSTANCE;
        if (v instanceof StringValue s) return new JsonPrimitive(s.getValue());
        if (v instanceof IntValue i) return new JsonPrimitive(i.getValue());
        if (v instanceof FloatValue f) return new JsonPrimitive(f.getValue());
        if (v instanceof BooleanValue b) return new JsonPrimitive(b.isValue());
        if (v instanceof EnumValue e) return new JsonPrimitive(e.getName());
        if (v instanceof ArrayValue a) {
            JsonArray out = new JsonArray();
            a.getValues().forEach(x -> out.add(value(x, vars)));
            return out;
        }
        if (v instanceof ObjectValue o) {
            JsonObject out = new JsonObject();
            for (ObjectField f : o.getObjectFields()) out.add(f.getName(), value(f.getValue(), vars));
            return out;
        }
        return JsonNull.INSTANCE;
    }

    static JsonObject args(Field f, Ctx c) {
        JsonObject out = new JsonObject();
        f.getArguments().forEach(a -> out.add(a.getName(), value(a.getValue(), c.vars())));
        return out;
    }

    private String type(String name) {
        String t = store.graphqlType(name);
        if (t == null) throw new IllegalArgumentException("Unknown type " + name);
        return t;
    }

    private JsonElement root(OperationDefinition.Operation kind, Field f, Ctx c) {
        String name = f.getName();
        JsonObject a = args(f, c);
        JsonObject params = a.has("params") && a.get("params").isJsonObject() ? a.getAsJsonObject("params") : a;
        if (kind == OperationDefinition.Operation.SUBSCRIPTION) {
            throw new IllegalArgumentException("Subscriptions are served over the realtime websocket");
        }
        switch (name) {
            case "fetchNotesByTopic":
                JsonObject notes = notes(str(params, "topicID"));
                return notes == null ? JsonNull.INSTANCE : embedded(notes, f.getSelectionSet(), c);
            case "getSignedUrls": {
                JsonArray out = new JsonArray();
                params.entrySet().stream().filter(e -> e.getValue().isJsonArray()).findFirst()
                        .ifPresent(e -> Store.strings(e.getValue()).forEach(u -> out.add(store.sign(u))));
                return out;
            }
            case "getPastPaperURL":
                return embedded(pastPaperUrls(str(params, "pastPaperID"), str(params, "userID")), f.getSelectionSet(), c);
            case "fetchUpdatedUserProgress":
                return embedded(store.progress(str(params, "userID"), str(params, "userTestID")), f.getSelectionSet(), c);
            case "fetchTestPaper": {
                String id = str(params, "id");
                Store.Paper paper = store.topicPaper(id) != null ? store.topicPaper(id) : store.fullPaper(id);
                if (paper == null) throw new IllegalArgumentException("No test " + id);
                return embedded(store.paperJson(str(params, "userID"), paper), f.getSelectionSet(), c);
            }
            case "updateTestAnswers": {
                JsonArray out = new JsonArray();
                for (JsonElement item : params.getAsJsonObject("input").getAsJsonArray("items")) {
                    out.add(project("UserTestAnswer", store.put("UserTestAnswer", item.getAsJsonObject().deepCopy()), f.getSelectionSet(), c));
                }
                return out;
            }
            default:
        }
        Matcher m = MUTATION.matcher(name);
        if (kind == OperationDefinition.Operation.MUTATION && m.matches()) return mutate(m.group(1), type(m.group(2)), a, f, c);
        if (name.startsWith("get")) {
            String t = type(name.substring(3));
            JsonObject item = store.get(t, str(a, "id"));
            return item == null ? JsonNull.INSTANCE : project(t, item, f.getSelectionSet(), c);
        }
        if (name.startsWith("list")) return list(name.substring(4), a, f, c);
        throw new IllegalArgumentException("Unknown field " + name);
    }

    /** listXs, listXsByY (index queries with key conditions) and listXsByIDs. */
    private JsonElement list(String rest, JsonObject a, Field f, Ctx c) {
        Matcher by = Pattern.compile("By[A-Z]").matcher(rest);
        String t = type(by.find() ? rest.substring(0, by.start()) : rest);
        if (a.has("ids")) {
            JsonArray out = new JsonArray();
            for (String id : Store.strings(a.get("ids"))) {
                JsonObject item = store.get(t, id);
                if (item != null) out.add(project(t, item, f.getSelectionSet(), c));
            }
            return out;
        }
        List<String> keys = new ArrayList<>();
        JsonObject conditions = conditions(a, keys);
        int with = rest.lastIndexOf("With");
        String sortKey = keys.size() > 1 ? keys.get(1)
                : with > 0 ? Character.toLowerCase(rest.charAt(with + 4)) + rest.substring(with + 5) : "createdAt";
        return connection(t, conditions, a, sortKey, f.getSelectionSet(), c);
    }

    /** Key arguments as filter conditions: a plain value means eq, an object holds its own operators. */
    private static JsonObject conditions(JsonObject a, List<String> keys) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : a.entrySet()) {
            if (PAGING.contains(e.getKey()) || e.getValue().isJsonNull()) continue;
            keys.add(e.getKey());
            out.add(e.getKey(), e.getValue().isJsonObject() ? e.getValue() : eq(e.getValue()));
        }
        return out;
    }

    private static JsonObject eq(JsonElement v) {
        JsonObject o = new JsonObject();
        o.add("eq", v == null ? JsonNull.INSTANCE : v);
        return o;
    }

    private JsonObject connection(String t, JsonObject conditions, JsonObject a, String sortKey, SelectionSet sel, Ctx c) {
        JsonObject filter = a.has("filter") && a.get("filter").isJsonObject() ? a.getAsJsonObject("filter") : new JsonObject();
        // Both filters run over every stored item before the page is cut, so a page holds up to
        // limit matches. AppSync's DynamoDB reads apply limit before the filter and can return
        // short or empty pages that still carry a nextToken.
        List<JsonObject> items = store.where(t, i -> Filter.matches(i, conditions) && Filter.matches(i, filter));
        // Without sortDirection the store's own order is kept, while an AppSync index query
        // returns items in ascending sort-key order.
        if (a.has("sortDirection") && !a.get("sortDirection").isJsonNull()) {
            Comparator<JsonObject> order = (x, y) -> Filter.compare(x.get(sortKey), y.get(sortKey));
            items.sort("DESC".equals(str(a, "sortDirection")) ? order.reversed() : order);
        }
        String token = str(a, "nextToken");
        int from = token == null ? 0 : Integer.parseInt(new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8));
        int to = Math.min(items.size(), from + (a.has("limit") && !a.get("limit").isJsonNull() ? a.get("limit").getAsInt() : 100));
        JsonObject out = new JsonObject();
        for (Field f : fields(sel)) {
            switch (f.getName()) {
                case "items" -> {
                    JsonArray page = new JsonArray();
                    for (JsonObject item : items.subList(Math.min(from, to), to)) page.add(project(t, item, f.getSelectionSet(), c));
                    out.add(key(f), page);
                }
                case "nextToken" -> out.addProperty(key(f), to < items.size()
                        ? Base64.getEncoder().encodeToString(String.valueOf(to).getBytes(StandardCharsets.UTF_8)) : null);
                case "__typename" -> out.addProperty(key(f), "Model" + t + "Connection");
                default -> out.add(key(f), JsonNull.INSTANCE);
            }
        }
        return out;
    }

    private JsonElement mutate(String op, String t, JsonObject a, Field f, Ctx c) {
        JsonObject input = a.has("input") && a.get("input").isJsonObject() ? a.getAsJsonObject("input") : new JsonObject();
        JsonObject result;
        // A create puts the whole item, replacing one with the same id: the app writes a lesson's
        // progress, reaction and bookmark again under the same id through create.
        if (op.equals("create")) {
            // AppSync's generated create fails its condition check when the id already exists;
            // here the stored item is overwritten.
            result = store.put(t, input.deepCopy());
        } else {
            // An update of an id that is not stored creates the item here from the input alone,
            // where AppSync's generated update fails its condition check.
            JsonObject existing = store.get(t, str(input, "id"));
            JsonObject merged = existing == null ? new JsonObject() : existing.deepCopy();
            input.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
            result = store.put(t, merged);
        }
        realtime.publish(op, t, result);
        return project(t, result, f.getSelectionSet(), c);
    }

    /** The selected fields of an item; fields it does not hold are resolved as relations of type t. */
    JsonElement project(String t, JsonObject item, SelectionSet sel, Ctx c) {
        if (item == null) return JsonNull.INSTANCE;
        if (sel == null) return item;
        JsonObject out = new JsonObject();
        for (Field f : fields(sel)) {
            String name = f.getName();
            JsonElement v = item.get(name);
            // Fields are not checked against a schema: an unknown field without a selection comes
            // back null, where a GraphQL server rejects the document.
            if (name.equals("__typename")) out.addProperty(key(f), t);
            else if (f.getSelectionSet() == null) out.add(key(f), v == null ? JsonNull.INSTANCE : v);
            else if (v != null && !v.isJsonNull()) out.add(key(f), embedded(v, f.getSelectionSet(), c));
            else if (name.equals("access")) out.add(key(f), embedded(store.access(c.userID(), str(item, "id")), f.getSelectionSet(), c));
            else if (t != null) out.add(key(f), relation(t, item, f, c));
            else out.add(key(f), JsonNull.INSTANCE);
        }
        return out;
    }

    private JsonElement embedded(JsonElement v, SelectionSet sel, Ctx c) {
        if (v.isJsonObject()) return project(null, v.getAsJsonObject(), sel, c);
        if (!v.isJsonArray()) return v;
        JsonArray out = new JsonArray();
        v.getAsJsonArray().forEach(e -> out.add(embedded(e, sel, c)));
        return out;
    }

    /**
     * A field that the item does not hold: with items selected, the connection of the related type
     * whose key field holds this item's id; else the item its key field names. Irregular names come
     * from the "_relations" table of data.json as "Type keyField [parentField]".
     */
    private JsonElement relation(String t, JsonObject item, Field f, Ctx c) {
        String name = f.getName();
        JsonElement spec = store.meta("_relations").getAsJsonObject().get(t + "." + name);
        String[] rel = spec == null ? null : spec.getAsString().split(" ");
        String target = rel != null ? rel[0] : store.typeOf(Character.toUpperCase(name.charAt(0)) + name.substring(1));
        JsonObject a = args(f, c);
        if (fields(f.getSelectionSet()).stream().anyMatch(x -> x.getName().equals("items"))) {
            if (target == null) return JsonNull.INSTANCE;
            JsonObject conditions = conditions(a, new ArrayList<>());
            String childKey = rel != null ? rel[1] : Character.toLowerCase(t.charAt(0)) + t.substring(1) + "ID";
            conditions.add(childKey, eq(item.get(rel != null && rel.length > 2 ? rel[2] : "id")));
            return connection(target, conditions, a, "createdAt", f.getSelectionSet(), c);
        }
        String singular = name.endsWith("ies") ? name.substring(0, name.length() - 3) + "y" : name.replaceAll("s$", "");
        String keyField = rel != null ? rel[1] : item.has(name + "ID") ? name + "ID" : item.has(name + "Id") ? name + "Id" : singular + "IDs";
        JsonElement ref = item.get(keyField);
        if (ref == null || ref.isJsonNull()) return JsonNull.INSTANCE;
        if (ref.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (String id : Store.strings(ref)) {
                JsonObject found = target == null ? null : store.get(target, id);
                if (found != null) out.add(project(target, found, f.getSelectionSet(), c));
            }
            return out;
        }
        JsonObject found = target == null ? null : store.get(target, ref.getAsString());
        if (found == null) {
            Store.Hit hit = store.find(ref.getAsString());
            if (hit == null) return JsonNull.INSTANCE;
            return project(hit.type(), hit.item(), f.getSelectionSet(), c);
        }
        return project(target, found, f.getSelectionSet(), c);
    }

    /** A topic's notes with their sections, each top-level section holding its sub-sections. */
    private JsonObject notes(String topicID) {
        JsonObject notes = store.where("Notes", n -> topicID != null && topicID.equals(str(n, "topicID"))).stream().findFirst().orElse(null);
        if (notes == null) return null;
        JsonObject out = notes.deepCopy();
        JsonArray sections = new JsonArray();
        Comparator<JsonObject> byPosition = Comparator.comparingInt(s -> s.get("position").getAsInt());
        store.where("NotesSection", s -> str(notes, "id").equals(str(s, "notesID")) && str(s, "notesSectionID") == null)
                .stream().sorted(byPosition).forEach(s -> {
                    JsonObject section = s.deepCopy();
                    JsonArray subs = new JsonArray();
                    store.where("NotesSection", x -> str(s, "id").equals(str(x, "notesSectionID"))).stream().sorted(byPosition).forEach(subs::add);
                    section.add("subSections", subs);
                    section.addProperty("sectionCount", subs.size());
                    sections.add(section);
                });
        out.add("notesSections", sections);
        return out;
    }

    /**
     * Signed links to a past paper's PDFs: all of a free paper's or a bought one's, else only the
     * first, the one the app leaves open before a purchase.
     */
    private JsonArray pastPaperUrls(String pastPaperID, String userID) {
        JsonObject paper = store.get("PastPaper", pastPaperID);
        if (paper == null) throw new IllegalArgumentException("No PastPaper " + pastPaperID);
        boolean bought = str(paper, "productID") == null || store.hasAccess(userID, pastPaperID, str(paper, "productID"));
        JsonArray out = new JsonArray();
        store.where("PDF", p -> pastPaperID.equals(str(p, "pastPaperPdfId"))).stream()
                .sorted(Comparator.comparingInt(p -> p.get("position").getAsInt()))
                .limit(bought ? Long.MAX_VALUE : 1).forEach(p -> {
                    JsonObject link = new JsonObject();
                    link.addProperty("id", str(p, "id"));
                    link.addProperty("url", store.sign(str(p, "pdf_url")));
                    out.add(link);
                });
        return out;
    }
}
