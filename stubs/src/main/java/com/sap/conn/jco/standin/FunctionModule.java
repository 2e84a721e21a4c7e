package com.sap.conn.jco.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the SAP system behind SAP JCo (see SapSystem): one function module, with its
 * import, export and table parameters and the handler that answers a call.
 * <p>
 * A module is written as JSON:
 * <pre>
 * { "import": { "CONTENTREP": "CHAR", "DOCID": "CHAR", "MODE": "CHAR" },
 *   "export": { "RETURN": "CHAR", "MSG": "CHAR" },
 *   "tables": { "KEYTAB": { "NAME": "CHAR", "WERT": "CHAR" } },
 *   "answers": [ { "import": { "DOCID": "4711" }, "export": { "RETURN": "0" },
 *                  "tables": { "KEYTAB": [ { "NAME": "BELNR", "WERT": "100" } ] } },
 *                { "export": { "RETURN": "4", "MSG": "No such document" } } ] }
 * </pre>
 * A parameter whose type is an object of fields is a structure. Without a handler of its own a call gets the
 * first answer whose "import" values all equal the call's (an answer without "import" fits every call): its
 * exports are set, its tables replace the call's tables of those names, and its "exception" (with "message")
 * is raised as an ABAP exception.
 */
public class FunctionModule {

	/** Answers a call: reads the imports and tables the program set, fills exports and tables. */
	public interface Handler {
		void handle(Map<String, Object> imports, Map<String, List<Map<String, Object>>> tables, Map<String, Object> exports);
	}

	/** An ABAP exception raised by a function module, by its key. */
	public static class AbapError extends RuntimeException {
		private static final long serialVersionUID = 1L;
		public final String key;

		public AbapError(String key, String message) {
			super(message == null ? key : message);
			this.key = key;
		}
	}

	final String name;
	final List<Meta> imports;
	final List<Meta> exports;
	final List<Meta> tables;
	private final Handler handler;

	public FunctionModule(String name, List<Meta> imports, List<Meta> exports, List<Meta> tables, Handler handler) {
		this.name = name;
		this.imports = imports;
		this.exports = exports;
		this.tables = tables;
		this.handler = handler;
	}

	/** A module from its JSON text; handler null answers from the JSON's "answers". */
	public static FunctionModule fromJson(String name, String json, Handler handler) {
		JsonObject o = JsonParser.parseString(json).getAsJsonObject();
		List<Meta> tables = new ArrayList<Meta>();
		if (o.has("tables")) {
			for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("tables").entrySet())
				tables.add(new Meta(e.getKey(), Meta.TABLE, null, fields(e.getValue().getAsJsonObject())));
		}
		Handler h = handler;
		if (h == null) {
			JsonArray answers = o.has("answers") ? o.getAsJsonArray("answers") : new JsonArray();
			h = (imp, tabs, exp) -> answer(answers, imp, tabs, exp);
		}
		return new FunctionModule(name, fields(o.getAsJsonObject("import")), fields(o.getAsJsonObject("export")), tables, h);
	}

	private static List<Meta> fields(JsonObject o) {
		List<Meta> l = new ArrayList<Meta>();
		if (o == null)
			return l;
		for (Map.Entry<String, JsonElement> e : o.entrySet()) {
			if (e.getValue().isJsonObject())
				l.add(new Meta(e.getKey(), Meta.STRUCTURE, null, fields(e.getValue().getAsJsonObject())));
			else
				l.add(new Meta(e.getKey(), Meta.typeOf(e.getValue().getAsString()), null, null));
		}
		return l;
	}

	private static void answer(JsonArray answers, Map<String, Object> imp, Map<String, List<Map<String, Object>>> tabs, Map<String, Object> exp) {
		for (JsonElement a : answers) {
			JsonObject ans = a.getAsJsonObject();
			boolean fits = true;
			if (ans.has("import")) {
				for (Map.Entry<String, JsonElement> e : ans.getAsJsonObject("import").entrySet()) {
					Object v = imp.get(e.getKey());
					if (v == null || !v.toString().equals(e.getValue().getAsString()))
						fits = false;
				}
			}
			if (!fits)
				continue;
			if (ans.has("exception"))
				throw new AbapError(ans.get("exception").getAsString(), ans.has("message") ? ans.get("message").getAsString() : null);
			if (ans.has("export"))
				exp.putAll(Rec.asMap(plain(ans.get("export"))));
			if (ans.has("tables")) {
				for (Map.Entry<String, JsonElement> e : ans.getAsJsonObject("tables").entrySet())
					tabs.put(e.getKey(), Rec.asList(plain(e.getValue())));
			}
			return;
		}
	}

	/** JSON to plain Java: objects to maps, arrays to lists, the rest to strings. */
	private static Object plain(JsonElement e) {
		if (e.isJsonObject()) {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet())
				m.put(x.getKey(), plain(x.getValue()));
			return m;
		}
		if (e.isJsonArray()) {
			List<Object> l = new ArrayList<Object>();
			for (JsonElement x : e.getAsJsonArray())
				l.add(plain(x));
			return l;
		}
		return e.isJsonNull() ? null : e.getAsString();
	}

	public String getName() {
		return name;
	}

	public List<Meta> getImports() {
		return imports;
	}

	public List<Meta> getExports() {
		return exports;
	}

	public List<Meta> getTables() {
		return tables;
	}

	/** Runs a call on the parameter lists of a function: the handler's exports and tables are written back. */
	public void execute(Rec importList, Rec exportList, Rec tableList) {
		Map<String, List<Map<String, Object>>> tabs = new LinkedHashMap<String, List<Map<String, Object>>>();
		for (int i = 0; i < tables.size(); i++)
			tabs.put(tables.get(i).name, ((Rec) tableList.value(i)).toList());
		Map<String, Object> exp = exportList.toMap();
		handler.handle(importList.toMap(), tabs, exp);
		exportList.fromMap(exp);
		for (int i = 0; i < tables.size(); i++)
			((Rec) tableList.value(i)).fromList(tabs.get(tables.get(i).name));
	}
}
