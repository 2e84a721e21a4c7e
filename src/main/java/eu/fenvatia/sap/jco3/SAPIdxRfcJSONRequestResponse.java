package eu.fenvatia.sap.jco3;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * Top level of the JSON document: each key maps to one call holding input, output, tables and
 * exceptions.
 */
public class SAPIdxRfcJSONRequestResponse extends HashMap<String, SAPIdxRfcJSONCall> {

	private static final long serialVersionUID = 1L;

	/**
	 * Liest ein SAPIdxRfcJSONRequestResponse aus einem JSON String
	 * @param json
	 * @return
	 */
	static public SAPIdxRfcJSONRequestResponse fromJson(String json) {
		// Field names are written with an upper-case first letter, so the field input appears as
		// "Input" in JSON; toJson must use the same policy for a round trip.
		Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).setPrettyPrinting().create();
		return gson.fromJson(json, SAPIdxRfcJSONRequestResponse.class);
	}

	/**
	 * Liest ein SAPIdxRfcJSONRequest aus einer File
	 * @param file
	 * @return
	 * @throws IOException
	 * @throws UnsupportedEncodingException
	 */
	static public SAPIdxRfcJSONRequestResponse fromFile(File file) throws UnsupportedEncodingException, IOException {
		// Decoded explicitly as UTF-8 regardless of the platform default charset.
		String json = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		return SAPIdxRfcJSONRequestResponse.fromJson(json);
	}

	/**
	 * Convertiert das aktuelle Objekt nach JSon
	 */
	public String toJson() {
		Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).setPrettyPrinting().create();
		return gson.toJson(this);
	}
}
