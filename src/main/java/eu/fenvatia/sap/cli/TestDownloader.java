/*
 * Reads c:/temp/x.xml as UTF-8 and converts its text to a JSON object. It then loads one
 * repository config file into a downloader, starts it, and keeps the main thread alive by sleeping
 * in 5-second steps forever.
 */
package eu.fenvatia.sap.cli;

import com.sap.mw.jco.JCO;

import eu.fenvatia.sap.SAPIdxDownloader;
import eu.fenvatia.sap.SAPIdxOutputType;
import eu.fenvatia.sap.SAPIdxRepository;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import org.json.JSONObject;
import org.json.XML;

public class TestDownloader
{
	public static void main(String[] args) throws Exception
	{
		SAPIdxOutputType t = SAPIdxOutputType.JSON;
		String xxx = "";
		
		// XML and JSON share one branch, so either value sets xxx to "test".
		switch (t)
		{
			case XML:
			case JSON:
				xxx = "test";
		}
		
		BufferedReader  reader = new BufferedReader(new InputStreamReader(new FileInputStream("c:/temp/x.xml"), "UTF-8"));
		StringWriter      sw = new StringWriter();
		
		while (true)
		{
			String line = reader.readLine();
			
			if (line == null) break;
			
			// Lines are appended without separators, so the line breaks are dropped before the XML
			// is parsed.
			sw.write(line);
		}
				
		JSONObject obj = XML.toJSONObject(sw.toString());
		String      s1 = obj.toString();
		
		String configFileName = "C:\\Java\\SAPIdxDownload\\web\\WEB-INF\\rep-SAMPLE_PROD.xml";
		
		// Splitting on "=" and taking index 1 gives "Im Einlauf|ERECH-Gebucht", and splitting that
		// on the escaped pipe at index 1 gives "ERECH-Gebucht".
		String x = "STATUS=Im Einlauf|ERECH-Gebucht".split("=")[1].split("\\|")[1];
		
		JCO.getMiddlewareVersion();
		
		SAPIdxDownloader downloader = new SAPIdxDownloader();
		String[]    configFileNames = new String[] {configFileName};
		
		for (int i=0; i < configFileNames.length; i++)
		{
			SAPIdxRepository repository = SAPIdxRepository.fromFile(configFileNames[i]);
			
			downloader.getRepositories().add(repository);
		}
		
		downloader.start();
		
		while (true) Thread.sleep(5000);
	}
}
