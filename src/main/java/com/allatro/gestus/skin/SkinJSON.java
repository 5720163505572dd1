/*
 * Fetches a player's profile JSON from a session-server base URL and takes the skin texture URL
 * out of the base64-encoded textures property.
 */
package com.allatro.gestus.skin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

public final class SkinJSON {
    /**
     * Returns null when the profile can't be read or has no textures or no SKIN.
     */
    public static String get(UUID uuid) {
        // The base URL comes from the gestus.profiles system property when it is set; the test
        // points it at file:stubs/profiles/.
        String profiles = System.getProperty("gestus.profiles", "https://sessionserver.mojang.com/session/minecraft/profile/");
        // The UUID is appended without hyphens.
        try (Reader reader = new InputStreamReader(new URL(profiles + uuid.toString().replace("-", "")).openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement property : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("properties")) {
                JsonObject object = property.getAsJsonObject();
                if (object.get("name").getAsString().equals("textures")) {
                    // The property value is base64 of a second JSON document, which is decoded as
                    // UTF-8 and parsed again.
                    String textures = new String(Base64.getDecoder().decode(object.get("value").getAsString()), StandardCharsets.UTF_8);
                    return new JsonParser().parse(textures).getAsJsonObject().getAsJsonObject("textures").getAsJsonObject("SKIN").get("url").getAsString();
                }
            }
        } catch (IOException | RuntimeException ignored) {
        }
        // Reached on any I/O error, on a missing or wrongly typed JSON member (no properties array
        // fails with a null pointer, caught above), or when no property is named textures.
        return null;
    }
}
