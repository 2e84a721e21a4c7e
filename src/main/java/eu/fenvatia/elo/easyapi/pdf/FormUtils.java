/*
 * Fills PDF forms with the com.lowagie PDF library. doReplacements opens the input through a
 * PdfReader and a PdfStamper and, when a submit URL is set, rewrites the target attributes in the
 * XFA template stream. It then walks every AcroForm field, matching each one against the
 * FormReplacements maps by its upper-cased short name. Fields of type 6 first get list options,
 * from the options map or the external data source, and then any field with a matching value is
 * set. The output file is written when the stamper closes. test performs a similar pass over a
 * fixed file and replaces the first pushbutton with a new submit button.
 */
package eu.fenvatia.elo.easyapi.pdf;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfAction;
import com.lowagie.text.pdf.PdfAnnotation;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfFormField;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PushbuttonField;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

public class FormUtils {

    /**
     * Fills the contents from a PDF form with data
     *
     * @param replacements Data to fill into the PDF form
     * @param inputFile    Name of the PDF file to fill
     * @param outputFile   Name of the file where to write the result to.
     * @throws IOException
     * @throws DocumentException
     */
    public static void doReplacements(FormReplacements replacements, String inputFile, String outputFile)
            throws IOException, DocumentException {
        // Wraps both path strings in File and delegates to the File overload.
        doReplacements(replacements, new File(inputFile), new File(outputFile));
    }

    /**
     * Fills the contents from a PDF form with data
     *
     * @param replacements Data to fill into the PDF form
     * @param inputFile    PDF file to fill
     * @param outputFile   File where to write the result to.
     * @throws IOException
     * @throws DocumentException
     */
    public static void doReplacements(FormReplacements replacements, File inputFile, File outputFile)
            throws IOException, DocumentException {

        PdfReader reader = new PdfReader(inputFile.toString());
        FileOutputStream fos = new FileOutputStream(outputFile);
        PdfStamper stamper = new PdfStamper(reader, fos);

        // Every target="..." attribute in the template packet is rewritten, so target="a" becomes
        // target="" followed by the submit URL and a closing quote.
        if (replacements.getSubmitUrl() != null) {
            // rewrite the submit target inside the XFA template
            String findTerm = "target=\"([^\"]+)\"";
            String replaceTerm = "target=\"" + replacements.getSubmitUrl() + "\"";

            PdfDictionary root = reader.getCatalog();
            PdfDictionary acroform = root.getAsDict(PdfName.ACROFORM);
            PdfArray xfa = acroform.getAsArray(PdfName.XFA);
            // The XFA array alternates packet name and packet stream, so i steps by 2 and i + 1 is
            // the stream. A form without an XFA array skips the loop.
            for (int i = 0; xfa != null && i < xfa.size(); i += 2) {
                if ("template".equals(xfa.getAsString(i).toString())) {
                    PRStream s = (PRStream) xfa.getAsStream(i + 1);
                    byte[] data = PdfReader.getStreamBytes(s);

                    // The stream is decoded as UTF-8, edited and stored back in place, and the
                    // stamper built on the same reader writes the changed data.
                    String formXml = new String(data, "utf-8");
                    formXml = formXml.replaceAll(findTerm, replaceTerm);
                    s.setData(formXml.getBytes("utf-8"));
                }
            }
        }

        AcroFields acroFields = stamper.getAcroFields();
        Set keySet = acroFields.getFields().keySet();
        Iterator it = keySet.iterator();

        while (it.hasNext()) {
            Object okey = it.next();
            String key = okey.toString();
            int fieldType = acroFields.getFieldType(key);
            // For example, "form1[0].page1[0].Name[0]" becomes "NAME", so both replacement maps
            // must be keyed by upper-case short names. Fields that share a short name all receive
            // the same data.
            String simpleName = extractFieldName(key).toUpperCase();
            if (fieldType == 6) {

                // An entry in the static options map wins, and the external source is asked only
                // when that entry is missing.
                FormFieldOptions options = replacements.getFieldOptions().get(simpleName);
                if (options == null && replacements.getExternalListDataSource() != null) {
                    options = replacements.getExternalListDataSource().queryList(simpleName, replacements);
                }

                if (options != null) {
                    // setListOption takes the values first and the captions second.
                    acroFields.setListOption(key, options.getValues(), options.getCaptions());
                }
            }

            // containsKey, not a null check on get, decides here, so a key mapped to null is still
            // passed to setField. This applies to every field type, including the list fields
            // handled above.
            if (replacements.getFieldValues().containsKey(simpleName)) {
                acroFields.setField(key, replacements.getFieldValues().get(simpleName));
            }

        }

        // The filled PDF is written to outputFile only when the stamper closes.
        stamper.close();
    }

    /**
     * Keeps the part after the last dot and cuts it at the first "[". For example, "a.b.c[2]"
     * gives "c", and a name with neither character is returned unchanged.
     */
    private static String extractFieldName(String fullName) {
        String ret = null;
        String[] parts = fullName.split("\\.");
        String lastPart = parts[parts.length - 1];
        if (lastPart.contains("[")) {
            lastPart = lastPart.substring(0, lastPart.indexOf("["));
        }
        ret = lastPart;
        return ret;
    }

    /**
     * Gives every field of type 6 two fixed options. On the first pushbutton it builds a
     * replacement labelled "Senden" with a submit action, swaps it in on page 1 and stops the
     * loop.
     */
    public static void test() throws IOException, DocumentException, Exception {
        PdfReader reader = new PdfReader("C:\\Urlaubsantrag.pdf");
        FileOutputStream fos = new FileOutputStream("c:\\test.pdf");
        PdfStamper stamper = new PdfStamper(reader, fos);

        AcroFields acroFields = stamper.getAcroFields();
        Set keySet = acroFields.getFields().keySet();
        Iterator it = keySet.iterator();

        while (it.hasNext()) {
            Object okey = it.next();
            String key = okey.toString();
            if (acroFields.getFieldType(key) == 6) {
                AcroFields.Item fieldItem = acroFields.getFieldItem(key);
                acroFields.setListOption(key, new String[] { "K33", "P25" }, new String[] { "K33", "P25" });
            } else if (acroFields.getFieldType(key) == AcroFields.FIELD_TYPE_PUSHBUTTON) {
                AcroFields.Item fieldItem = acroFields.getFieldItem(key);
                PushbuttonField newButton = acroFields.getNewPushbuttonFromField(key.toString(), 0);
                newButton.setText("Senden");
                PdfFormField newField = newButton.getField();
                newField.setTitle("Senden");
                newField.setAction(PdfAction.createSubmitForm("http://www.submit.example", null, 4));
                newField.setWidget(new Rectangle(1.0f, 10.0f, 100.0f, 50.0f), PdfAnnotation.HIGHLIGHT_NONE);

                // The old field is removed from page 1 only. If removal fails, an Exception with
                // an empty message is thrown before the stamper is closed.
                if (acroFields.removeField(key, 1)) {
                    stamper.addAnnotation(newField, 1);
                } else {
                    throw new Exception("");
                }

                break;
            }

        }

        stamper.close();
    }
}
