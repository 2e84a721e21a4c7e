/*
 * Builds Mockito mocks of an HttpServletRequest and its HttpServletResponse from the settings held
 * in a MockInfo. It stubs the URL, method, headers and parameters, and can also stub uploaded file
 * parts, the writer and the status. Calls to setStatus on the response are written back into the
 * MockInfo. Both mocks are stored in the MockInfo, and the request is returned.
 */
package eu.fenvatia.sap.tests;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.Part;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import org.apache.commons.io.FilenameUtils;

import static org.mockito.Mockito.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Mockt ein HttpServletRequest Objekt, welches in der mockInfo übergeben wird.
 */
public class MockServletRequest {

    /**
     * Erzeugt Request und Response als Mocks aus den Angaben der mockInfo und legt beide dort ab
     * @param mockInfo
     * @return
     * @throws IOException
     * @throws ServletException 
     */
    public static HttpServletRequest mockRequest(MockInfo mockInfo) throws IOException, ServletException {
        HttpServletRequest req = mock(HttpServletRequest.class);
        HttpServletResponse resp = mock(HttpServletResponse.class);

        // A missing parameter map is replaced by a case-insensitive TreeMap, so the loops below
        // always have a map to iterate, and keys that differ only in case collapse into one entry.
        if (mockInfo.getAdditionalParameters() == null) {
            mockInfo.setAdditionalParameters(new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
        }
        StringBuffer sb = new StringBuffer();
        sb.append(mockInfo.getUrl());
        Map<String, String[]> parameterMap = new HashMap<>();
        // The enumeration is created once here, and Mockito's thenReturn hands back that same
        // instance on every call, so only the first caller can walk all the names.
        when(req.getParameterNames()).thenReturn(Collections.enumeration(mockInfo.getAdditionalParameters().keySet()));
        when(req.getRequestURL()).thenReturn(sb);
        when(req.getMethod()).thenReturn(mockInfo.getMethodName());
        
        // Header data has no null guard, unlike the parameters, so MockInfo must supply a map.
        when(req.getHeaderNames()).thenReturn(Collections.enumeration(mockInfo.getHeaderData().keySet()));
        for (Entry<String,String> entry : mockInfo.getHeaderData().entrySet()) {
            when(req.getHeader(entry.getKey())).thenReturn(entry.getValue());
        }
        
        // Parameter hinzufügen WIE beim echten Aufruf, liefert 100%ig Strings nichtnull
        for (Entry<String, String> entry : mockInfo.getAdditionalParameters().entrySet()) {
            // Each value is wrapped as a one-element array, which matches the shape
            // getParameterMap has for a parameter given once.
            parameterMap.put(entry.getKey(), new String[]{entry.getValue()});
            when(req.getParameter(entry.getKey())).thenReturn(entry.getValue());
        }

        if(mockInfo.getFileDir() != null) {
            File fd = new File(mockInfo.getFileDir());
            List<Part> partList = new ArrayList<>();

            // Each directory entry becomes one mocked Part.
            for(File f : fd.listFiles()){
                Part p = mock(Part.class);

                String ext = FilenameUtils.getExtension(f.getName());

                // The part name is derived from the file extension, so "invoice.pdf" gives
                // "application/pdf".
                when(p.getName()).thenReturn("application/"+ext);
                when(p.getSubmittedFileName()).thenReturn(f.getName());
                when(p.getHeader("X-compId")).thenReturn("data");
                // The stream is opened now, once per file, and every getInputStream call returns
                // that same stream, so a second read continues where the first stopped.
                when(p.getInputStream()).thenReturn(new FileInputStream(f));
                when(p.getSize()).thenReturn(f.length());
                partList.add(p);
            }

            when(req.getParts()).thenReturn(partList);// if parts
        }

        when(req.getParameterMap()).thenReturn(parameterMap);
        when(resp.getWriter()).thenReturn(mockInfo.getWriter());
        // The status is captured at stubbing time, so getStatus keeps returning it even after
        // setStatus changes the MockInfo.
        when(resp.getStatus()).thenReturn(mockInfo.getStatusCode());

        // setStatus auf der Response übernimmt den Statuscode in die mockInfo
        doAnswer(i->{
            mockInfo.setStatusCode(i.getArgument(0));
            return null;
        }).when(resp).setStatus(anyInt());

        // This call goes through the answer above, so MockInfo holds 333 until the servlet sets a
        // status of its own.
        resp.setStatus(333);

        mockInfo.setRequest(req);
        mockInfo.setResponse(resp);

        return req;
    }
    
}
