package eu.fenvatia.elo.easyapi.transforms;

import com.google.gson.Gson;

import eu.fenvatia.elo.easyapi.enumerations.SourceDeleteMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of a mask transform, read from JSON: the source and destination masks, an optional
 * parent whose children alone are transformed, what happens to a source object, and which source
 * field fills which destination field.
 */
public class TransformSettings {

    private String srcMask;
    private String dstMask;
    private String parentId;
    /**
     * Gson keeps these initial values for keys missing from the JSON, so the default is Keep with
     * no mappings.
     */
    private SourceDeleteMode deleteMode = SourceDeleteMode.Keep;
    private Map<String, String> mappings = new HashMap<String, String>();

    /**
     * Field names in the JSON must match these field names, such as "srcMask" and "deleteMode".
     */
    public static TransformSettings fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, TransformSettings.class);
    }

    public String getSrcMask() {
        return srcMask;
    }

    public String getDstMask() {
        return dstMask;
    }

    /**
     * An empty string counts as no parent, so the search is then not limited to children.
     */
    public boolean hasParentId() {
        return parentId != null && parentId.length() > 0;
    }

    public String getParentId() {
        return parentId;
    }

    public SourceDeleteMode getDeleteMode() {
        return deleteMode;
    }

    public Map<String, String> getMappings() {
        return mappings;
    }
}
