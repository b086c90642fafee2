package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The in-app SDKs' server side: the click-stream collector takes a batch of events and answers
 * how many it took; a batch that is not a JSON list of typed events is refused. The web view's asset
 * files: their list (names, paths and a hash of their contents) and each file.
 */
final class SdkRoutes {
    private SdkRoutes() {
    }

    static void register(Backend backend) {
        backend.route("POST", "/clickstream/v1/events", request -> {
            JsonElement body = request.body.isEmpty() ? null : JsonParser.parseString(request.body);
            if (body == null || !body.isJsonArray()) {
                throw new Backend.Failure(400, "a batch of events is a JSON list");
            }
            JsonArray events = body.getAsJsonArray();
            for (JsonElement event : events) {
                if (!event.isJsonObject() || !event.getAsJsonObject().has("objectName")) {
                    throw new Backend.Failure(400, "an event names its type (objectName)");
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("accepted", events.size());
            return Routes.success(data);
        });

        Map<String, String> webAssets = new LinkedHashMap<>();
        webAssets.put("app.js", "window.rxpal = {ready: true};\n");
        webAssets.put("styles.css", "body { margin: 0; }\n");

        backend.route("GET", "/dist/webview-assets.json", request -> {
            JsonArray files = new JsonArray();
            for (String name : webAssets.keySet()) {
                JsonObject file = new JsonObject();
                file.addProperty("filename", name);
                file.addProperty("url", "/dist/" + name);
                files.add(file);
            }
            JsonObject list = new JsonObject();
            list.addProperty("hash", Integer.toHexString(webAssets.hashCode()));
            list.add("data", files);
            return list;
        });
        backend.route("GET", "/dist/{file}", request -> {
            String content = webAssets.get(request.group(0));
            if (content == null) {
                throw new Backend.Failure(404, "no asset " + request.group(0));
            }
            return content;
        });
    }
}
