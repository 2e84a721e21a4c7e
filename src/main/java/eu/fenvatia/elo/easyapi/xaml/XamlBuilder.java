/*
 * Converts an index mask (DocMask) into a Form tree that the builder keeps as its source.
 * setSource(DocMask) splits the mask text on "|" into tab captions. It then walks the mask lines
 * in order, turning each into a child element of the current tab page and starting a new tab after
 * any line flagged as next-tab. The Form overload of setSource and getSource replace or return
 * that same stored Form, and buildXaml(File) opens a file stream and hands it to the stream
 * overload.
 */
package eu.fenvatia.elo.easyapi.xaml;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineC;

import eu.fenvatia.elo.easyapi.forms.ElementType;
import eu.fenvatia.elo.easyapi.forms.Form;
import eu.fenvatia.elo.easyapi.forms.FormElement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class XamlBuilder {
    
    private Form mainForm = null;
    
    private String stylesheetName = null;
    
    /**
     * Opens the file for writing, replacing any existing content, and try-with-resources closes it
     * even if the stream overload throws.
     */
    public void buildXaml (File outputFile) throws Exception {
        try (FileOutputStream fos = new FileOutputStream (outputFile)) {
            buildXaml (fos);
        }
    }
    
    public void buildXaml (OutputStream os) throws Exception {
        
    }
    
    public void setSource (DocMask dm) {
        Form              form = new Form ();
        String[]          tabNames = new String[0];
        int               tabIndex = 0;
        
        form.setName(dm.getName());
        form.setCaption(dm.getName());
        form.setGuid(dm.getGuid());
        
        // A null or empty text leaves tabNames empty, so every tab falls back to a generated
        // caption.
        if (dm.getText() != null && dm.getText().length() > 0) {
            tabNames = dm.getText().split("\\|");
        }
        
        // The first tab is attached to the form only once a line arrives (see the contains check
        // in the loop), so a mask with no lines yields a form without children.
        FormElement        currentTabPage = new FormElement ();
        currentTabPage.setType(ElementType.Tab);
        if (tabIndex < tabNames.length) {
            currentTabPage.setCaption(tabNames[tabIndex]);
        } else {
            currentTabPage.setCaption("Basis");
        }
        
        for (DocMaskLine dml: dm.getLines()) {
            // A tab created after a next-tab line is added here only when another line follows, so
            // a trailing empty tab is never attached. For text "Kopf|Details" and three lines
            // where the second has next-tab, "Kopf" holds lines one and two and "Details" holds
            // line three.
            if (!form.getChildren().contains(currentTabPage))
                form.getChildren().add(currentTabPage);
            
            FormElement    child = new FormElement ();
            
            child.setId(dml.getId());
            child.setCaption(dml.getName());
            child.setName(dml.getKey());
            child.setType(ElementType.Text);
            
            int min = dml.getMin();
            int max = dml.getMax();

            // Map the index line type codes to form element types
            if ((DocMaskLineC.TYPE_ISO_DATE == dml.getType()) ||
                (DocMaskLineC.TYPE_DATE == dml.getType())) {
                child.setType(ElementType.Date);
            } else if (dml.getType() == DocMaskLineC.TYPE_NUMBER) {
                child.setType(ElementType.Number);
            } else if (dml.getType() == DocMaskLineC.TYPE_NUMBER_F0) {
                child.setType(ElementType.Number);
                child.setPrecision(0);
            } else if (dml.getType() == DocMaskLineC.TYPE_NUMBER_F2) {
                child.setType(ElementType.Number);
                child.setPrecision(2);
            } else if (dml.getType () == DocMaskLineC.TYPE_NUMBER_F4) {
                child.setType(ElementType.Number);
                child.setPrecision(4);
            } else if (dml.getType () == DocMaskLineC.TYPE_NUMBER_F6) {
                child.setType(ElementType.Number);
                child.setPrecision(6);
            }
            
            // Number bounds are scaled by ten before they are stored, e.g. min 3 and max 12 become
            // 30 and 120, while other types keep the raw values. Text lines restricted to
            // buzzwords become list elements limited to their list.
            if (child.getType() == ElementType.Number) {
                min *= 10;
                max *= 10;
            } else if ((child.getType() == ElementType.Text) && dml.isOnlyBuzzwords()) {
                child.setOnlyList(true);
                child.setType(ElementType.List);
            }
            
            child.setMin(min);
            child.setMax(max);
            
            currentTabPage.getChildren().add(child);
            
            if (dml.isNextTab()) {
                currentTabPage = new FormElement ();
                currentTabPage.setType (ElementType.Tab);
                
                // Tabs past the named ones are captioned by index, so with two names a third tab
                // reads "Index 2".
                ++tabIndex;
                if (tabIndex < tabNames.length) {
                    currentTabPage.setCaption(tabNames[tabIndex]);
                } else {
                    currentTabPage.setCaption("Index " + tabIndex);
                }
            }
        }
        
        // The stored source is replaced only after the form is fully built.
        mainForm = form;
    }
    
    public Form getSource () {
        return mainForm;
    }
    
    public void setSource (Form form) {
        mainForm = form;
    }
    
}
