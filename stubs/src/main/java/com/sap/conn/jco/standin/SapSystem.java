package com.sap.conn.jco.standin;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SAP system that SAP JCo (com.sap.conn.jco and com.sap.mw.jco) reaches over RFC; no SAP
 * system can be had here. It runs in-process and knows the function modules that a test or the user gives it:
 * defined in code with define(), or, for a name not defined so, read from NAME.json in the folder named by the
 * system property "sap.standin.dir" (format: see FunctionModule). A name it doesn't know is a function that
 * doesn't exist on the system.
 */
public final class SapSystem {

	private static final Map<String, FunctionModule> modules = new ConcurrentHashMap<String, FunctionModule>();

	private SapSystem() {
	}

	public static void define(FunctionModule module) {
		modules.put(module.getName(), module);
	}

	/** Defines a module from JSON; a null handler answers from the JSON's "answers". */
	public static void define(String name, String json, FunctionModule.Handler handler) {
		define(FunctionModule.fromJson(name, json, handler));
	}

	public static void remove(String name) {
		modules.remove(name);
	}

	/** The function module of that name, or null if the system has none. */
	public static FunctionModule find(String name) {
		FunctionModule fm = modules.get(name);
		String dir = System.getProperty("sap.standin.dir");
		if (fm == null && dir != null) {
			File f = new File(dir, name + ".json");
			if (f.isFile()) {
				try {
					fm = FunctionModule.fromJson(name, new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), null);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return fm;
	}
}
