/*
 * Stand-in backend: one page of records in the app's BasePageBean shape {records, current, pages}
 * (plus total and size). Page numbers start at 1; pages is 0 for an empty list.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

final class Page {
    private Page() {
    }

    static JsonObject of(List<JsonObject> all, int pageNumber, int pageSize, Function<JsonObject, JsonObject> view) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int current = pageNumber <= 0 ? 1 : pageNumber;
        int pages = (all.size() + size - 1) / size;
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(view.apply(all.get(i)));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("pages", pages);
        page.addProperty("total", all.size());
        page.addProperty("size", size);
        return page;
    }
}
