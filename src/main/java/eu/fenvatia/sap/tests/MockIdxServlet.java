package eu.fenvatia.sap.tests;

import eu.fenvatia.sap.jco3.SAPIdxServlet;

import jakarta.servlet.ServletConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.Part;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Testklasse, welche die Bearbeitung von GET oder POST aufrufe simuliert
 *
 */
public class MockIdxServlet {
    /**
     * Hauptroutine zum Testen der Bearbeitung der Anfrage
     * @param args nicht ausgewertet
     * @throws jakarta.servlet.ServletException
     * @throws IOException 
     */
    public static void main(String[] args) throws ServletException, IOException {
        // The servlet reads its configuration from the WEBAPPCONFIGDIR system property, and the
        // REST response file is also written here, so this directory must exist and be writable.
        File configDir = new File("e:\\TestDaten\\SAPIdxConnector");
        ServletContext ctx = mock(ServletContext.class);
        ServletConfig cfg = mock(ServletConfig.class);
        when(cfg.getServletName()).thenReturn("SAPIdxConnector");
        when(cfg.getServletContext()).thenReturn(ctx);
        // This property is set before servlet.init(cfg), because init is where the servlet can
        // read it; setting it later would leave init without the config directory.
        System.setProperty("WEBAPPCONFIGDIR",configDir.toString());
        when(ctx.getContextPath()).thenReturn("/SAPIdxConnector");
        SAPIdxServlet servlet = new SAPIdxServlet();
        final String repName = "JS";
        servlet.init(cfg);
        mockINFORequest(servlet);
        // The double-brace initializer creates an anonymous HashMap subclass. It must stay mutable
        // because mockRESTRequest adds sap_function and sap_type to it.
        mockRESTRequest("BAPI_PO_GETDETAIL", servlet, configDir, new HashMap<String,String>() {{
            put("PURCHASEORDER", "4500012542");
            put("sap_index", repName);
        }});
        servlet.destroy();
    }

    /**
     * Simuliert einen INFO-Aufruf und gibt die Antwort auf der Konsole aus
     * @param servlet
     * @throws IOException
     * @throws ServletException 
     */
    protected static void mockINFORequest(SAPIdxServlet servlet) throws IOException, ServletException {
        // The servlet seems to dispatch on the request URL text, so the literal "info" here and
        // "call" below pick the handler.
        StringBuffer sb = new StringBuffer();
        sb.append("info");
        HttpServletRequest req = mock(HttpServletRequest.class);
        HttpServletResponse resp = mock(HttpServletResponse.class);
        StringWriter sw = new StringWriter();
        // Closing the PrintWriter only flushes into the StringWriter, so sw can still be read
        // after the block ends.
        try (PrintWriter pw = new PrintWriter(sw)) {
            when(req.getRequestURL()).thenReturn(sb);
            when(resp.getWriter()).thenReturn(pw);
            servlet.process(req, resp);
            System.out.println(sw.toString());
        }
    }


    /**
     * Simuliert einen GET-Aufruf einer SAP-Funktion und schreibt die Antwort als XML in das Konfigurationsverzeichnis
     * @param funcName
     * @param servlet
     * @param configDir
     * @param parameters
     * @throws IOException
     * @throws ServletException 
     */
    protected static void mockRESTRequest(String funcName, SAPIdxServlet servlet, File configDir, HashMap<String,String> parameters) throws IOException, ServletException {
        String outputType = "xml";
        HttpServletRequest req = mock(HttpServletRequest.class);
        HttpServletResponse resp = mock(HttpServletResponse.class);
        // These entries are added to the caller's map before the enumeration and stubs are built,
        // so they show up in getParameterNames, getParameter and getParameterMap alike. A caller
        // key with the same name is overwritten.
        parameters.put("sap_function", funcName);
        parameters.put("sap_type", outputType);
        StringBuffer sb = new StringBuffer();
        // The writer is declared after the stream, so it closes first. That flushes the UTF-8
        // encoder into the .xml file before the stream is closed.
        try (OutputStream os = new FileOutputStream(new File(configDir, funcName + ".xml")); PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, "UTF-8"))) {
            sb.append("call");
            Map<String, String[]> parameterMap = new HashMap<>();
            // Collections.enumeration gives a one-pass enumeration. A second call to
            // getParameterNames returns the same, already used-up object.
            when(req.getParameterNames()).thenReturn(Collections.enumeration(parameters.keySet()));
            when(req.getRequestURL()).thenReturn(sb);
            when(req.getMethod()).thenReturn("GET"); // POST oder GET
            // Parameter hinzufügen WIE beim echten Aufruf, liefert 100%ig Strings nichtnull
            for (Entry<String, String> entry : parameters.entrySet()) {
                // Each value is wrapped in a one-element array, the shape getParameterMap has in a
                // real container for a single-valued parameter.
                parameterMap.put(entry.getKey(), new String[]{entry.getValue()});
                when(req.getParameter(entry.getKey())).thenReturn(entry.getValue());
            }
            // This Part is stubbed but never added to partList, and getParts is not stubbed, so
            // the servlet sees no uploaded parts here.
            Part p = mock(Part.class);
            List<Part> partList = new ArrayList<>();
            when(p.getName()).thenReturn("application/pdf");
            when(p.getSubmittedFileName()).thenReturn("yabadabadoo.pdf");
            when(p.getHeader("X-compId")).thenReturn("data");
            when(req.getParameterMap()).thenReturn(parameterMap);
            when(resp.getWriter()).thenReturn(pw);
            servlet.process(req, resp);
        }
    }

    /**
     * Simuliert einen POST-Aufruf mit einer JSON-Anfrage aus einer Datei und schreibt die Antwort in das Konfigurationsverzeichnis
     *
     * @param servlet
     * @param configDir
     * @param requestFile
     * @throws FileNotFoundException
     * @throws IOException
     * @throws ServletException
     */
    protected static void mockJSONRequest(SAPIdxServlet servlet, File configDir, String requestFile) throws FileNotFoundException, IOException, ServletException {
        HttpServletRequest req = mock(HttpServletRequest.class);
        HttpServletResponse resp = mock(HttpServletResponse.class);
        StringBuffer sb = new StringBuffer();
        sb.append("call");
        when(req.getRequestURL()).thenReturn(sb);
        when(req.getMethod()).thenReturn("POST"); // POST oder GET
        try (OutputStream os = new FileOutputStream(new File(configDir, requestFile + ".response.json"))) {
            // pw is not in the resources and is never flushed, so buffered response text may not
            // reach the .response.json file before os is closed.
            PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, "UTF-8"));
            try (FileInputStream fis = new FileInputStream(new File(configDir, requestFile))) {
                // fis has to stay open while process() runs, because the servlet reads the POST
                // body from it through the wrapped input stream.
                when(req.getInputStream()).thenReturn(new ServletInputStreamImpl(fis));
                when(resp.getWriter()).thenReturn(pw);
                servlet.process(req, resp);
            }
        }
    }

}
