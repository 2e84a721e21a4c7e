/*
 * Before each test, Z_IDX_KEYWORDS is defined with two answers. For DOCID 4711 it returns two
 * KEYTAB rows, BELNR 100 and GJAHR 2021. The other answer raises NOT_FOUND, which the call with
 * DOCID 1 receives. The tests build callers through one helper and check three things: CSV output
 * of KEYTAB, JSON name/value pairs from the same table, and the two ways a call fails.
 */
package eu.fenvatia.sap.jco3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.conn.jco.AbapException;
import com.sap.conn.jco.standin.SapSystem;

import java.io.StringWriter;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * RFC calls of a JCo repository, run on the in-process SAP stand-in with a function module the test defines;
 * the destination comes from the downloader, the program's DestinationDataProvider.
 */
class SAPIdxRfcCallerTest {

	/**
	 * The repository is read from relaxed JSON with unquoted keys and single-quoted values.
	 */
	SAPIdxRepository rep = SAPIdxRepository.fromJson(
			"{name: 'Invoices', repository: 'A1', host: '127.0.0.1', systemId: '00', client: '100', userName: 'idx', password: 'secret'}");

	@BeforeEach
	void sapSide() {
		SapSystem.define("Z_IDX_KEYWORDS", "{import: {DOCID: CHAR}, export: {RETURN: CHAR}, tables: {KEYTAB: {NAME: CHAR, WERT: CHAR}},"
				+ " answers: [{import: {DOCID: '4711'}, export: {RETURN: '0'}, tables: {KEYTAB: [{NAME: BELNR, WERT: '100'}, {NAME: GJAHR, WERT: '2021'}]}},"
				+ " {exception: NOT_FOUND, message: 'No document'}]}", null);
		// The repository is added to the downloader's list; the destination for the call comes
		// from there.
		new SAPIdxDownloader().getRepositories().add(rep);
	}

	/**
	 * The parameter key is lowercase docid while the function imports DOCID. Because DOCID 4711
	 * and DOCID 1 get different answers, the caller must match the two.
	 */
	private SAPIdxRfcCaller caller(String function, StringWriter out, String docId) throws Exception {
		SAPIdxRfcCaller caller = new SAPIdxRfcCaller(function, rep, out);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("docid", docId);
		caller.setParameters(params);
		caller.setOutputType(SAPIdxOutputType.CSV);
		caller.setResultParameterName("KEYTAB");
		return caller;
	}

	@Test
	void theRequestParametersGoInAndTheResultTableComesOutAsCsv() throws Exception {
		StringWriter out = new StringWriter();
		caller("Z_IDX_KEYWORDS", out, "4711").call();
		// The first CSV line holds the column names, and every line ends with CRLF.
		assertEquals("NAME,WERT\r\nBELNR,100\r\nGJAHR,2021\r\n", out.toString());
	}

	@Test
	void aTableWithNameAndValueColumnsComesOutAsJsonPairs() throws Exception {
		StringWriter out = new StringWriter();
		SAPIdxRfcCaller caller = caller("Z_IDX_KEYWORDS", out, "4711");
		caller.setOutputType(SAPIdxOutputType.JSON);
		// NAME supplies the JSON keys and WERT the values. getInt then reads '100' as 100 whether
		// the value is stored as text or as a number.
		caller.setTableNameValueColumns("NAME,WERT");
		caller.call();
		JSONObject data = new JSONObject(out.toString()).getJSONObject("data");
		assertEquals(100, data.getInt("BELNR"));
		assertEquals(2021, data.getInt("GJAHR"));
	}

	@Test
	void anUnknownFunctionOrAnAbapExceptionFailsTheCall() throws Exception {
		// An unknown function already fails while the caller is built, before call().
		assertThrows(IllegalArgumentException.class, () -> caller("Z_NO_SUCH_RFC", new StringWriter(), "4711"));
		AbapException ex = assertThrows(AbapException.class, () -> caller("Z_IDX_KEYWORDS", new StringWriter(), "1").call());
		// The ABAP exception name from the definition comes back as the key of the exception.
		assertEquals("NOT_FOUND", ex.getKey());
	}
}
