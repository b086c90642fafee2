package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The in-app SDKs' server side (part F): the click-stream collector takes a batch of events and answers
 * how many it took; a batch that is not a JSON list of typed events is refused.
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
    }
}
