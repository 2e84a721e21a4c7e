/*
 * Serves an admin-only HTML page for trying out calls to this application's /idx/call endpoint,
 * and for saving, loading and deleting named test setups as XML property files in the servlet's
 * config directory. doGet renders the form, pre-filled from a saved setup when one is named.
 * doPost either works on a saved setup or builds a GET URL from the form's fields and grid rows,
 * calls it over HTTP on the same server, and shows the raw response. Both handlers build a
 * FormState and pass it to renderPage, which re-reads the repository and test-setup files on every
 * request. Setup files and repository files share one directory and are told apart by their name
 * prefixes.
 */
package eu.fenvatia.sap.admin;

import eu.fenvatia.sap.common.ServletTools;
import eu.fenvatia.sap.jco3.SAPIdxRepository;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every request must first pass checkRemoteUser; the page is then rebuilt from scratch by
 * renderPage, so no state is kept in the servlet between requests.
 */
public class SAPIdxRepositoryTestServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;
    private static final Logger log = LoggerFactory.getLogger(SAPIdxRepositoryTestServlet.class);

    private static final String ACTION_EXECUTE = "executeCall";
    private static final String ACTION_LOAD_CONFIG = "loadConfig";
    private static final String ACTION_SAVE_CONFIG = "saveConfig";
    private static final String ACTION_DELETE_CONFIG = "deleteConfig";
    /**
     * Saved setups are stored as "testcfg-<fragment>.xml", and only files with this prefix appear
     * in the setup dropdown.
     */
    private static final String CONFIG_PREFIX = "testcfg-";

    /**
     * Pairs a "rep-*.xml" file with the repository parsed from it, so the dropdown can fall back
     * to the file name when the repository has no name or id.
     */
    private static class RepoEntry {
        File file;
        SAPIdxRepository repository;
    }

    /**
     * The name is the display label: the stored config.name when one is readable, otherwise the
     * file name.
     */
    private static class TestConfigEntry {
        File file;
        String name;
    }

    /**
     * Outcome of one /idx/call request; when the call throws, statusCode is set to 500 here and
     * error holds the exception message, while the servlet's own response is not changed.
     */
    private static class CallResult {
        int statusCode;
        String contentType;
        String body;
        String url;
        String error;
    }

    /**
     * One row of the parameter grid; key and value may be null for the empty padding rows.
     */
    private static class ParamPair {
        String key;
        String value;
    }

    /**
     * Everything the form shows, built by readFormState, defaultFormState or loadFormState; these
     * three set each string field to a trimmed, non-null value.
     */
    private static class FormState {
        String sapIndex;
        String sapFunction;
        String sapType;
        String sapClient;
        String selectedConfigFile;
        String configName;
        List<ParamPair> gridRows;
    }

    /**
     * Only offered as datalist hints for the function input, so any other function name can still
     * be typed.
     */
    private static final String[] BAPI_SUGGESTIONS = new String[] { "BAPI_PO_GETDETAIL", "BAPI_PO_GETITEMS",
            "BAPI_PO_GETLIST", "BAPI_SALESORDER_GETLIST", "BAPI_SALESORDER_GETSTATUS", "BAPI_CUSTOMER_GETLIST",
            "BAPI_CUSTOMER_GETDETAIL2", "BAPI_VENDOR_GETLIST", "BAPI_VENDOR_GETDETAIL", "BAPI_ACC_DOCUMENT_DISPLAY",
            "BAPI_COMPANYCODE_GETLIST", "BAPI_GL_ACC_GETLIST", "BAPI_AP_ACC_GETOPENITEMS", "BAPI_AR_ACC_GETOPENITEMS",
            "BAPI_EMPLOYEE_GETDATA", "BAPI_EMPLOYEE_GETLIST", "BAPI_USER_GET_DETAIL", "BAPI_COSTCENTER_GETLIST" };

    /**
     * Choices for sap_type; when the stored type matches none of them, no option is marked
     * selected and the browser shows the first one, "json".
     */
    private static final String[] OUTPUT_TYPES = new String[] { "json", "xml", "csv", "html" };

    /**
     * Minimum number of grid rows shown, so the form always has empty rows to type into.
     */
    private static final int DEFAULT_ROWS = 6;

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        if (!checkRemoteUser(request, response)) {
            return;
        }

        String cfg = trimToEmpty(request.getParameter("cfg"));
        FormState state = defaultFormState();
        String message = null;

        // An empty or missing cfg keeps the defaults with no message; a name that cannot be loaded
        // keeps the defaults and reports it.
        if (!cfg.isEmpty()) {
            FormState loaded = loadFormState(cfg);
            if (loaded != null) {
                state = loaded;
            } else {
                message = "Configuration not found: " + cfg;
            }
        }

        renderPage(request, response, null, state, message);
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        if (!checkRemoteUser(request, response)) {
            return;
        }

        String action = trimToEmpty(request.getParameter("action"));
        // The form is always read first, so a failed load, save or delete renders the page with
        // what the user had entered.
        FormState state = readFormState(request);
        CallResult result = null;
        String message = null;

        if (ACTION_LOAD_CONFIG.equals(action)) {
            if (state.selectedConfigFile.isEmpty()) {
                message = "Select a configuration to load.";
            } else {
                FormState loaded = loadFormState(state.selectedConfigFile);
                if (loaded == null) {
                    message = "Configuration not found: " + state.selectedConfigFile;
                } else {
                    state = loaded;
                    message = "Loaded configuration " + state.configName;
                }
            }
        } else if (ACTION_SAVE_CONFIG.equals(action)) {
            if (state.configName.isEmpty()) {
                message = "Enter a configuration name to save.";
            } else {
                // Saving under a name that sanitizes to an existing file replaces that file.
                File stored = storeFormState(state);
                // Selecting the stored file makes renderPage mark it in the dropdown, which
                // compares file names ignoring case.
                state.selectedConfigFile = stored.getName();
                message = "Saved configuration " + state.configName;
            }
        } else if (ACTION_DELETE_CONFIG.equals(action)) {
            if (state.selectedConfigFile.isEmpty()) {
                message = "Select a configuration to delete.";
            } else {
                File configDir = ensureConfigDir();
                // The user-supplied name is resolved against the config directory, and the check
                // below rejects any name whose parent is not exactly that directory.
                File file = new File(configDir, state.selectedConfigFile);
                // only plain file names directly inside the config directory may be deleted
                if (file.isFile() && configDir.equals(file.getParentFile()) && file.delete()) {
                    message = "Deleted configuration " + state.selectedConfigFile;
                    // Only the selection and name are cleared, so the rest of the form stays
                    // filled for a re-save under another name.
                    state.selectedConfigFile = "";
                    state.configName = "";
                } else {
                    message = "Delete failed for configuration " + state.selectedConfigFile;
                }
            }
        } else {
            // Working on a copy keeps the appended base parameters out of state.gridRows, which is
            // sent back to the form unchanged.
            List<ParamPair> pairs = new ArrayList<ParamPair>(state.gridRows);
            // Grid rows come first, then sap_function, sap_index, sap_type and sap_client; a grid
            // row using one of these keys is not replaced, so that key then appears twice in the
            // URL.
            ensureBaseParameter(pairs, "sap_function", state.sapFunction);
            ensureBaseParameter(pairs, "sap_index", state.sapIndex);
            ensureBaseParameter(pairs, "sap_type", state.sapType);
            // Blank values are already skipped by ensureBaseParameter.
            if (!state.sapClient.isEmpty()) {
                ensureBaseParameter(pairs, "sap_client", state.sapClient);
            }
            result = executeCall(request, pairs);
        }

        renderPage(request, response, result, state, message);
    }

    /**
     * Requires an authenticated user who has the rfcadmin or admin role; otherwise it writes a
     * plain-text 401 and returns false, and the caller must stop without writing anything more.
     */
    private boolean checkRemoteUser(HttpServletRequest request, HttpServletResponse response) throws IOException {
        if (request.getRemoteUser() == null
                || (!request.isUserInRole("rfcadmin") && !request.isUserInRole("admin"))) {
            response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            response.getWriter().write("No user authenticated with required role (rfcadmin or admin)");
            return false;
        }
        return true;
    }

    private void renderPage(HttpServletRequest request, HttpServletResponse response, CallResult result, FormState state,
            String message) throws IOException {
        response.setContentType("text/html;charset=UTF-8");
        List<RepoEntry> repositories = loadRepositories();
        List<TestConfigEntry> configs = loadTestConfigs();
        List<ParamPair> gridRows = state.gridRows;
        // Loaded and posted states are padded up to DEFAULT_ROWS by adding empty rows to the
        // state's own list; a state with two rows is shown with two filled and four empty rows.
        if (gridRows == null) {
            gridRows = new ArrayList<ParamPair>();
        }
        while (gridRows.size() < DEFAULT_ROWS) {
            gridRows.add(new ParamPair());
        }

        StringBuilder sb = new StringBuilder(16384);
        sb.append("<!doctype html><html><head><meta charset=\"UTF-8\">");
        sb.append("<title>SAP IDX Repository Test</title>");
        sb.append("<style>");
        sb.append("body{font-family:Segoe UI,Arial,sans-serif;margin:16px;}h1{margin:0 0 8px 0;}");
        sb.append(".hint{color:#666;font-size:12px;margin-bottom:10px;}");
        sb.append(".msg{padding:8px;background:#eef7ff;border:1px solid #99c2ff;margin-bottom:12px;}");
        sb.append(".row{display:flex;gap:8px;margin:6px 0;align-items:center;}label{width:180px;font-weight:600;}");
        sb.append("input[type=text],select{width:560px;max-width:92vw;padding:6px;}");
        sb.append("table{border-collapse:collapse;width:100%;max-width:980px;margin-top:8px;}");
        sb.append("th,td{border:1px solid #ddd;padding:6px;text-align:left;}th{background:#f6f6f6;}");
        sb.append(".grid-input{width:100%;box-sizing:border-box;}");
        sb.append(".actions{margin-top:14px;display:flex;gap:8px;}");
        sb.append("button{padding:8px 12px;}");
        sb.append(".result{margin-top:14px;}");
        sb.append("textarea{width:100%;max-width:1200px;height:360px;font-family:Consolas,monospace;}");
        sb.append(".status{padding:8px;border:1px solid #ccd;background:#f7fbff;margin-top:10px;}");
        sb.append(".section{border:1px solid #ddd;background:#fafafa;padding:10px;margin:10px 0;}");
        sb.append("</style></head><body>");
        sb.append("<h1>SAP IDX Repository Test</h1>");
        sb.append("<div class=\"hint\">Calls endpoint <code>/idx/call</code> with GET parameters and displays raw response.</div>");
        // The context path is escaped because it is put into an href attribute.
        sb.append("<div class=\"hint\"><a href=\"").append(escapeHtml(request.getContextPath()))
                .append("/admin/repositories\">Repository Admin</a></div>");

        if (message != null && !message.isEmpty()) {
            sb.append("<div class=\"msg\">").append(escapeHtml(message)).append("</div>");
        }

        sb.append("<form method=\"post\">");

        sb.append("<div class=\"section\"><h3>Test Configurations</h3>");
        sb.append("<div class=\"row\"><label>Saved Configurations</label><select name=\"selectedConfigFile\">");
        sb.append("<option value=\"\">-- select configuration --</option>");
        for (TestConfigEntry cfg : configs) {
            sb.append("<option value=\"").append(escapeHtml(cfg.file.getName())).append("\"");
            // The dropdown marks the current setup by comparing file names, not display names.
            if (cfg.file.getName().equalsIgnoreCase(trimToEmpty(state.selectedConfigFile))) {
                sb.append(" selected");
            }
            sb.append(">").append(escapeHtml(cfg.name)).append(" (").append(escapeHtml(cfg.file.getName())).append(")</option>");
        }
        sb.append("</select></div>");
        sb.append("<div class=\"row\"><label>Configuration Name</label><input type=\"text\" name=\"configName\" value=\"")
                .append(escapeHtml(trimToEmpty(state.configName)))
                .append("\" placeholder=\"PO Detail Test\"></div>");
        sb.append("<div class=\"actions\">");
        sb.append("<button type=\"submit\" name=\"action\" value=\"").append(ACTION_LOAD_CONFIG).append("\">Load Config</button>");
        sb.append("<button type=\"submit\" name=\"action\" value=\"").append(ACTION_SAVE_CONFIG).append("\">Save Config</button>");
        sb.append("<button type=\"submit\" name=\"action\" value=\"").append(ACTION_DELETE_CONFIG)
                .append("\" onclick=\"return confirm('Delete selected configuration?');\">Delete Config</button>");
        sb.append("</div></div>");

        sb.append("<div class=\"row\"><label>SAP Repository (sap_index)</label><select name=\"sap_index\">");
        sb.append("<option value=\"\">-- select repository --</option>");
        for (RepoEntry entry : repositories) {
            // The option value falls back from the repository name, which /idx/call looks up, to the
            // SAP repository id and then to the file name, so an option never has an empty value.
            String name = trimToEmpty(entry.repository.getName());
            if (name.isEmpty()) {
                name = trimToEmpty(entry.repository.getRepository());
            }
            if (name.isEmpty()) {
                name = entry.file.getName();
            }
            // The repository is pre-selected when this name equals the posted or loaded sap_index,
            // ignoring case.
            option(sb, name, state.sapIndex);
        }
        sb.append("</select></div>");

        sb.append("<div class=\"row\"><label>SAP Client (optional)</label><input type=\"text\" name=\"sap_client\" value=\"")
                .append(escapeHtml(trimToEmpty(state.sapClient))).append("\" placeholder=\"800\"></div>");

        sb.append("<div class=\"row\"><label>BAPI Function</label><input list=\"bapi-list\" name=\"sap_function\" value=\"")
                .append(escapeHtml(trimToEmpty(state.sapFunction))).append("\" placeholder=\"BAPI_PO_GETDETAIL\"></div>");
        sb.append("<datalist id=\"bapi-list\">");
        for (String bapi : BAPI_SUGGESTIONS) {
            sb.append("<option value=\"").append(escapeHtml(bapi)).append("\">");
        }
        sb.append("</datalist>");

        sb.append("<div class=\"row\"><label>Output Type (sap_type)</label><select name=\"sap_type\">");
        for (String outputType : OUTPUT_TYPES) {
            option(sb, outputType, state.sapType);
        }
        sb.append("</select></div>");

        sb.append("<h3>REST GET Parameters</h3>");
        sb.append("<div class=\"hint\">Add custom parameters; base fields above are added automatically.</div>");
        sb.append("<table id=\"paramGrid\"><thead><tr><th>Parameter</th><th>Value</th><th>Action</th></tr></thead><tbody>");
        for (ParamPair pair : gridRows) {
            appendGridRow(sb, pair.key, pair.value);
        }
        sb.append("</tbody></table>");

        sb.append("<div class=\"actions\">");
        sb.append("<button type=\"button\" onclick=\"addRow('','')\">Add Parameter</button>");
        sb.append("<button type=\"submit\" name=\"action\" value=\"").append(ACTION_EXECUTE).append("\">Execute /idx/call</button>");
        sb.append("</div>");
        sb.append("</form>");

        if (result != null) {
            // Status 500 here can mean either a real 500 from the endpoint or an exception in
            // executeCall; in the second case the Error line below also appears.
            sb.append("<div class=\"status\">HTTP ").append(result.statusCode)
                    .append(" | Content-Type: ").append(escapeHtml(result.contentType == null ? "(none)" : result.contentType))
                    .append("<br>URL: ").append(escapeHtml(result.url == null ? "" : result.url)).append("</div>");
            if (result.error != null && !result.error.isEmpty()) {
                sb.append("<div class=\"status\">Error: ").append(escapeHtml(result.error)).append("</div>");
            }
        }

        // The body is escaped so markup in the response shows as text inside the textarea instead
        // of closing it.
        sb.append("<div class=\"result\"><h3>Raw Result</h3><textarea readonly>");
        if (result != null && result.body != null) {
            sb.append(escapeHtml(result.body));
        }
        sb.append("</textarea></div>");

        sb.append("<script>");
        // Rows added in the browser use the same field names as appendGridRow, so
        // parseGridParameters reads both kinds alike.
        sb.append("function addRow(k,v){");
        sb.append("var tbody=document.querySelector('#paramGrid tbody');");
        sb.append("var tr=document.createElement('tr');");
        sb.append("tr.innerHTML='<td><input class=\"grid-input\" type=\"text\" name=\"paramKey\"/></td>' +");
        sb.append("'<td><input class=\"grid-input\" type=\"text\" name=\"paramValue\"/></td>' +");
        sb.append("'<td><button type=\"button\" onclick=\"removeRow(this)\">Remove</button></td>'; ");
        sb.append("tbody.appendChild(tr);");
        // Values are set through the DOM after the row is created, not built into the HTML string,
        // so the arguments are never parsed as markup.
        sb.append("tr.querySelector('input[name=paramKey]').value=k||'';");
        sb.append("tr.querySelector('input[name=paramValue]').value=v||'';");
        sb.append("}");
        sb.append("function removeRow(btn){var tr=btn.closest('tr');if(tr){tr.remove();}}");
        sb.append("</script>");

        sb.append("</body></html>");
        response.getWriter().write(sb.toString());
    }

    /**
     * Reads the posted fields into a FormState, with an empty sap_type replaced by "json" and an
     * empty grid replaced by DEFAULT_ROWS blank rows.
     */
    private FormState readFormState(HttpServletRequest request) {
        FormState state = new FormState();
        state.sapIndex = trimToEmpty(request.getParameter("sap_index"));
        state.sapFunction = trimToEmpty(request.getParameter("sap_function"));
        state.sapType = trimToEmpty(request.getParameter("sap_type"));
        state.sapClient = trimToEmpty(request.getParameter("sap_client"));
        state.selectedConfigFile = trimToEmpty(request.getParameter("selectedConfigFile"));
        state.configName = trimToEmpty(request.getParameter("configName"));
        state.gridRows = parseGridParameters(request);
        if (state.sapType.isEmpty()) {
            state.sapType = "json";
        }
        if (state.gridRows.isEmpty()) {
            state.gridRows = defaultRows();
        }
        return state;
    }

    private FormState defaultFormState() {
        FormState state = new FormState();
        state.sapIndex = "";
        state.sapFunction = "";
        state.sapType = "json";
        state.sapClient = "";
        state.selectedConfigFile = "";
        state.configName = "";
        state.gridRows = defaultRows();
        return state;
    }

    /**
     * Writes one editable grid row whose inputs are named paramKey and paramValue; null key or
     * value gives an empty input, since escapeHtml returns "" for null.
     */
    private static void appendGridRow(StringBuilder sb, String key, String value) {
        sb.append("<tr><td><input class=\"grid-input\" type=\"text\" name=\"paramKey\" value=\"")
                .append(escapeHtml(key)).append("\"></td><td><input class=\"grid-input\" type=\"text\" name=\"paramValue\" value=\"")
                .append(escapeHtml(value)).append("\"></td><td><button type=\"button\" onclick=\"removeRow(this)\">Remove</button></td></tr>");
    }

    /**
     * Writes one option, selected when value equals the trimmed selected text ignoring case; for
     * example value "JSON" is selected when selected is " json".
     */
    private static void option(StringBuilder sb, String value, String selected) {
        sb.append("<option value=\"").append(escapeHtml(value)).append("\"");
        if (value.equalsIgnoreCase(trimToEmpty(selected))) {
            sb.append(" selected");
        }
        sb.append(">").append(escapeHtml(value)).append("</option>");
    }

    /**
     * Each call returns a new mutable list, since renderPage may add rows to it.
     */
    private static List<ParamPair> defaultRows() {
        List<ParamPair> rows = new ArrayList<ParamPair>();
        for (int i = 0; i < DEFAULT_ROWS; i++) {
            rows.add(new ParamPair());
        }
        return rows;
    }

    /**
     * Appends key=value only when the value is not blank; the value is stored untrimmed, and
     * buildCallUrl trims it when encoding.
     */
    private static void ensureBaseParameter(List<ParamPair> pairs, String key, String value) {
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        ParamPair p = new ParamPair();
        p.key = key;
        p.value = value;
        pairs.add(p);
    }

    /**
     * Pairs paramKey and paramValue by position, as the browser submits them in form order, and
     * stops at the shorter array; if either array is missing, the result is empty.
     */
    private List<ParamPair> parseGridParameters(HttpServletRequest request) {
        List<ParamPair> list = new ArrayList<ParamPair>();
        String[] keys = request.getParameterValues("paramKey");
        String[] values = request.getParameterValues("paramValue");
        if (keys == null || values == null) {
            return list;
        }
        int len = Math.min(keys.length, values.length);
        for (int i = 0; i < len; i++) {
            String key = trimToEmpty(keys[i]);
            String value = trimToEmpty(values[i]);
            // Rows with a blank key are dropped even when they have a value, while a key with a
            // blank value is kept and is sent as "key=".
            if (key.isEmpty()) {
                continue;
            }
            ParamPair p = new ParamPair();
            p.key = key;
            p.value = value;
            list.add(p);
        }
        return list;
    }

    /**
     * Writes the setup as an XML properties file, replacing any existing file with the same name;
     * grid rows are stored as param.N.key and param.N.value with N counted only over rows that
     * have keys, and param.count holds how many there are.
     */
    private File storeFormState(FormState state) throws IOException {
        File configDir = ensureConfigDir();
        // For example, the name "PO Detail Test" gives the file "testcfg-po-detail-test.xml".
        String fileName = CONFIG_PREFIX + sanitizeFileFragment(state.configName) + ".xml";
        File target = new File(configDir, fileName);

        Properties props = new Properties();
        props.setProperty("config.name", state.configName);
        props.setProperty("sap_index", trimToEmpty(state.sapIndex));
        props.setProperty("sap_function", trimToEmpty(state.sapFunction));
        props.setProperty("sap_type", trimToEmpty(state.sapType));
        props.setProperty("sap_client", trimToEmpty(state.sapClient));

        int count = 0;
        for (ParamPair p : state.gridRows) {
            if (p == null || trimToEmpty(p.key).isEmpty()) {
                continue;
            }
            props.setProperty("param." + count + ".key", trimToEmpty(p.key));
            props.setProperty("param." + count + ".value", trimToEmpty(p.value));
            count++;
        }
        props.setProperty("param.count", Integer.toString(count));

        try (FileOutputStream fos = new FileOutputStream(target, false)) {
            props.storeToXML(fos, "SAP IDX Test Configuration", StandardCharsets.UTF_8.name());
        }
        return target;
    }

    /**
     * Returns null both when the file does not exist in the config directory and when it cannot be
     * read or parsed, so callers report both as "not found".
     */
    private FormState loadFormState(String configFileName) {
        try {
            File configDir = ensureConfigDir();
            File file = new File(configDir, configFileName);
            // only plain file names directly inside the config directory may be loaded
            if (!file.isFile() || !configDir.equals(file.getParentFile())) {
                return null;
            }

            Properties props = new Properties();
            try (FileInputStream fis = new FileInputStream(file)) {
                props.loadFromXML(fis);
            }

            FormState state = new FormState();
            state.sapIndex = trimToEmpty(props.getProperty("sap_index"));
            state.sapFunction = trimToEmpty(props.getProperty("sap_function"));
            state.sapType = trimToEmpty(props.getProperty("sap_type"));
            state.sapClient = trimToEmpty(props.getProperty("sap_client"));
            state.selectedConfigFile = file.getName();
            state.configName = trimToEmpty(props.getProperty("config.name"));
            // A file saved without config.name is shown under its file name.
            if (state.configName.isEmpty()) {
                state.configName = file.getName();
            }

            // A missing or non-numeric param.count means no rows; with count 3 and no param.1.key,
            // only rows 0 and 2 are loaded.
            int count = parseIntOrDefault(props.getProperty("param.count"), 0);
            List<ParamPair> rows = new ArrayList<ParamPair>();
            for (int i = 0; i < count; i++) {
                String key = trimToEmpty(props.getProperty("param." + i + ".key"));
                if (key.isEmpty()) {
                    continue;
                }
                ParamPair p = new ParamPair();
                p.key = key;
                p.value = trimToEmpty(props.getProperty("param." + i + ".value"));
                rows.add(p);
            }
            // An empty list is replaced so the form still has blank rows to type into.
            state.gridRows = rows.isEmpty() ? defaultRows() : rows;
            if (state.sapType.isEmpty()) {
                state.sapType = "json";
            }
            return state;
        } catch (Exception ex) {
            log.warn("Cannot load test configuration {}: {}", configFileName, ex.getMessage());
            return null;
        }
    }

    /**
     * Lists the config-directory files whose names start with the prefix and end with ".xml",
     * ignoring case, sorted by display name ignoring case.
     */
    private List<TestConfigEntry> loadTestConfigs() {
        List<TestConfigEntry> list = new ArrayList<TestConfigEntry>();
        File configDir = ensureConfigDir();
        File[] files = configDir.listFiles();
        if (files == null) {
            return list;
        }

        for (File f : files) {
            String n = f.getName().toLowerCase(Locale.ROOT);
            if (!f.isFile() || !n.startsWith(CONFIG_PREFIX) || !n.endsWith(".xml")) {
                continue;
            }
            TestConfigEntry entry = new TestConfigEntry();
            entry.file = f;
            entry.name = f.getName();
            // A file that cannot be parsed is still listed under its file name, so it can still be
            // selected and deleted.
            try {
                Properties props = new Properties();
                try (FileInputStream fis = new FileInputStream(f)) {
                    props.loadFromXML(fis);
                }
                String configuredName = trimToEmpty(props.getProperty("config.name"));
                if (!configuredName.isEmpty()) {
                    entry.name = configuredName;
                }
            } catch (Exception ex) {
                log.warn("Cannot read test configuration metadata from {}: {}", f, ex.getMessage());
            }
            list.add(entry);
        }

        list.sort(new Comparator<TestConfigEntry>() {
            @Override
            public int compare(TestConfigEntry o1, TestConfigEntry o2) {
                return trimToEmpty(o1.name).compareToIgnoreCase(trimToEmpty(o2.name));
            }
        });
        return list;
    }

    /**
     * Calls /idx/call on this same server by HTTP GET and returns status, content type, body and
     * URL; errors are caught and returned in the result instead of being thrown.
     */
    private CallResult executeCall(HttpServletRequest request, List<ParamPair> pairs) {
        CallResult result = new CallResult();
        HttpURLConnection conn = null;
        try {
            String url = buildCallUrl(request, pairs);
            result.url = url;

            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty("Accept", "*/*");

            // The caller's Authorization header is copied onto the outgoing request, so the
            // endpoint sees the same credentials that reached this page.
            String authHeader = request.getHeader("Authorization");
            if (authHeader != null && !authHeader.isEmpty()) {
                conn.setRequestProperty("Authorization", authHeader);
            }

            int status = conn.getResponseCode();
            result.statusCode = status;
            result.contentType = conn.getContentType();

            // For 2xx and 3xx codes the body is read from the normal stream, otherwise from the
            // error stream; when the error stream is null, readUtf8 gives an empty body.
            InputStream is = status >= 200 && status < 400 ? conn.getInputStream() : conn.getErrorStream();
            result.body = readUtf8(is);
        } catch (Exception ex) {
            result.statusCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
            result.error = ex.getMessage();
            result.body = "Error calling /idx/call: " + ex;
            log.warn("Error while testing /idx/call", ex);
        } finally {
            if (conn != null) {
                // The connection is closed whether the call worked or not.
                conn.disconnect();
            }
        }
        return result;
    }

    private static String buildCallUrl(HttpServletRequest request, List<ParamPair> pairs) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.getScheme()).append("://").append(request.getServerName());
        if (!isDefaultPort(request.getScheme(), request.getServerPort())) {
            sb.append(":").append(request.getServerPort());
        }
        sb.append(request.getContextPath()).append("/idx/call");

        boolean first = true;
        for (ParamPair pair : pairs) {
            if (pair.key == null || pair.key.trim().isEmpty()) {
                continue;
            }
            // The first kept pair starts the query with "?" and each later pair uses "&", so blank
            // keys skipped at the front don't leave a stray separator.
            sb.append(first ? "?" : "&");
            first = false;
            sb.append(urlEncode(pair.key)).append("=").append(urlEncode(trimToEmpty(pair.value)));
        }
        return sb.toString();
    }

    /**
     * Port 80 for http and 443 for https are left out of the URL; any other port, such as 8080, is
     * written out.
     */
    private static boolean isDefaultPort(String scheme, int port) {
        return ("http".equalsIgnoreCase(scheme) && port == 80) ||
                ("https".equalsIgnoreCase(scheme) && port == 443);
    }

    /**
     * Form encoding with UTF-8, so for example "A B&C" becomes "A+B%26C".
     */
    private static String urlEncode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /**
     * Reads the whole stream line by line, so every line ends with '\n' in the result, carriage
     * returns are lost, and even the last line gets a trailing newline.
     */
    private static String readUtf8(InputStream is) throws IOException {
        if (is == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * Parses every "rep-*.xml" file in the config directory, ignoring case in the name check; a
     * file that fails to parse is logged and left out of the dropdown.
     */
    private List<RepoEntry> loadRepositories() {
        List<RepoEntry> list = new ArrayList<RepoEntry>();
        File configDir = ensureConfigDir();
        File[] files = configDir.listFiles();
        if (files == null) {
            return list;
        }

        for (File f : files) {
            String n = f.getName().toLowerCase(Locale.ROOT);
            if (!f.isFile() || !n.startsWith("rep-") || !n.endsWith(".xml")) {
                continue;
            }
            try {
                RepoEntry e = new RepoEntry();
                e.file = f;
                e.repository = SAPIdxRepository.fromFile(f);
                list.add(e);
            } catch (Exception ex) {
                log.warn("Cannot load repository from {}: {}", f, ex.getMessage());
            }
        }

        // Repositories are sorted by getName, the name renderPage shows.
        list.sort(new Comparator<RepoEntry>() {
            @Override
            public int compare(RepoEntry o1, RepoEntry o2) {
                String s1 = trimToEmpty(o1.repository.getName());
                String s2 = trimToEmpty(o2.repository.getName());
                return s1.compareToIgnoreCase(s2);
            }
        });
        return list;
    }

    /**
     * Resolves the config directory from the servlet context and tries to create it when missing;
     * if creation fails, listFiles returns null and the list methods above return empty lists.
     */
    private File ensureConfigDir() {
        String dirPath = ServletTools.getConfigDir(getServletContext());
        File configDir = new File(dirPath);
        if (!configDir.isDirectory()) {
            configDir.mkdirs();
        }
        return configDir;
    }

    /**
     * For example, " 3 " gives 3, while null, "", or "three" give defaultValue.
     */
    private static int parseIntOrDefault(String value, int defaultValue) {
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException ex) {
            return defaultValue;
        }
    }

    /**
     * Lowercases the text and replaces each run of characters other than a-z, 0-9, '.', '_' and
     * '-' with one '-', then collapses repeated dashes and trims dashes at both ends; "PO Detail
     * Test" becomes "po-detail-test", and "  ##  " becomes "config" because nothing is left.
     */
    private static String sanitizeFileFragment(String value) {
        String normalized = trimToEmpty(value).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9._-]+", "-");
        normalized = normalized.replaceAll("-{2,}", "-").replaceAll("^-+|-+$", "");
        if (normalized.isEmpty()) {
            return "config";
        }
        return normalized;
    }

    /**
     * Turns null into "" and trims, so the callers can test isEmpty without null checks.
     */
    private static String trimToEmpty(String value) {
        if (value == null) {
            return "";
        }
        return value.trim();
    }

    private static String escapeHtml(String text) {
        if (text == null) {
            return "";
        }
        String ret = text;
        // The ampersand is replaced first so the entities added by the later replacements are not
        // escaped a second time.
        ret = ret.replace("&", "&amp;");
        ret = ret.replace("<", "&lt;");
        ret = ret.replace(">", "&gt;");
        ret = ret.replace("\"", "&quot;");
        return ret;
    }
}
